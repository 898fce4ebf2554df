// Stand-in for Glide's file-descriptor asset fetcher: the assets and path it reads.
package app.fetch;

import android.content.res.AssetManager;

public final class FileAssetFetcher extends AssetFetcher {
    public final AssetManager assets;
    public final String path;
    public final int kind;

    public FileAssetFetcher(AssetManager assets, String path, int kind) {
        this.assets = assets;
        this.path = path;
        this.kind = kind;
    }
}
