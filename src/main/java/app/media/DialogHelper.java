package app.media;

import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.Window;

/**
 * Window set-up shared by the app's dialogs. Style 0, the only one used, gives the window a
 * transparent background (the layout's card draws the dialog) at full width and wrapped height.
 */
public final class DialogHelper {

    private DialogHelper() {
    }

    public static void applyColor(int style, Window window) {
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public static void applyBackground(int style, Window window) {
        applyColor(style, window);
    }

    public static void applyStyle(int style, Window window) {
        applyColor(style, window);
    }

    public static void setBackgroundColor(int style, Window window) {
        applyColor(style, window);
    }

    public static void setWindowBackground(int style, Window window) {
        applyColor(style, window);
    }

    public static void setWindowContent(int style, Window window) {
        applyColor(style, window);
    }

    public static void setWindowFlags(int style, Window window) {
        applyColor(style, window);
    }

    public static void showDialog(int style, Window window) {
        applyColor(style, window);
    }

    /** A StringBuilder holding the three parts, for a toString that appends more. */
    public static StringBuilder builderOf(String first, String second, String third) {
        StringBuilder sb = new StringBuilder();
        sb.append(first);
        sb.append(second);
        sb.append(third);
        return sb;
    }
}
