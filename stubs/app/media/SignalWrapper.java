// Stand-in for the ads SDK's signal client wrapper.
package app.media;

public final class SignalWrapper {
    public final SignalClient client;

    public SignalWrapper(SignalClient client) {
        this.client = client;
    }
}
