// Stand-in for the view-model initializer lambda; it makes a plain model.
package lifecycle;

import initializers.InitializerKey;

public final class ModelInitializer {
    public static final ModelInitializer INSTANCE = new ModelInitializer();

    public Object create(InitializerKey key) {
        return new StateModel();
    }
}
