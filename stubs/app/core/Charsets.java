// Stand-in for the charset constants of the Firebase measurement SDK's protobuf copy.
package app.core;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class Charsets {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;

    private Charsets() {
    }
}
