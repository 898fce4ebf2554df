package app.editor;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.calvonix.privatephoto.ImageEdit.GlryImageEditActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The save button of the editor's save dialog (image_save_dialog): the edited image is saved into
 * the app's Pictures folder as IMG_&lt;time&gt;.png and the editor closes with RESULT_OK. The kind is
 * 0, the only one used.
 */
public final class EditDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final GlryImageEditActivity activity;
    public final Dialog dialog;

    public EditDialogClickListener(GlryImageEditActivity activity, Dialog dialog, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        String name = "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ".png";
        activity.saveToGallery(activity, activity.imagePath, name);
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
