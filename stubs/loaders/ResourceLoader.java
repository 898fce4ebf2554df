// Stand-in for a Glide model-loading internal (renamed): resource ids through the uri loader.
package loaders;

import android.content.res.Resources;

public class ResourceLoader extends DecoderHolder {
    public final Resources resources;
    public final DecoderHolder uriLoader;

    public ResourceLoader(Resources resources, DecoderHolder uriLoader) {
        this.resources = resources;
        this.uriLoader = uriLoader;
    }
}
