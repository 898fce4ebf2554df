// Stand-in for the phenotype loader of OptionFlags; nothing is fetched, so get gives nothing.
package app.core;

public final class OptionFlagLoader {
    public static final OptionFlagLoader INSTANCE = new OptionFlagLoader();

    public Object get() {
        return null;
    }
}
