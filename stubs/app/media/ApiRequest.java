// Stand-in for an ads SDK internal under its renamed name: an HTTP request (Volley's Request).
package app.media;

import app.retry.RetryState;

import java.util.Collections;
import java.util.Map;

public class ApiRequest {
    public RetryState retryState = new RetryState();
    public String url;
    public CacheEntry cacheEntry;
    public int method;

    public Map<String, String> getHeaders() {
        return Collections.emptyMap();
    }

    public byte[] getBody() {
        return null;
    }

    public void addMarker(String marker) {
    }
}
