// Stand-in for small bundled ExoPlayer seek helpers (one class, the kind as an int: 10 converts
// timestamps for a binary-search seeker, 18 is the unseekable Ogg seeker); see SeekMap.
package app.media;

public final class ErrorLogConsumer extends SeekMap {
    public final int kind;

    public ErrorLogConsumer(int kind) {
        super(-9223372036854775807L, 0L);
        this.kind = kind;
    }
}
