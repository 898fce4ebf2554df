// Stand-in for an ads SDK internal (the ads SDK is not served here; no ad ever loads): a listener in the SDK listener set.
package app.transfer;

public class CopyDoneUpdater {
}
