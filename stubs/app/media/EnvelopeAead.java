// Stand-in for tink's KmsEnvelopeAead primitive under its bundled name (tink internals): only the type.
package app.media;

public interface EnvelopeAead {
}
