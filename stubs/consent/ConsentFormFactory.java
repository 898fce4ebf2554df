// Stand-in for the consent SDK's form factory under a renamed name: the builder of the current
// form (none here) and the provider of the manager holder.
package consent;

import java.util.concurrent.atomic.AtomicReference;

public final class ConsentFormFactory {
    public final AtomicReference builderReference = new AtomicReference();
    public final Provider holderProvider;

    public ConsentFormFactory(Provider holderProvider) {
        this.holderProvider = holderProvider;
    }
}
