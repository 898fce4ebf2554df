// Stand-in for a Glide model-loading internal (under its obfuscated name; the merged dispatcher classes
// build these for the Glide registry, which this app does not set up): UriLoader: content uris through the fetcher factory.
package m5;

public class q0_2 implements a0_2 {
    public final o0_2 factory;

    public q0_2(o0_2 factory) {
        this.factory = factory;
    }
}
