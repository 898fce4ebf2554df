/*
 * Decodes an image file off the main thread at a reduced size, then turns it upright using the
 * file's EXIF orientation, while a modal progress dialog covers the work. onPreExecute opens the
 * dialog on the UI thread, doInBackground takes the file path from the first parameter and the
 * target size from the activity's half-screen fields, and onPostExecute closes the dialog. The
 * activity field is read on both threads, so it must hold its half-screen sizes before the task is
 * executed.
 */
package app.folder;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.AsyncTask;

import com.calvonix.privatephoto.Home.FolderActivity;
import com.calvonix.privatephoto.R;

import java.io.File;

public final class ImageLoadTask extends AsyncTask {
    public final FolderActivity folderActivity;
    public ProgressDialog progressDialog;


    public ImageLoadTask(FolderActivity activity) {
        this.folderActivity = activity;
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        FolderActivity activity = this.folderActivity;
        this.progressDialog = ProgressDialog.show(activity, activity.getString(R.string.app_name_string), "Loading...");
    }

    @Override
    public Object doInBackground(Object[] params) {
        String imagePath =  (String) params[0];
        // The target is half the screen in each direction, and it is read from the activity at run
        // time, not copied when the task is built.
        int reqWidth = this.folderActivity.halfScreenWidth;
        int reqHeight = this.folderActivity.halfScreenHeight;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass decodes only the bounds: outWidth and outHeight are filled without
        // allocating pixels, so the sample size can be chosen before the real decode.
        options.inJustDecodeBounds = true;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        BitmapFactory.decodeFile(imagePath, options);
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;
        // Example: a 4000x3000 image with a 540x960 target gives halves of 2000 and 1500, which
        // both pass at 1, so the size doubles to 2; at 2, 1500/2=750 is below 960, so it stops at
        // 2 and the image decodes to 2000x1500, still at least the target on both sides.
        if (height > reqHeight || width > reqWidth) {
            int halfHeight = height / 2;
            int halfWidth = width / 2;
            while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2;
            }
        }
        options.inSampleSize = inSampleSize;
        // The bounds flag must be cleared, or the second decode would again return no bitmap.
        options.inJustDecodeBounds = false;
        Bitmap rotatedBitmap = BitmapFactory.decodeFile(imagePath, options);
        // A missing or undecodable file yields null here, and null is passed on as the task's
        // result.
        if (rotatedBitmap == null) {
            return null;
        }
        int rotationAngle = 0;
        try {
            ExifInterface exif = new ExifInterface(new File(imagePath).getAbsolutePath());


            // Only the three pure rotations are mapped, and any other value, mirrored ones
            // included, leaves the angle at 0; a failure to read the EXIF data is logged and also
            // leaves 0.
            switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_180: // 3
                    rotationAngle = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_90: // 6
                    rotationAngle = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270: // 8
                    rotationAngle = 270;
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(rotationAngle);
        // A new bitmap is created even when the angle is 0, and filtering is on so that rotated
        // pixels are smoothed.
        return Bitmap.createBitmap(rotatedBitmap, 0, 0, rotatedBitmap.getWidth(), rotatedBitmap.getHeight(), matrix, true);
    }

    @Override
    public void onPostExecute(Object result) {
        Bitmap finalBitmap =(Bitmap) result;
        // The dialog is dismissed whether the result is a bitmap or null.
        progressDialog.dismiss();
    }
}
