// Stand-in for Firebase measurement's DMA consent settings: source (lower wins) and settings.
package app.measurement;

public final class WebViewResult {
    public final int source;
    public final String settings;

    public WebViewResult(int source, String settings) {
        this.source = source;
        this.settings = settings;
    }

    /** Stored settings; none were stored, so the lowest precedence (100). */
    public static WebViewResult parse(String stored) {
        return new WebViewResult(100, stored);
    }
}
