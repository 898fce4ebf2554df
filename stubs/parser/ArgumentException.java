// Stand-in for a media parser's malformed-input exception under a renamed name.
package parser;

public final class ArgumentException extends Exception {
    public ArgumentException(String message, Throwable cause) {
        super(message, cause);
    }

    public static ArgumentException create(Throwable cause, String message) {
        return new ArgumentException(message, cause);
    }
}
