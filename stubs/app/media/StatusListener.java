// Stand-in for an ads SDK internal (the ads SDK is not served here; no ad ever loads): an initialization status listener.
package app.media;

public interface StatusListener {
}
