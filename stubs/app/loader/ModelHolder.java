// Stand-in for Glide's ModelLoaderFactory for asset uris.
package app.loader;

public interface ModelHolder {
    DecoderHolder createAssetLoader(ConfigHolder data);
}
