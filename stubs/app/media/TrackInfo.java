// Stand-in for a bundled ExoPlayer holder ranked by its header's priority.
package app.media;

public final class TrackInfo {
    public final Header header;

    public TrackInfo(Header header) {
        this.header = header;
    }

    /** The part that carries the priority. */
    public static final class Header {
        public int priority;
    }
}
