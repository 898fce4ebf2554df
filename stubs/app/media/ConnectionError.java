// Stand-in for an ads SDK internal under its renamed name: a request that got no response.
package app.media;

public class ConnectionError extends RequestError {
    public ConnectionError(Throwable cause) {
        super(cause);
    }
}
