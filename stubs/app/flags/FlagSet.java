// Stand-in for the consent SDK's debug/feature flag set (bundled internals): no flag is set.
package app.flags;

public class FlagSet {
    public FlagSet() {
    }
}
