// Stand-in for the consent SDK's caching provider (dagger DoubleCheck) under a renamed name: asks
// the factory once and keeps its product.
package consent;

public final class CachedProvider implements Provider {
    private final BackgroundTask factory;
    private Object instance;
    private boolean made;

    private CachedProvider(BackgroundTask factory) {
        this.factory = factory;
    }

    public static Provider of(BackgroundTask factory) {
        return new CachedProvider(factory);
    }

    @Override
    public synchronized Object get() {
        if (!made) {
            instance = factory.createInstance();
            made = true;
        }
        return instance;
    }
}
