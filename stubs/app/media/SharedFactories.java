// Stand-in for an internal class of the bundled ads SDK (renamed), which is not rebuilt here: it holds only
// the members the first-commit code uses and does the plainest thing (no ad service runs; methods return nothing).
package app.media;

public class SharedFactories {
    public static Object ENCODER;
    public static Object PRIVACY_CONSENT;
    public static Object PRODUCT;
    public static Object RENDERER;
    public static Object SESSION;
    public static Object SESSION_ENTRY;
    public static SimpleFactory SETTINGS;
    public static Object SIGNALS;
    public static Object SINK;
    public static Object VIEW;
}
