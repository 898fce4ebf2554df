// Stand-in for the ads SDK's view-signal source; no ad loads, so there are no signals.
package app.ads;

public final class SignalSource {
    public Object getViewSignals() {
        return null;
    }
}
