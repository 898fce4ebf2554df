// Stand-in for the ads SDK's process-wide singletons (AnalyticsTask kinds 2 and 3): only the web
// view factory and clock slots, which callers null-check.
package globals;

public final class Globals {
    public static final Globals instance = new Globals();

    public final Object webViewFactory = new Object();
    public final Object clock = new Object();
}
