// Stand-in for an ads SDK internal under its renamed name: a failed HTTP request (Volley's VolleyError).
package app.media;

public class RequestError extends Exception {
    public RequestError() {
    }

    public RequestError(Throwable cause) {
        super(cause);
    }
}
