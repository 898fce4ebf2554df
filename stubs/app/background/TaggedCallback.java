// Stand-in for the Firebase handler that, once a deferred component arrives, installs it: kind 7
// sets the component as the DelegatingResolver's delegate.
package app.background;

import app.logging.DelegatingResolver;
import app.provider.ErrorLogger;
import app.provider.ProviderHandler;

public final class TaggedCallback implements ProviderHandler {
    public final int kind;
    public final Object target;

    public TaggedCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void dispatch(ErrorLogger provider) {
        ((DelegatingResolver) target).delegate.set(provider.get());
    }
}
