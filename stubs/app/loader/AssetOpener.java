// Stand-in for Glide's AssetUriLoader.AssetFetcherFactory.
package app.loader;

import android.content.res.AssetManager;

import app.fetch.AssetFetcher;

public interface AssetOpener {
    AssetFetcher createFontProvider(AssetManager assets, String path);
}
