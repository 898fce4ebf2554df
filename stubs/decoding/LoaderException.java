// Stand-in for an ExoPlayer decoding exception (renamed): a loader failure.
package decoding;

public class LoaderException extends Exception {
    public LoaderException(String message) {
        super(message);
    }
}
