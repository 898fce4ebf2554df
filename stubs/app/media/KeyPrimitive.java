// Stand-in for a tink primitive made from a key under its bundled name (tink internals): only the type.
package app.media;

public interface KeyPrimitive {
}
