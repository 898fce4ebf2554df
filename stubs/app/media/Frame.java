// Stand-in for a bundled ExoPlayer item ranked by its sort key.
package app.media;

public final class Frame {
    public int sortKey;
}
