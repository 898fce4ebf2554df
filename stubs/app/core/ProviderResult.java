// Stand-in for a measurement flag-set interface (SingletonSupplier) of the Firebase measurement
// SDK; it declares nothing.
package app.core;

public interface ProviderResult {
}
