/*
 * Reads an HTTP connection's whole response body into a byte array, closing the stream on both
 * success and failure; the operation also declines retries.
 */
package app.measurement;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public final class HttpBodyReader extends Operation {
    @Override
    public final boolean shouldRetry() {
        // A false result means this operation is never retried.
        return false;
    }

    public HttpBodyReader(AppContext context) {
        super(context);
    }

    public static byte[] readBody(HttpURLConnection conn) throws IOException {
        InputStream input = null;
        byte[] result;
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            input = conn.getInputStream();
            byte[] buffer = new byte[1024];
            for (;;) {
                int n = input.read(buffer);
                // A read into a non-empty buffer returns at least one byte or -1, so this test
                // stops at end of stream.
                if (n <= 0) {
                    break;
                }
                baos.write(buffer, 0, n);
            }
            result = baos.toByteArray();
        } catch (Throwable e) {
            // Close the stream on failure, then propagate the original error
            if (input != null) {
                input.close();
            }
            throw e;
        }
        // Reached only after a full read, since the failure path closes the stream itself.
        input.close();
        return result;
    }
}
