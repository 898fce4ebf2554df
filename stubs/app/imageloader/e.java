// Stand-in for a Universal-Image-Loader internal (under its obfuscated name; the library is not served), used
// only by the collage picker's loader set-up (SelectPictureActivityCollage). The picker's grid displays through
// the app.imageloader.ImageLoader stand-in (Glide), so this holds what it is given and does nothing else.
// ImageLoaderConfiguration.Builder: a context; b-e max image sizes (memory, disk); f, g task executors
// (h, i: supplied by the caller); j thread pool size; k deny multiple sizes in memory; r processing
// order; l memory cache; m disk cache; n file name generator; o downloader; p decoder; q display options.
package app.imageloader;

import java.util.concurrent.Executor;

public final class e {
    public android.content.Context a;
    public int b;
    public int c;
    public int d;
    public int e;
    public Executor f;
    public Executor g;
    public boolean h;
    public boolean i;
    public int j;
    public boolean k;
    public int r;
    public Object l;
    public bf.b_2 m;
    public app.path.f_2 n;
    public Object o;
    public if_.a_2 p;
    public c_2 q;
}
