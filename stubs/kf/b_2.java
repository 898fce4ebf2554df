// Stand-in for a Universal-Image-Loader internal (under its obfuscated name; the library is not served): the uri Scheme: b() tells it from the uri prefix.
package kf;

import java.util.Locale;

public enum b_2 {
    HTTP("http"), HTTPS("https"), FILE("file"), CONTENT("content"), ASSETS("assets"), DRAWABLE("drawable"), UNKNOWN("");

    private final String prefix;

    b_2(String scheme) {
        this.prefix = scheme + "://";
    }

    public static b_2 b(String uri) {
        if (uri != null) {
            for (b_2 scheme : values()) {
                if (scheme != UNKNOWN && uri.toLowerCase(Locale.US).startsWith(scheme.prefix)) {
                    return scheme;
                }
            }
        }
        return UNKNOWN;
    }

    /** The path after the scheme prefix. */
    public String c(String uri) {
        return uri.substring(prefix.length());
    }
}
