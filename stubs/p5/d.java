// Stand-in for a Glide internal (under its obfuscated name) that the merged classes reach into: BitmapResource: the bitmap and its pool.
package p5;

import android.graphics.Bitmap;

public class d {
    public final Bitmap bitmap;
    public final j5.c_2 pool;

    public d(Bitmap bitmap, j5.c_2 pool) {
        this.bitmap = bitmap;
        this.pool = pool;
    }
}
