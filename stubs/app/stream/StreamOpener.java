// Stand-in for a library stream-opener interface.
package app.stream;

import java.io.IOException;
import java.io.InputStream;

public interface StreamOpener {
    InputStream openStream(String name) throws IOException;
}
