// Stand-in for ExoPlayer's DefaultExtractorInput under its bundled name: an ExtractorInput that keeps
// peeked bytes in a buffer until they are read; the upstream read is left to the implementation.
package app.media;

import java.util.Arrays;

public abstract class DefaultExtractorInput extends ExtractorInput {
    public byte[] peekBuffer = new byte[65536];
    public int peekBufferLength;
    public long streamLength = -1L;

    public long getPosition() {
        return position;
    }

    /** Grows the peek buffer so that length more bytes fit after the peek offset. */
    public void ensureSpaceForPeek(int length) {
        int required = peekBufferPosition + length;
        if (required > peekBuffer.length) {
            peekBuffer = Arrays.copyOf(peekBuffer, Math.max(required, peekBuffer.length * 2));
        }
    }

    /** Reads from the upstream source; -1 at its end. */
    public abstract int readFromUpstream(byte[] target, int offset, int length, int bytesAlreadyRead, boolean allowEndOfInput);
}
