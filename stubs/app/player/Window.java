// Stand-in for ExoPlayer's Timeline.Window fields the merged player base reads.
package app.player;

public final class Window {
    public boolean isDynamic;
    public boolean isLive;
    public boolean seekable;
    public long durationUs;

    public boolean isSeekable() {
        return seekable;
    }
}
