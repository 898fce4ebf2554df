// Stand-in for an ads SDK broadcast callback.
package app.media;

public interface BroadcastCallback {
    void onBroadcast();
}
