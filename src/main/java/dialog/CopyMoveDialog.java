/*
 * Builds a single-choice AlertDialog of target folders from a mixed list and reports the chosen
 * folder's path through PathCallback.onPathSelected. The title depends on whether action reads
 * "move" in any letter case. The cancel button closes the dialog without calling the callback. A
 * null list, or null entries in it, add no rows.
 */
package dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.calvonix.privatephoto.R;

import java.util.ArrayList;

import callbacks.PathCallback;
import model.DateHeader;

/**
 * The copy / move target picker: lists the albums (DateHeader entries, or plain folder paths) and
 * hands the path of the one the user picks to the callback.
 */
public final class CopyMoveDialog {
    public final Context context;
    public final String action;
    public final ArrayList folders;
    public final PathCallback callback;

    public CopyMoveDialog(Context context, String action, ArrayList folders, PathCallback callback) {
        this.context = context;
        this.action = action;
        this.folders = folders;
        this.callback = callback;
    }

    public void show() {
        // Paths and labels are filled in step, so the index the dialog reports in which picks the
        // path of the row tapped; skipped null entries leave no gap.
        ArrayList<String> paths = new ArrayList<>();
        ArrayList<String> names = new ArrayList<>();
        if (folders != null) {
            for (Object folder : folders) {
                if (folder instanceof DateHeader) {
                    DateHeader album = (DateHeader) folder;
                    paths.add(album.path);
                    // An album without a title is listed by its path.
                    names.add(album.title != null ? album.title : album.path);
                } else if (folder != null) {
                    paths.add(folder.toString());
                    names.add(folder.toString());
                }
            }
        }
        new AlertDialog.Builder(context)
                .setTitle("move".equalsIgnoreCase(action) ? R.string.move_to_string : R.string.copy_to_string)
                .setItems(names.toArray(new String[0]), (dialog, which) -> {
                    dialog.dismiss();
                    callback.onPathSelected(paths.get(which));
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
