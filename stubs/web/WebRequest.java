// Stand-in for the ads SDK's web-view signal request: the context and web view it was made for.
package web;

import android.content.Context;
import android.webkit.WebView;

public final class WebRequest {
    public Context context;
    public WebView webView;
}
