// Stand-in for an ads SDK internal under its renamed name: a connection's body stream that disconnects when closed.
package app.media;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public class ConnectionInputStream extends FilterInputStream {
    public final HttpURLConnection connection;

    public ConnectionInputStream(HttpURLConnection connection) {
        super(inputOf(connection));
        this.connection = connection;
    }

    private static InputStream inputOf(HttpURLConnection connection) {
        try {
            return connection.getInputStream();
        } catch (IOException e) {
            return connection.getErrorStream();
        }
    }

    @Override
    public void close() throws IOException {
        super.close();
        connection.disconnect();
    }
}
