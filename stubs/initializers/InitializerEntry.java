// Stand-in for androidx.lifecycle's ViewModelInitializer: the model class it makes.
package initializers;

public final class InitializerEntry {
    public final Class modelClass;

    public InitializerEntry(Class modelClass) {
        this.modelClass = modelClass;
    }
}
