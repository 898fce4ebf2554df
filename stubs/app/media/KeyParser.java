// Stand-in for tink's KeyParser under its bundled name (one class, the kind as an int): the key
// class and type URL it parses.
package app.media;

public final class KeyParser {
    public final int kind;
    public final Class keyClass;
    public final String typeUrl;

    public KeyParser(int kind, Class keyClass, String typeUrl) {
        this.kind = kind;
        this.keyClass = keyClass;
        this.typeUrl = typeUrl;
    }
}
