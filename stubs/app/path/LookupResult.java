// Stand-in for a Crashlytics native-session file lookup result; kind 10 is the empty result that
// DelegatingResolver hands out while no native component exists.
package app.path;

public final class LookupResult {
    public final int kind;

    public LookupResult(int kind) {
        this.kind = kind;
    }
}
