// Stand-in for a Universal-Image-Loader internal (under its obfuscated name; the library is not served): BaseImageDownloader: opens file, content and asset uris (plain paths too).
package kf;

import android.content.Context;
import android.net.Uri;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class a_2 implements c_2 {
    public final Context context;

    public a_2(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public InputStream j(String uri) throws IOException {
        switch (b_2.b(uri)) {
            case FILE:
                return new FileInputStream(b_2.FILE.c(uri));
            case CONTENT:
                return context.getContentResolver().openInputStream(Uri.parse(uri));
            case ASSETS:
                return context.getAssets().open(b_2.ASSETS.c(uri));
            case UNKNOWN:
                return new FileInputStream(uri);
            default:
                throw new UnsupportedOperationException("Unsupported uri: " + uri);
        }
    }
}
