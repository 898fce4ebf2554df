// Stand-in for androidx.webkit's WebViewProviderFactory (not served).
package webkitcompat;

import android.webkit.WebView;

import org.chromium.support_lib_boundary.DropDataContentProviderBoundaryInterface;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

/**
 * Androidx.webkit's factory also offers tracing and proxy controllers, which this one lacks.
 */
public interface ProviderFactory {
    WebViewProviderBoundaryInterface createWebView(WebView webView);

    String[] getSupportedFeatures();

    DropDataContentProviderBoundaryInterface getDropDataProvider();

    StaticsBoundaryInterface getStatics();
}
