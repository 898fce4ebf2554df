/*
 * Singleton supplier whose get returns the value held by a LazyValue built around a FlagsConfig,
 * cast to FlagsProvider; every call reads the same LazyValue instance.
 */
package app.core;

import supplier.LazyValue;
import supplier.Supplier;

public final class LazyServiceHolder implements Supplier {
    public static final LazyServiceHolder INSTANCE = new LazyServiceHolder();
    public final LazyValue lazyValue;

    public LazyServiceHolder() {
        FlagsConfig flagsConfig = new FlagsConfig();
        this.lazyValue = new LazyValue(flagsConfig);
    }

    @Override
    public final Object get() {
        return (FlagsProvider) this.lazyValue.value;
    }
}
