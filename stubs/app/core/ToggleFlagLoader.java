// Stand-in for the phenotype loader of ToggleFlags; nothing is fetched, so get gives nothing.
package app.core;

public final class ToggleFlagLoader {
    public static final ToggleFlagLoader INSTANCE = new ToggleFlagLoader();

    public Object get() {
        return null;
    }
}
