// Stand-in for tink's KmsEnvelopeAeadKey under its bundled name: only the type.
package app.media;

public abstract class EnvelopeKey implements ParsedObject {
}
