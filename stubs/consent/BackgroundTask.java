// Stand-in for the consent SDK's dependency factory (dagger Factory) under a renamed name.
package consent;

public interface BackgroundTask {
    Object createInstance();
}
