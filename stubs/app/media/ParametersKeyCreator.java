// Stand-in for tink's KeyCreator for one parameters class under its bundled name (tink internals): only the type.
package app.media;

public interface ParametersKeyCreator {
}
