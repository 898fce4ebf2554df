// Stand-in for an internal class of the bundled ads SDK (renamed), which is not rebuilt here: it holds only
// the members the first-commit code uses and does the plainest thing (no ad service runs; methods return nothing).
package app.media;

public class DefaultFactories {
    public static Object AD;
    public static Object CLOCK;
    public static Object HOST;
    public static Object PRIVACY_CONSENT;
    public static Object RENDERER;
    public static Object SESSION_CACHE;
    public static SimpleFactory STORE;
}
