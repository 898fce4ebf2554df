// Stand-in for a bundled library's result value.
package app.web;

public class WebViewResult {
    public final boolean value;

    public WebViewResult(boolean value) {
        this.value = value;
    }
}
