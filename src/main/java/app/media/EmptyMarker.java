/*
 * Exposes one shared instance through the static field instance.
 */
package app.media;

public final class EmptyMarker {
    public static final EmptyMarker instance = new EmptyMarker();

}
