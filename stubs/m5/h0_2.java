// Stand-in for a Glide model-loading internal (under its obfuscated name; the merged dispatcher classes
// build these for the Glide registry, which this app does not set up): MultiModelLoaderFactory: b() gives the loader from one model class to one data class.
package m5;

public class h0_2 {
    public a0_2 b(Class modelClass, Class dataClass) {
        return n0_2.b;
    }
}
