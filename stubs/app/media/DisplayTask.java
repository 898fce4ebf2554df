// Stand-in for an ads SDK internal under its renamed name: displays an ad in its web view; there is nothing to display.
package app.media;

public final class DisplayTask implements Runnable {
    public final AdWebView webView;
    public final int kind;

    public DisplayTask(AdWebView webView, int kind) {
        this.webView = webView;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
