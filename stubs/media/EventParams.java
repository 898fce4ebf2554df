// Stand-in for the ads SDK's tag-manager event params (AnalyticsTask kind 4): its base params and a
// send that records nothing.
package media;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class EventParams {
    public final Map params = new ConcurrentHashMap();

    public void send(Map dataLayer, boolean immediate) {
    }
}
