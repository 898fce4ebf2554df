// Stand-in for an ads SDK internal (the ads SDK is not served here; no ad ever loads): the build-time switches; background loading is off.
package app.media;

public final class FeatureSwitches {
    public static final ValueSupplier backgroundLoad = () -> Boolean.FALSE;

    private FeatureSwitches() {
    }
}
