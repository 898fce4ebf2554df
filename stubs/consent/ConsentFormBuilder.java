// Stand-in for the consent SDK's form builder under a renamed name: only the type.
package consent;

public final class ConsentFormBuilder {
}
