// Stand-in for a Universal-Image-Loader internal (under its obfuscated name; the library is not served): ImageDownloader: opens the stream of an image uri.
package kf;

import java.io.IOException;
import java.io.InputStream;

public interface c_2 {
    InputStream j(String uri) throws IOException;
}
