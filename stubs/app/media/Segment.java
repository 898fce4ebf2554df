// Stand-in for a bundled ExoPlayer item ranked by level, then start time.
package app.media;

public final class Segment {
    public int level;
    public long startTimeUs;
}
