/*
 * Handles a tap on the rotate screen. Any kind other than 0 reloads the image from
 * activity.imagePath and turns it by activity.rotation degrees. It then hands the new bitmap to
 * the editor through ImageEditClickListener.returnEdited.
 */
package actions;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;
import android.widget.Toast;

import com.calvonix.privatephoto.ImageEdit.GlryImageEditActivity;
import com.calvonix.privatephoto.ImageEdit.GlryRotateImageActivity;
import com.calvonix.privatephoto.R;

import editing.ImageEditClickListener;

/**
 * Buttons of the rotate screen: 0 back; 1 done, which turns the image by the chosen angle and
 * returns it to the editor (extra "imagePath").
 */
public final class ActionClickListener implements View.OnClickListener {
    public final GlryRotateImageActivity activity;
    public final int kind;

    public ActionClickListener(GlryRotateImageActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            activity.onBackPressed();
            return;
        }
        Bitmap source = GlryImageEditActivity.loadRotatedBitmap(activity.imagePath);
        // A null bitmap means the image could not be loaded. The user gets a toast and nothing is
        // returned to the editor.
        if (source == null) {
            Toast.makeText(activity, activity.getString(R.string.no_text_supported_image_string), Toast.LENGTH_SHORT).show();
            return;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(activity.rotation);
        // Filter true smooths the turned pixels. At 90 or 270 degrees width and height swap, so a
        // 400x300 source gives a 300x400 bitmap.
        Bitmap rotated = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
        ImageEditClickListener.returnEdited(activity, rotated);
    }
}
