// Stand-in for an internal class of the bundled ads SDK (renamed), which is not rebuilt here: it holds only
// the members the first-commit code uses and does the plainest thing (no ad service runs; methods return nothing).
package app.media;

public class CoreBindings {
    public static Object clock;
    public static Object dataSource;
    public static StaticFactory dispatcherKey;
    public static Object nativeSource;
    public static Object privacySandbox;
    public static Object secondarySignal;
}
