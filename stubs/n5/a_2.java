// Stand-in for a Glide model-loading internal (under its obfuscated name; the merged dispatcher classes
// build these for the Glide registry, which this app does not set up): a loader backed by a model cache.
package n5;

public class a_2 implements m5.a0_2 {
    public final m5.y_2 cache;

    public a_2(m5.y_2 cache) {
        this.cache = cache;
    }
}
