// Stand-in for the consent SDK's default executor model; it holds nothing.
package consent;

public class DefaultModel {
}
