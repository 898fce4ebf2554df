/*
 * Multi-process status, checked only after the base feature check passes.
 */
package app.webkit.compat;

import app.webkit.FeatureQuery;
import app.webkit.WebViewPackageLoader;

public final class MultiProcessFeature extends ErrorLogger {

    public MultiProcessFeature(String name, int type, String featureName) {
        super(name, type, featureName);
    }

    @Override
    public final boolean isEnabled() {
        if (!super.isEnabled()) {
            return false;
        }
        // If MULTI_PROCESS is supported but the multiProcess feature is not enabled, this throws
        // UnsupportedOperationException instead of returning false.
        if (FeatureQuery.isFeatureSupported("MULTI_PROCESS")) {
            int i = WebViewPackageLoader.status;
            if (Features.multiProcess.isEnabled()) {
                return ErrorLogConsumer.factory.getStatics().isMultiProcessEnabled();
            }
            throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
        }
        return false;
    }
}
