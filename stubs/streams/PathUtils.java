// Stand-in for a bundled I/O helper (BackgroundTask kinds 0 and 1): closes a stream, ignoring failures.
package streams;

import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipInputStream;

public final class PathUtils {
    private PathUtils() {
    }

    public static void closeInput(InputStream stream) {
        try {
            stream.close();
        } catch (IOException ignored) {
        }
    }

    public static void closeZipInput(ZipInputStream stream) {
        try {
            stream.close();
        } catch (IOException ignored) {
        }
    }
}
