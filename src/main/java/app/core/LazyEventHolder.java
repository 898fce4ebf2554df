/*
 * Singleton supplier whose get returns the value held by a LazyValue built around an EventsConfig,
 * cast to EventsProvider; every call reads the same LazyValue instance.
 */
package app.core;

import supplier.LazyValue;
import supplier.Supplier;

public final class LazyEventHolder implements Supplier {
    public static final LazyEventHolder INSTANCE = new LazyEventHolder();
    public final LazyValue lazyValue;

    public LazyEventHolder() {
        EventsConfig eventsProvider = new EventsConfig();
        this.lazyValue = new LazyValue(eventsProvider);
    }

    @Override
    public final Object get() {
        return (EventsProvider) this.lazyValue.value;
    }
}
