// Stand-in for tink's Serialization (a serialized key) under its bundled name (tink internals): only the type.
package app.media;

public interface SerializedObject {
}
