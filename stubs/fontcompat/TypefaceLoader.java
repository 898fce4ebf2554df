// Stand-in for TypefaceCompatUtil, bundled under this name: maps a font file into memory through
// androidx.core's public TypefaceCompatUtil.
package fontcompat;

import android.content.Context;
import android.net.Uri;

import androidx.core.graphics.TypefaceCompatUtil;

import java.nio.ByteBuffer;

public final class TypefaceLoader {
    private TypefaceLoader() {
    }

    public static ByteBuffer mapFile(Context context, Uri uri) {
        return TypefaceCompatUtil.mmap(context, null, uri);
    }
}
