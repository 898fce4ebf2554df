package app.media;

/** A segment of a document-tree path has no matching child document. */
public final class PathNotFoundException extends RuntimeException {
    public PathNotFoundException(String message) {
        super(message);
    }
}
