// Stand-in for ExoPlayer's Id3Decoder.FramePredicate under a bundled name: which ID3 frames to
// decode.
package app.media;

public interface FramePredicate {
    boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3);
}
