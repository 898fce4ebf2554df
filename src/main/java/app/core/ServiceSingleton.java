/*
 * Exposes one shared instance whose get returns the value of a LazyValue built around a
 * ServiceFactory, cast to Marker. warmUp calls get on that instance.
 */
package app.core;

import app.util.LazyValue;
import app.util.Supplier;

public final class ServiceSingleton
        implements Supplier {

    public static final ServiceSingleton INSTANCE = new ServiceSingleton();

    public final LazyValue lazyValue = new LazyValue(new ServiceFactory());

    public static void warmUp() {
        INSTANCE.get();
    }

    @Override
    public final Object get() {
        return (Marker) lazyValue.value;
    }

}
