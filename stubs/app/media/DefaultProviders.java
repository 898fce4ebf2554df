// Stand-in for an internal class of the bundled ads SDK (renamed), which is not rebuilt here: it holds only
// the members the first-commit code uses and does the plainest thing (no ad service runs; methods return nothing).
package app.media;

public class DefaultProviders {
    public static Object errorHandler;
    public static Object gatewayListener;
    public static Object installReferrer;
    public static Object privacyApiConsent;
    public static Object rendererRegistry;
    public static Object systemInfo;
}
