// Stand-in for Firebase components' Deferred.DeferredHandler (renamed): told once the deferred
// component's provider is there.
package app.provider;

public interface ProviderHandler {
    void dispatch(ErrorLogger provider);
}
