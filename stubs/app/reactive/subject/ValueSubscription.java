// Stand-in for RxJava's subject subscription state: emission flags, queue and subscriber.
package app.reactive.subject;

import java.util.List;

public final class ValueSubscription {
    public boolean pending;
    public boolean emitting;
    public List queue;
    public Object subscriber;
}
