// Stand-in for tink's serialized key data under its bundled name (tink internals): only the type.
package app.media;

public interface SerializedKey {
}
