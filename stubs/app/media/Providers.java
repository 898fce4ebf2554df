// Stand-in for an internal class of the bundled ads SDK (renamed), which is not rebuilt here: it holds only
// the members the first-commit code uses and does the plainest thing (no ad service runs; methods return nothing).
package app.media;

public class Providers {
    public static Object consentSource;
    public static Object eventFlag;
    public static Object rendererFlagSource;
    public static Object reporterSource;
    public static Object settingsSource;
    public static Object streamSource;
    public static Object viewSource;
}
