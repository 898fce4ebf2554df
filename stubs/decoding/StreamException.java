// Stand-in for an ExoPlayer decoding exception (renamed): a stream failure.
package decoding;

public class StreamException extends Exception {
    public StreamException(String message) {
        super(message);
    }
}
