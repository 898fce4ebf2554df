// Stand-in for an ads SDK internal (the ads SDK is not served here; no ad ever loads): holds the status listeners.
package app.media;

import java.util.ArrayList;
import java.util.List;

public class ListenerStore {
    public final List<StatusListener> listeners = new ArrayList<>();

    public void register(StatusListener listener) {
        listeners.add(listener);
    }
}
