package actions;

import android.app.Dialog;
import android.view.View;

import com.calvonix.privatephoto.ImageEdit.GlryImageEditActivity;

/** "Discard" of the editor's discard dialog (kind 1): closes the dialog and leaves the editor unsaved. */
public final class DialogClickListener implements View.OnClickListener {
    public final GlryImageEditActivity activity;
    public final Dialog dialog;
    public final int kind;

    public DialogClickListener(GlryImageEditActivity activity, Dialog dialog, int kind) {
        this.activity = activity;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        activity.finish();
    }
}
