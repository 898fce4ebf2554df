/*
 * Empty marker interface that adds no methods, only a type tag.
 */
package app.media;

public interface Marker {
}
