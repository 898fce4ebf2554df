// Stand-in for the phenotype loader of IntFlags; nothing is fetched, so get gives nothing.
package app.core;

public final class IntFlagLoader {
    public static final IntFlagLoader INSTANCE = new IntFlagLoader();

    public Object get() {
        return null;
    }
}
