// Stand-in for ExoPlayer's MimeTypes.normalizeMimeType under its bundled name: lower case, with the
// legacy FLAC and MPEG-L1/L2 names mapped to the standard ones.
package app.media;

import java.util.Locale;

public final class MimeTypes {
    private MimeTypes() {
    }

    public static String normalize(String mimeType) {
        if (mimeType == null) {
            return null;
        }
        mimeType = mimeType.toLowerCase(Locale.US);
        switch (mimeType) {
            case "audio/x-flac":
                return "audio/flac";
            case "audio/mp3":
                return "audio/mpeg";
            case "audio/x-wav":
                return "audio/wav";
            default:
                return mimeType;
        }
    }
}
