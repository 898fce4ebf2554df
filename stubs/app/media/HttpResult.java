// Stand-in for an ads SDK internal under its renamed name: a finished HTTP response (Volley's NetworkResponse).
package app.media;

import java.util.List;

public class HttpResult {
    public final int statusCode;
    public final byte[] data;
    public final boolean notModified;
    public final long networkTimeMs;
    public final List headers;

    public HttpResult(int statusCode, byte[] data, boolean notModified, long networkTimeMs, List headers) {
        this.statusCode = statusCode;
        this.data = data;
        this.notModified = notModified;
        this.networkTimeMs = networkTimeMs;
        this.headers = headers;
    }
}
