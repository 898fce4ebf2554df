// Stand-in for an ExoPlayer decoding exception (renamed): a input failure.
package decoding;

public class InputException extends Exception {
    public InputException(String message) {
        super(message);
    }
}
