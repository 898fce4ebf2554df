// Stand-in for an ads SDK internal (the ads SDK is not served here; no ad ever loads): takes status listeners.
package app.media;

public interface ListenerSink {
    void attachListener(StatusListener listener);
}
