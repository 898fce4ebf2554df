// Stand-in for the measurement SDK's deferred-deeplink flag-set interface; it declares nothing.
package app.core;

public interface DeferredFlagSet {
}
