// Stand-in for tink's registration check under its bundled name: nothing is registered, so there is
// nothing to check.
package app.media;

public final class CryptoRegistry {
    private CryptoRegistry() {
    }

    public static void ensureRegistered() {
    }
}
