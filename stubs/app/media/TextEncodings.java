// Stand-in for ExoPlayer's charset constants under its bundled name.
package app.media;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class TextEncodings {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;
}
