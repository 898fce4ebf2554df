package app.dialogs;

import android.app.Dialog;
import android.content.Context;

import java.util.ArrayList;

/**
 * A dialog listing folders (model.DateHeader rows); a tapped row's path goes to the listener and
 * the dialog closes.
 */
public class PathPickerDialog extends Dialog {
    public final ArrayList items = new ArrayList();
    public Listener listener;

    public PathPickerDialog(Context context) {
        super(context);
    }

    public interface Listener {
        void onSelected(String path);
    }
}
