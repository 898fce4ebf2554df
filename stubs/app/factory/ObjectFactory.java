// Stand-in for a bundled dependency factory (javax.inject.Provider-like).
package app.factory;

public interface ObjectFactory {
    Object get();
}
