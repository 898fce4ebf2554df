// Stand-in for a Glide model-loading internal (under its obfuscated name; the merged dispatcher classes
// build these for the Glide registry, which this app does not set up): AssetUriLoader: asset uris through the fetcher factory.
package m5;

import android.content.res.AssetManager;

public class b_2 implements a0_2 {
    public final AssetManager assets;
    public final a_2 factory;

    public b_2(AssetManager assets, a_2 factory) {
        this.assets = assets;
        this.factory = factory;
    }
}
