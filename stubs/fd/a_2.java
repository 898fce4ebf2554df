// Stand-in for Remote Config's fetch continuation: no server is reached, so nothing new is fetched; the task
// completes with no new values, and activation keeps the bundled defaults as the active config.
package fd;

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
        return ya.o_2.forResult(null);
    }
}
