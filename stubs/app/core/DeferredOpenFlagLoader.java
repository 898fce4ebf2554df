// Stand-in for the phenotype loader of DeferredOpenFlags; nothing is fetched, so get gives nothing.
package app.core;

public final class DeferredOpenFlagLoader {
    public static final DeferredOpenFlagLoader INSTANCE = new DeferredOpenFlagLoader();

    public Object get() {
        return null;
    }
}
