// Stand-in for Glide's AssetUriLoader: the assets and the fetcher factory.
package app.loader;

import android.content.res.AssetManager;

public final class AssetModelLoader extends DecoderHolder {
    public final AssetManager assets;
    public final AssetOpener opener;

    public AssetModelLoader(AssetManager assets, AssetOpener opener) {
        this.assets = assets;
        this.opener = opener;
    }
}
