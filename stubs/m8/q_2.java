// Stand-in for ExoPlayer's MimeTypes under its obfuscated name: the track type of a mime type
// (1 audio, 2 video, 3 text, -1 unknown).
package m8;

public final class q_2 {
    private q_2() {
    }

    public static int f(String mimeType) {
        if (mimeType == null) {
            return -1;
        }
        if (mimeType.startsWith("audio/")) {
            return 1;
        }
        if (mimeType.startsWith("video/")) {
            return 2;
        }
        if (mimeType.startsWith("text/") || mimeType.startsWith("application/x-subrip")) {
            return 3;
        }
        return -1;
    }
}
