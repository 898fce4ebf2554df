// Stand-in for the phenotype loader of SwitchFlags; nothing is fetched, so get gives nothing.
package app.core;

public final class SwitchFlagLoader {
    public static final SwitchFlagLoader INSTANCE = new SwitchFlagLoader();

    public Object get() {
        return null;
    }
}
