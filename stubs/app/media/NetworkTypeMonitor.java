// Stand-in for ExoPlayer's NetworkTypeObserver: the last network type seen.
package app.media;

public final class NetworkTypeMonitor {
    public int networkType;

    public static void updateNetworkType(NetworkTypeMonitor monitor, int networkType) {
        monitor.networkType = networkType;
    }
}
