// Stand-in for an ads SDK internal (the ads SDK is not served here; no ad ever loads): a supplier of one value.
package app.media;

public interface ValueSupplier {
    Object get();
}
