// Stand-in for the ads SDK's debug-menu group: its gesture setting; refreshing does nothing.
package app.support;

public final class ListRefreshTask {
    public final app.media.GestureSettings gestureSettings = new app.media.GestureSettings();

    public void refresh() {
    }
}
