// Stand-in for a Glide model-loading internal (under its obfuscated name; the merged dispatcher classes
// build these for the Glide registry, which this app does not set up): ResourceLoader: resource ids through the Uri loader.
package m5;

import android.content.res.Resources;

public class i0_2 implements a0_2 {
    public final Resources resources;
    public final a0_2 uriLoader;

    public i0_2(Resources resources, a0_2 uriLoader) {
        this.resources = resources;
        this.uriLoader = uriLoader;
    }
}
