// Stand-in for an ExoPlayer decoding exception (renamed): a content failure.
package decoding;

public class ContentException extends Exception {
    public ContentException(String message) {
        super(message);
    }
}
