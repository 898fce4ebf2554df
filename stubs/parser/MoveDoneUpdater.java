// Stand-in for ExoPlayer MatroskaExtractor internals (renamed; merged into ActionHandler): ParserException: malformed media.
package parser;

public class MoveDoneUpdater extends Exception {
    public MoveDoneUpdater(String message, Throwable cause) {
        super(message, cause);
    }

    public static MoveDoneUpdater create(Throwable cause, String message) {
        return new MoveDoneUpdater(message, cause);
    }
}
