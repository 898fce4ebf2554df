// Stand-in for ExoPlayer MatroskaExtractor internals (renamed; merged into ActionHandler): the ExtractorInput: reads or skips bytes of an input stream.
package extractor;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;

public class ListRefreshTask {
    public final InputStream input;

    public ListRefreshTask(InputStream input) {
        this.input = input;
    }

    /**
     * allowEndOfInput is ignored and end of input always throws, unlike ExoPlayer, which returns
     * false if no byte was read.
     */
    public void readFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws EOFException, InterruptedIOException {
        try {
            int done = 0;
            while (done < length) {
                int read = input.read(target, offset + done, length - done);
                if (read < 0) {
                    throw new EOFException();
                }
                done += read;
            }
        } catch (EOFException | InterruptedIOException e) {
            throw e;
        } catch (IOException e) {
            throw new EOFException(e.getMessage());
        }
    }

    public void skipFully(int length) throws EOFException, InterruptedIOException {
        readFully(new byte[length], 0, length, false);
    }
}
