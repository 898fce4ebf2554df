// Stand-in for an ads SDK internal under its renamed name: a native ad's web view and the future of its OMID session.
package app.media;

public class NativeAdState {
    public AdWebView webView;
    public ResultFuture sessionFuture;
}
