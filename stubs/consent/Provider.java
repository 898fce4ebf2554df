// Stand-in for the consent SDK's provider under a renamed name. of and wrap make a provider that
// asks the factory once and then keeps its product.
package consent;

public interface Provider extends InstanceSource {
    Object get();

    @Override
    default Object provide() {
        return get();
    }

    static Provider of(BackgroundTask factory) {
        return CachedProvider.of(factory);
    }

    static Provider wrap(BackgroundTask factory) {
        return CachedProvider.of(factory);
    }
}
