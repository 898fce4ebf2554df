// Stand-in for the consent SDK's form payload; it carries nothing.
package payload;

public final class ConsentPayload {
}
