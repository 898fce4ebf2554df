package app.core;

import java.util.Locale;

/** Extension checks used when restoring vault files. */
public final class FileTypeUtils {
    private FileTypeUtils() {
    }

    /** True for an image extension given without its dot, e.g. "jpg" (case-insensitive). */
    public static boolean isImageExtension(String extension) {
        switch (extension.toLowerCase(Locale.ROOT)) {
            case "jpg":
            case "jpeg":
            case "png":
            case "gif":
            case "bmp":
            case "webp":
            case "heic":
            case "heif":
                return true;
            default:
                return false;
        }
    }
}
