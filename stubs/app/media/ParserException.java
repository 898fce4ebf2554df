// Stand-in for ExoPlayer's ParserException under its bundled name: malformed media.
package app.media;

import java.io.IOException;

/**
 * Creates exceptions that keep only a message and a cause, unlike ExoPlayer's ParserException,
 * which also records whether content is malformed and a data type.
 */
public final class ParserException extends IOException {
    public ParserException(String message, Throwable cause) {
        super(message, cause);
    }

    public static ParserException create(Throwable cause, String message) {
        return new ParserException(message, cause);
    }

    public static ParserException createForMalformedContainer(Throwable cause, String message) {
        return new ParserException(message, cause);
    }

    public static ParserException malformed(Throwable cause, String message) {
        return new ParserException(message, cause);
    }
}
