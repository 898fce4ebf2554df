/*
 * Handles the adjust screen's buttons by kind. Done redraws the loaded image through the combined
 * color matrix into a new ARGB_8888 bitmap and passes it to returnEdited, which saves it and
 * finishes the screen. The slider buttons switch which single SeekBar is visible.
 */
package editing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import com.calvonix.privatephoto.ImageEdit.AdjustActivity;
import com.calvonix.privatephoto.ImageEdit.GlryImageEditActivity;
import com.calvonix.privatephoto.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Controls of the adjust screen. 0 (done) writes the image with the current saturation, brightness
 * and contrast into a cache PNG and returns its path to the editor as extra "imagePath"; 1 (back)
 * leaves without a result; 2-4 show the saturation, brightness or contrast slider.
 */
public final class ImageEditClickListener implements View.OnClickListener {
    public final AdjustActivity activity;
    public final int kind;

    public ImageEditClickListener(AdjustActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                // When loadRotatedBitmap returns null, a toast is shown and the screen stays open.
                Bitmap source = GlryImageEditActivity.loadRotatedBitmap(activity.imagePath);
                if (source == null) {
                    Toast.makeText(activity, activity.getString(R.string.no_text_supported_image_string), Toast.LENGTH_SHORT).show();
                    return;
                }
                // The filter is applied by drawing onto a fresh bitmap of the same size at 0,0, so
                // the output keeps the source's dimensions.
                Bitmap adjusted = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
                Paint paint = new Paint();
                paint.setColorFilter(new ColorMatrixColorFilter(adjustMatrix(activity)));
                new Canvas(adjusted).drawBitmap(source, 0, 0, paint);
                returnEdited(activity, adjusted);
                return;
            }
            case 1:
                activity.onBackPressed();
                return;
            case 2:
                showOnly((SeekBar) activity.binding.saturationSeekBar);
                return;
            case 3:
                showOnly((SeekBar) activity.binding.brightnessSeekBar);
                return;
            // Any kind above 3 shows the contrast slider.
            default:
                showOnly((SeekBar) activity.binding.contrastSeekBar);
        }
    }

    /**
     * Hides all three sliders before showing the chosen one, so exactly one is visible whatever
     * was shown before.
     */
    private void showOnly(SeekBar seekBar) {
        ((SeekBar) activity.binding.saturationSeekBar).setVisibility(View.GONE);
        ((SeekBar) activity.binding.brightnessSeekBar).setVisibility(View.GONE);
        ((SeekBar) activity.binding.contrastSeekBar).setVisibility(View.GONE);
        seekBar.setVisibility(View.VISIBLE);
    }

    /** The same matrix AdjustActivity.applyColorFilter shows: brightness, then contrast, then saturation. */
    public static ColorMatrix adjustMatrix(AdjustActivity activity) {
        ColorMatrix matrix = new ColorMatrix();
        // Scales R, G and B by brightness and leaves alpha unchanged; for example, 1.2 turns a
        // channel value of 100 into 120.
        matrix.setScale(activity.brightness, activity.brightness, activity.brightness, 1.0f);
        float c = activity.contrast;
        // The contrast matrix also scales each colour channel by c with no offset, so brightness
        // 1.2 and contrast 0.5 combine to a factor of 0.6.
        matrix.postConcat(new ColorMatrix(new float[]{c, 0, 0, 0, 0, 0, c, 0, 0, 0, 0, 0, c, 0, 0, 0, 0, 0, 1, 0}));
        ColorMatrix saturation = new ColorMatrix();
        saturation.setSaturation(activity.saturation);
        matrix.postConcat(saturation);
        return matrix;
    }

    /**
     * Writes an edited bitmap to the cache as IMG_*.png and finishes the screen with RESULT_OK and
     * the file's path as extra "imagePath" (what CropResultCallback reads).
     */
    public static void returnEdited(Activity activity, Bitmap bitmap) {
        // The time to the second plus System.nanoTime keeps file names distinct when two saves
        // happen in the same second.
        File file = new File(activity.getCacheDir(), "IMG_" + new SimpleDateFormat("HHmmss_dMyy", Locale.ENGLISH).format(new Date()) + "_" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A false return from compress is turned into an IOException so the same cleanup runs.
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                throw new IOException("PNG encoding failed");
            }
        } catch (IOException e) {
            Log.e("ImageEditClickListener", "Could not write edited image", e);
            // Deletes the partly written file and returns without a result, leaving the screen
            // open.
            file.delete();
            Toast.makeText(activity, "Could not save the image", Toast.LENGTH_SHORT).show();
            return;
        }
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra("imagePath", file.getPath()));
        activity.finish();
    }
}
