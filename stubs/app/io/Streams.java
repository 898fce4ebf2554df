// Stand-in for a bundled library's IO helper: closes a stream, ignoring failures.
package app.io;

import java.io.Closeable;

public final class Streams {
    private Streams() {
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception ignored) {
            }
        }
    }
}
