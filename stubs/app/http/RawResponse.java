// Stand-in for an ads SDK internal under its renamed name: a raw HTTP response.
package app.http;

import java.io.InputStream;
import java.util.List;

public class RawResponse {
    public final int statusCode;
    public final List headers;
    public final int contentLength;
    public final InputStream content;

    public RawResponse(int statusCode, List headers, int contentLength, InputStream content) {
        this.statusCode = statusCode;
        this.headers = headers;
        this.contentLength = contentLength;
        this.content = content;
    }
}
