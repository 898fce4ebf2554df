package actions;

import android.widget.Toast;

import com.calvonix.privatephoto.ImageEdit.GlryImageEditActivity;
import com.calvonix.privatephoto.R;

import java.util.ArrayList;

/**
 * End of a background save of the editor (ListCallback): kind 1 (saved) confirms with a toast, kind
 * 0 (failed) does not; both close the editor. items holds the saved paths.
 */
public final class ListUpdateRunnable implements Runnable {
    public final GlryImageEditActivity activity;
    public final ArrayList items;
    public final int kind;

    public ListUpdateRunnable(GlryImageEditActivity activity, ArrayList items, int kind) {
        this.activity = activity;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            Toast.makeText(activity, activity.getString(R.string.saved_successfully_text), Toast.LENGTH_SHORT).show();
        }
        activity.finish();
    }
}
