// Stand-in for the measurement SDK's phenotype flag factory under its obfuscated name: makes flags
// that keep their defaults (nothing is fetched).
package d5;

import android.net.Uri;
import app.core.BooleanFlag;

public class b_2 {
    public final Uri uri;

    public b_2(Uri uri, String prefix, String suffix, boolean skipGservices, boolean autoSubpackage) {
        this.uri = uri;
    }

    /** A boolean flag. */
    public BooleanFlag h(String name, boolean defaultValue) {
        return new BooleanFlag(name, defaultValue);
    }

    /** A long flag. */
    public BooleanFlag e(String name, long defaultValue) {
        return new BooleanFlag(name, defaultValue);
    }
}
