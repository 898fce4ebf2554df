// Stand-in for the Firebase measurement SDK's flag-set loader for the settings comparison: no flag
// is fetched, so loading does nothing.
package app.core;

public final class CompareFlagLoader {
    private CompareFlagLoader() {
    }

    public static void load() {
    }
}
