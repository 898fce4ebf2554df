// Stand-in for an ads SDK internal under its renamed name: a cached HTTP response.
package app.media;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class CacheEntry {
    public String etag;
    public long lastModified;
    public List allResponseHeaders;
    public Map responseHeaders = Collections.emptyMap();
    public byte[] data;
}
