// Stand-in for a Glide model-loading internal (under its obfuscated name; the merged dispatcher classes
// build these for the Glide registry, which this app does not set up): UnitModelLoader: b is the loader that hands the model back as the data.
package m5;

public class n0_2 implements a0_2 {
    public static final n0_2 b = new n0_2();
}
