// Stand-in for the crash-reporting SDK's HTTP GET: no network here, so execute() fails and the
// stored settings stand.
package app.net;

import java.io.IOException;
import java.util.HashMap;
import app.common.ResultPair;

public class HttpRequest {
    public final String url;
    public final HashMap params;
    public final HashMap headers = new HashMap();

    public HttpRequest(String url, HashMap params) {
        this.url = url;
        this.params = params;
    }

    public ResultPair execute() throws IOException {
        throw new IOException("No network access for " + url);
    }
}
