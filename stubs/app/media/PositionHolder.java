// Stand-in for ExoPlayer's PositionHolder under its bundled name: the byte position an extractor
// asks to continue from; the FLAC reader also keeps a frame's first sample number in value.
package app.media;

public final class PositionHolder {
    public long position;
    public long value;
}
