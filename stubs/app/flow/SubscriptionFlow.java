// Stand-in for a subscription flow under a renamed name: the source and its subscription.
package app.flow;

public class SubscriptionFlow {
    public final Object source;
    public final Object first;
    public final Object second;

    public SubscriptionFlow(Object source, Object first, Object second) {
        this.source = source;
        this.first = first;
        this.second = second;
    }
}
