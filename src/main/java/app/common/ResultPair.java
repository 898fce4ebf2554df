package app.common;

/** A status code with its body: an HTTP response, or a list position with the item's handler. */
public final class ResultPair {
    public final int code;
    public final Object body;

    public ResultPair(int code, Object body) {
        this.code = code;
        this.body = body;
    }
}
