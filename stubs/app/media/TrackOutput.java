// Stand-in for ExoPlayer's TrackOutput under its bundled name: a track's format, sample bytes and
// sample boundaries.
package app.media;

public interface TrackOutput {
    void format(Format format);

    void sampleData(int length, ParsableByteArray data);

    void sampleMetadata(long timeUs, int flags, int size, int offset, Object cryptoData);

    /** sampleData under the obfuscated name one bundled copy calls. */
    default void a(int length, ParsableByteArray data) {
        sampleData(length, data);
    }

    /** format under the obfuscated name one bundled copy calls. */
    default void c(Format format) {
        format(format);
    }

    /** sampleMetadata under the obfuscated name one bundled copy calls. */
    default void f(long timeUs, int flags, int size, int offset, Object cryptoData) {
        sampleMetadata(timeUs, flags, size, offset, cryptoData);
    }
}
