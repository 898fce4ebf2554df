// Stand-in for tink's Key (a parsed key) under its bundled name (tink internals): only the type.
package app.media;

public interface ParsedObject {
}
