// Stand-in for Firebase components' Deferred (renamed): a component that may arrive later. The
// component (Crashlytics' native crash reporting) is not part of this app, so it never arrives
// and a subscribed handler is never called.
package app.deferred;

import app.provider.ProviderHandler;

public final class DeferredValue {
    public void subscribe(ProviderHandler handler) {
    }
}
