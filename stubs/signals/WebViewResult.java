// Stand-in for an ads SDK internal (the ads SDK is not served here; no ad ever loads): the result of the signal web view set-up.
package signals;

public class WebViewResult {
}
