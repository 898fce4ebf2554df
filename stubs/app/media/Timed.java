// Stand-in for a bundled ExoPlayer item ranked by time.
package app.media;

public final class Timed {
    public long timeUs;
}
