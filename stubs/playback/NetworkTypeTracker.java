// Stand-in for ExoPlayer's NetworkTypeObserver: the last network type seen.
package playback;

public final class NetworkTypeTracker {
    public int networkType;

    public static void updateNetworkType(NetworkTypeTracker tracker, int networkType) {
        tracker.networkType = networkType;
    }
}
