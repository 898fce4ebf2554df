// Stand-in for androidx.webkit's WebViewGlueCommunicator (not served): the factory of the WebView
// support library. No support library is loaded, so it lists no features and multi-process is off.
package app.webkit.compat;

public final class ErrorLogConsumer {
    public static final Factory factory = new Factory();

    private ErrorLogConsumer() {
    }

    /** The provider factory: its feature list and statics. */
    public static final class Factory {
        public String[] getFeatures() {
            return new String[0];
        }

        public Statics getStatics() {
            return new Statics();
        }
    }

    /** The provider's static settings. */
    public static final class Statics {
        public boolean isMultiProcessEnabled() {
            return false;
        }
    }
}
