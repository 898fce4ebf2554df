package app.core;

import android.webkit.MimeTypeMap;

import java.util.Locale;

/** File-name checks used by the vault preview. */
public final class FileTypes {
    private FileTypes() {
    }

    /** True for the video extensions the gallery plays (case-insensitive). */
    public static boolean isVideoFile(String name) {
        String lower = name.toLowerCase(Locale.ROOT);
        return lower.endsWith(".mp4") || lower.endsWith(".wmv") || lower.endsWith(".avi") || lower.endsWith(".mkv")
                || lower.endsWith(".mov") || lower.endsWith(".3gp") || lower.endsWith(".webm");
    }

    /** The MIME type for the name's extension, or a generic binary type when it is unknown. */
    public static String getMimeType(String name) {
        String extension = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        return type != null ? type : "application/octet-stream";
    }
}
