// Stand-in for a Glide internal (under its obfuscated name) that the merged classes reach into: BitmapEncoder: writes the bitmap to the file as PNG.
package p5;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class b_2 {
    public boolean i(d resource, File file, f5.j_2 options) {
        try (OutputStream out = new FileOutputStream(file)) {
            return resource.bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            return false;
        }
    }
}
