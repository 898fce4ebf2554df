// Stand-in for a bundled ExoPlayer subtitle region, ranked by position then size.
package app.media;

public final class Region {
    public float top;
    public float left;
    public float bottom;
    public float right;
}
