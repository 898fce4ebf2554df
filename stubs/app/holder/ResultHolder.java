// Stand-in for an ads SDK internal (the ads SDK is not served here; no ad ever loads): the failure side of
// the signal web view set-up callback (its success, the initialised web view, goes to the
// callback.ResultCallback side, onResult).
package app.holder;

public interface ResultHolder {
    void onSignalError(Throwable error);
}
