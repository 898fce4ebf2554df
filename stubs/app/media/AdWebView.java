// Stand-in for an ads SDK internal under its renamed name: the web view an ad renders in.
package app.media;

public class AdWebView {
}
