// Stand-in for an ads SDK internal under its renamed name: holds listeners of one kind (the SDK's listener set).
package app.media;

import java.util.HashSet;
import java.util.Set;

public class ListenerAggregator {
    public final Set listeners;

    public ListenerAggregator(Set listeners) {
        this.listeners = new HashSet(listeners);
    }
}
