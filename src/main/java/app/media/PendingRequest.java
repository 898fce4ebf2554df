/*
 * Record bundling request parameters, settings, a callback and a boxed priority that may be null;
 * it passes 10 to the TaggedRecord constructor.
 */
package app.media;

public final class PendingRequest extends TaggedRecord {
    public final RequestParameters source;
    public final RequestSettings settings;
    public final Integer priority;
    public final RequestCallback callback;

    public PendingRequest(RequestParameters source, RequestSettings settings, RequestCallback callback, Integer priority) {
        super(10);
        this.source = source;
        this.settings = settings;
        this.callback = callback;
        this.priority = priority;
    }
}
