// Stand-in for an ExoPlayer decoding exception (renamed): a source failure.
package decoding;

public class SourceException extends Exception {
    public SourceException(String message) {
        super(message);
    }
}
