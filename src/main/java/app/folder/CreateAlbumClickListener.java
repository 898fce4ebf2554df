/*
 * Creates a new album folder when the dialog's confirm button is tapped, then saves the cover
 * bitmap on a new background thread through SaveBitmapRunnable. The trimmed name from the input
 * field must be non-empty, and the folder must not exist yet. When either check fails, a toast
 * explains why and the dialog stays open. Mode 0 casts the activity to AllVideosActivity and any
 * other mode casts it to AllImageActivity, so the caller must pass the matching type. The same
 * mode is passed on so that the save and scan steps use the same activity type.
 */
package app.folder;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.calvonix.privatephoto.Activities.BaseActivity;
import com.calvonix.privatephoto.Home.AllVideosActivity;
import com.calvonix.privatephoto.Home.Fragments.AllImageActivity;
import com.calvonix.privatephoto.R;

import app.text.ListJoiner;
import ui.layout.AddPhotoDialogBinding;

import java.io.File;

public final class CreateAlbumClickListener implements View.OnClickListener {
    public final int mode;
    public final BaseActivity activity;
    public final AddPhotoDialogBinding binding;
    public final String folderPath;
    public final Dialog dialog;
    public final Bitmap bitmap;

    public CreateAlbumClickListener(BaseActivity activity, AddPhotoDialogBinding binding, String folderPath, Dialog dialog, Bitmap bitmap, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.binding = binding;
        this.folderPath = folderPath;
        this.dialog = dialog;
        this.bitmap = bitmap;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        String folderPath = this.folderPath;
        AddPhotoDialogBinding binding = this.binding;
        BaseActivity activity = this.activity;
        switch (mode) {
            case 0: {
                String[] storagePermissions = AllVideosActivity.storagePermissions;
                AllVideosActivity videosActivity = (AllVideosActivity) activity;
                // Trimming makes a name of only spaces count as empty, so it is rejected and the
                // user can try again.
                String s = ((EditText) binding.nameInput).getText().toString().trim();
                if (s.isEmpty()) {
                    Toast.makeText(videosActivity, videosActivity.getString(R.string.create_text_validation_string), Toast.LENGTH_SHORT).show();
                    return;
                }
                File file = new File(ListJoiner.join(new StringBuilder().append(folderPath), File.separator, s));
                // An existing folder with the same name is left untouched and only produces a
                // toast.
                if (!file.exists()) {
                    file.mkdirs();
                    // Cover path is the folder plus the name and ".png", e.g. folder ".../Trip"
                    // with name "Trip" gives ".../Trip/Trip.png".
                    String str = file.getPath() + File.separator + s + ".png";
                    // The dialog closes before the thread starts, and the file write runs off the
                    // UI thread.
                    dialog.dismiss();
                    new Thread(new SaveBitmapRunnable(videosActivity, str, bitmap, s, file, 0)).start();
                } else {
                    Toast.makeText(videosActivity, videosActivity.getString(R.string.already_text_album_exit_string), Toast.LENGTH_SHORT).show();
                }
                break;
            }
            default: {
                int cameraPermissionCode = AllImageActivity.CAMERA_PERMISSION_CODE;
                AllImageActivity imageActivity = (AllImageActivity) activity;
                String s2 = ((EditText) binding.nameInput).getText().toString().trim();
                if (s2.isEmpty()) {
                    Toast.makeText(imageActivity, imageActivity.getString(R.string.create_text_validation_string), Toast.LENGTH_SHORT).show();
                    return;
                }
                File file = new File(ListJoiner.join(new StringBuilder().append(folderPath), File.separator, s2));
                if (!file.exists()) {
                    file.mkdirs();
                    String str = file.getPath() + File.separator + s2 + ".png";
                    dialog.dismiss();
                    // Mode 1 is passed on so SaveBitmapRunnable casts to AllImageActivity and
                    // ScanAlbumRunnable takes its matching branch.
                    new Thread(new SaveBitmapRunnable(imageActivity, str, bitmap, s2, file, 1)).start();
                } else {
                    Toast.makeText(imageActivity, imageActivity.getString(R.string.already_text_album_exit_string), Toast.LENGTH_SHORT).show();
                }
                break;
            }
        }
    }
}
