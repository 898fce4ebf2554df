// Stand-in for ExoPlayer's ExtractorInput under its bundled name: a read position, an optional
// length (-1 when unknown) and a peek offset past the read position. The bundled extractors reset
// the peek offset under two names (peekPosition and peekBufferPosition). Reading is left to the
// implementation.
package app.media;

public abstract class ExtractorInput implements ExtractorInputSource {
    public long position;
    public long length = -1L;
    public int peekPosition;
    public int peekBufferPosition;

    /** Reads up to length bytes; -1 at the end of the input. */
    public abstract int read(byte[] buffer, int offset, int length);

    /** Reads exactly length bytes; false only when allowed and the input ended first. */
    public abstract boolean readFully(byte[] buffer, int offset, int length, boolean allowEndOfInput);

    public abstract boolean readFullyOrEnd(byte[] buffer, int offset, int length, boolean allowEndOfInput);

    public abstract void skipFully(int length);

    /** Peeks exactly length bytes past the peek offset and advances it. */
    public abstract boolean peekFully(byte[] buffer, int offset, int length, boolean allowEndOfInput);

    public abstract boolean advancePeekPosition(int length, boolean allowEndOfInput);

    /** The absolute position peeking has reached. */
    public long getPeekPosition() {
        return position + peekBufferPosition;
    }
}
