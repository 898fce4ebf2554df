// Stand-in for the ads SDK's initialisation listener (kinds 0 and 1, from the splash and from
// PGAppController). Initialisation never completes, so it is never called.
package setup;

public final class AdRequestConfig {
    public final int kind;

    public AdRequestConfig(int kind) {
        this.kind = kind;
    }
}
