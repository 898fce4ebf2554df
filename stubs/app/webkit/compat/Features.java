// Stand-in for androidx.webkit's WebViewFeatureInternal (not served): the features the merged code
// asks about. No WebView support library is present, so none is enabled.
package app.webkit.compat;

public final class Features {
    public static final Feature messagePayload = new Feature("WEB_MESSAGE_ARRAY_BUFFER");
    public static final Feature multiProcess = new Feature("MULTI_PROCESS");

    private Features() {
    }

    /** One named feature. */
    public static final class Feature {
        public final String name;

        public Feature(String name) {
            this.name = name;
        }

        public boolean isEnabled() {
            return false;
        }
    }
}
