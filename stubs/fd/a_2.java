// Stand-in for Remote Config's fetch continuation: the fetch fails, so the bundled defaults stand.
package fd;

import java.io.IOException;
import java.util.Map;

public final class a_2 implements ya.a_2 {
    public final app.cache.g_2 handler;
    public final long minimumFetchIntervalInSeconds;
    public final Map customHeaders;

    public a_2(app.cache.g_2 handler, long minimumFetchIntervalInSeconds, Map customHeaders) {
        this.handler = handler;
        this.minimumFetchIntervalInSeconds = minimumFetchIntervalInSeconds;
        this.customHeaders = customHeaders;
    }

    @Override
    public Object q(ya.o_2 task) {
        return ya.o_2.forException(new IOException("Remote Config fetch is not available."));
    }
}
