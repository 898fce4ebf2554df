// Stand-in for a library stream opener; there is nothing to open.
package app.stream;

import java.io.IOException;
import java.io.InputStream;

public class BaseStreamOpener implements StreamOpener {
    @Override
    public InputStream openStream(String name) throws IOException {
        throw new IOException("No stream: " + name);
    }
}
