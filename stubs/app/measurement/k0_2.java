// Stand-in for a Firebase Analytics (measurement) internal under its obfuscated name: the callback of a
// network upload, told the source, HTTP status, failure, body and headers. Analytics is not rebuilt.
package app.measurement;

import java.io.IOException;
import java.util.Map;

public interface k0_2 {
    void l(String source, int status, IOException error, byte[] body, Map headers);
}
