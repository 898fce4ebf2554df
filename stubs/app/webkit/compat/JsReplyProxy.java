// Stand-in for androidx.webkit's JavaScriptReplyProxyImpl: the boundary it wraps.
package app.webkit.compat;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public final class JsReplyProxy extends ReplyProxy {
    public JsReplyProxyBoundaryInterface boundary;
}
