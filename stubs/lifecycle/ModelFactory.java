// Stand-in for androidx.lifecycle's ViewModelProvider.Factory under its renamed form.
package lifecycle;

import initializers.InitializerKey;

public interface ModelFactory {
    StateModel getInitializer(Class modelClass, InitializerKey key);
}
