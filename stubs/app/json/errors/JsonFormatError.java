// Stand-in for a bundled JSON library's JsonIOException under the used name.
package app.json.errors;

public class JsonFormatError extends RuntimeException {
    public JsonFormatError(String message) {
        super(message);
    }
}
