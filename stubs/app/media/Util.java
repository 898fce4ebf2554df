// Stand-in for ExoPlayer's Util under its bundled name: the few helpers the bundled pieces use.
package app.media;

import android.os.Build;

import java.util.Locale;
import java.util.Objects;

public final class Util {
    public static final int sdkInt = Build.VERSION.SDK_INT;
    public static final byte[] EMPTY_BYTE_ARRAY = new byte[0];

    private Util() {
    }

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /** Lower-cases a header or language name, so names compare without regard to case. */
    public static String normalizeName(String name) {
        return name == null ? null : name.toLowerCase(Locale.US);
    }
}
