/*
 * Builds the output folder paths under external storage's Download folder, and a matrix that
 * center-crops an image into a view.
 */
package app.media4;

import android.graphics.Matrix;
import android.os.Environment;

public abstract class MediaUtils {
    private static final float MIN_OUTPUT_IMAGE_SIZE = 640.0F;
    public static final String OUTPUT_VIDEO_FOLDER = Environment.getExternalStorageDirectory().toString()
            .concat("/Download/").concat("Trimvideo");

    public static final String OUTPUT_COLLAGE_FOLDER = Environment.getExternalStorageDirectory().toString()
            .concat("/Download/").concat("CollageMaker");

    public static Matrix createCenterCropMatrix(float viewWidth, float viewHeight, float imgWidth, float imgHeight) {
        float scale = Math.max(viewWidth / imgWidth, viewHeight / imgHeight);
        Matrix matrix = new Matrix();
        // Centering first, then scaling about the view's center by the larger ratio, makes the
        // image cover the view; e.g. view 100x100, image 200x50: scale 2, x spans -150..250, y
        // 0..100.
        matrix.postTranslate((viewWidth - imgWidth) / 2, (viewHeight - imgHeight) / 2);
        matrix.postScale(scale, scale, viewWidth / 2, viewHeight / 2);
        return matrix;
    }
}
