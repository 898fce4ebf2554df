package app.core;

import java.util.Locale;

/**
 * File-name checks for media files.
 */
public final class MediaFileUtils {
    private static final String[] VIDEO_EXTENSIONS = {"mp4", "3gp", "mkv", "webm", "avi", "mov", "m4v", "ts", "flv", "wmv"};

    private MediaFileUtils() {
    }

    /** True when the name ends in a video extension, e.g. "clip.MP4". */
    public static boolean isVideoName(String name) {
        int dot = name.lastIndexOf('.');
        if (dot < 0) {
            return false;
        }
        String extension = name.substring(dot + 1).toLowerCase(Locale.ROOT);
        for (String video : VIDEO_EXTENSIONS) {
            if (video.equals(extension)) {
                return true;
            }
        }
        return false;
    }
}
