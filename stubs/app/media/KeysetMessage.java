// Stand-in for a tink key-set proto message under its bundled name: only the type.
package app.media;

public final class KeysetMessage {
}
