// Stand-in for androidx.webkit's WebViewFeature (not served): no WebView support library is
// present, so no feature is supported.
package app.webkit;

public final class FeatureQuery {
    private FeatureQuery() {
    }

    public static boolean isFeatureSupported(String feature) {
        return false;
    }
}
