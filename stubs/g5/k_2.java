// Stand-in for a Glide internal (under its obfuscated name) that the merged classes reach into: the asset-path fetcher; its data is local.
package g5;

import android.content.res.AssetManager;

public class k_2 implements e {
    public final AssetManager assets;
    public final String path;
    public final int kind;

    public k_2(AssetManager assets, String path, int kind) {
        this.assets = assets;
        this.path = path;
        this.kind = kind;
    }

    @Override
    public Object e() {
        return "LOCAL";
    }
}
