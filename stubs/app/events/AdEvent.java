// Stand-in for an ads SDK event (the ads SDK is not served here): carries its payload.
package app.events;

public class AdEvent {
    private final Object payload;

    public AdEvent(Object payload) {
        this.payload = payload;
    }

    public Object getPayload() {
        return payload;
    }
}
