// Stand-in for tink's ParametersParser under its bundled name (one class, the kind as an int).
package app.media;

public final class ParametersParser {
    public final int kind;

    public ParametersParser(int kind) {
        this.kind = kind;
    }
}
