/*
 * Handles clicks on two kinds of dialog owned by an AllImageActivity, and the mode given to the
 * constructor picks the branch. Mode 0 dismisses its dialog and opens the store page for this
 * app's package in an external viewer. It shows a short toast when no activity can handle that
 * intent. Any other mode saves the album sort choices that the activity currently holds into its
 * preferences. It then dismisses the dialog and posts a selection-change event on the shared
 * MultiHost.
 */
package app.gallery;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.calvonix.privatephoto.Home.Fragments.AllImageActivity;

import app.media3.MultiHost;
import model.SelectionChangedEvent;
import app.gallery3.GallerySettings;

public final class DialogActionListener implements View.OnClickListener {

    public final int mode;
    public final AllImageActivity activity;
    public final Dialog dialog;

    public DialogActionListener(AllImageActivity activity, Dialog dialog, int startMode) {
        mode = startMode;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {

        switch (mode) {
            case 0:

                int i1 = AllImageActivity.CAMERA_PERMISSION_CODE;
                AllImageActivity all = activity;
                Dialog dialog = this.dialog;

                try {
                    // The dialog is dismissed before the launch, so it stays closed even when no
                    // viewer is found and the toast appears instead.
                    dialog.dismiss();
                    Uri uri = Uri.parse("https://play.google.com/store/apps/details?id="
                            + all.getPackageName());
                    all.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(all,
                            "couldn't find PlayStore on this device",
                            Toast.LENGTH_SHORT).show();
                }
                break;

            default:

                final AllImageActivity activityRef = activity;
                // unusedFlag and unusedCount are loaded into the activity when
                // ImageMenuClickListener opens the album sort dialog. This branch only persists
                // them, under the same two keys that code reads back.
                boolean ascending = activityRef.unusedFlag;
                GallerySettings prefs = activityRef.preferences;
                SharedPreferences.Editor editor = prefs.prefs.edit();
                editor.putBoolean("Gallery_sort_type_album", ascending);
                editor.apply();
                int column = activityRef.unusedCount;
                GallerySettings prefs2 = activityRef.preferences;
                SharedPreferences.Editor editor2 = prefs2.prefs.edit();
                editor2.putInt("Gallery_sort_album", column);
                editor2.apply();
                // Both preference writes are applied before the dialog closes and before the event
                // is posted.
                this.dialog.dismiss();
                MultiHost.getInstance().push(new SelectionChangedEvent(false));
                break;
        }
    }
}
