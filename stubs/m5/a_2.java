// Stand-in for a Glide model-loading internal (under its obfuscated name; the merged dispatcher classes
// build these for the Glide registry, which this app does not set up): AssetUriLoader.AssetFetcherFactory: the fetcher for an asset path.
package m5;

import android.content.res.AssetManager;

public interface a_2 {
    g5.e b(AssetManager manager, String path);
}
