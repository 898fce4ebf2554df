// Stand-in for androidx.webkit's JavaScriptReplyProxy (not served).
package app.webkit.compat;

public abstract class ReplyProxy {
}
