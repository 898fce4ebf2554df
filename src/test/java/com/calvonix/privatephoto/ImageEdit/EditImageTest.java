/*
 * Drives the image editor end to end under Robolectric with native graphics. Each test writes a
 * two-colour PNG, opens it from the home grid, and goes through the viewer's edit button. It then
 * runs one sub-screen (crop, rotate or adjust), the save dialog, or the discard dialog. The
 * helpers must run in order: openEditor builds the editor, started pops the next for-result Intent
 * into the shared request field and builds that screen, and returnTo hands the finished screen's
 * result back through that same request. Results are checked by decoding the file at the editor's
 * imagePath. The last test calls the editor's static decode helpers directly.
 */
package com.calvonix.privatephoto.ImageEdit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.RectF;
import android.media.ExifInterface;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.calvonix.privatephoto.Activities.Show_ImageActivity;
import com.calvonix.privatephoto.Home.Fragments.AllImageActivity;
import com.calvonix.privatephoto.R;
import com.calvonix.privatephoto.TestMedia;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import model.MediaItem;

/** Editing an image (J38): from the viewer's edit tool, crop, rotate, adjust and save. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditImageTest {

    /**
     * Set by openEditor so tests can compare the editor's imagePath with the untouched source path
     * after an edit or a cancel.
     */
    private File photo;
    /**
     * Written by started and read by returnTo, so returnTo must follow the started call for the
     * same screen; a second started in between would replace it and return the result to the wrong
     * request.
     */
    private ShadowActivity.IntentForResult request;

    /** A 120x80 PNG, left half red and right half blue, opened from the home grid; the viewer's edit tool. */
    private GlryImageEditActivity openEditor() throws IOException {
        photo = TestMedia.put("DCIM/Camera", "photo.png", 1_700_000_000L, 100);
        // Filling blue and then painting columns 0 to 59 red gives a red left half and a blue
        // right half. Every pixel check below lands clearly inside one half.
        Bitmap bitmap = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        for (int x = 0; x < 60; x++) {
            for (int y = 0; y < 80; y++) {
                bitmap.setPixel(x, y, Color.RED);
            }
        }
        // PNG at quality 100 is lossless, so decoded pixels equal Color.RED and Color.BLUE
        // exactly, which the exact colour asserts need.
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        AllImageActivity home = TestMedia.home();
        RecyclerView grid = (RecyclerView) home.photoGalleryFragment.binding.recyclerView;
        // RecyclerView only creates view holders for laid-out children, so the grid is measured
        // and laid out at 1080x1920 before a cell can be looked up and clicked.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        int position = 0;
        // Skips display entries that are not MediaItem to reach the first photo cell; if there
        // were none, get would throw once position passed the end.
        while (!(home.photoGalleryFragment.displayItems.get(position) instanceof MediaItem)) {
            position++;
        }
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        TestMedia.settle();
        Show_ImageActivity viewer = Robolectric.buildActivity(Show_ImageActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        TestMedia.settle();

        ((View) viewer.binding.llEdit).performClick();
        // The edit button's Intent must target the editor and carry the photo's file path under
        // the EditImageModel extra, which the editor is then built from.
        Intent edit = shadowOf(viewer).getNextStartedActivity();
        assertEquals(GlryImageEditActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(photo.getPath(), edit.getStringExtra("EditImageModel"));
        return Robolectric.buildActivity(GlryImageEditActivity.class, edit).setup().get();
    }

    /** The screen the editor started for a result, built from that Intent. */
    private <T extends Activity> T started(GlryImageEditActivity editor, Class<T> type) {
        // Idling the main looper first runs any posted work, so a start request made from a posted
        // task is recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Returns null if the editor started nothing for a result, and the next line would then
        // throw a NullPointerException.
        request = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(type.getName(), request.intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, request.intent).setup().get();
    }

    /** Hands a finished screen's result back to the editor. */
    private void returnTo(GlryImageEditActivity editor, Activity screen) {
        // The screen must already have called finish, otherwise its result code and Intent are not
        // final.
        assertTrue(screen.isFinishing());
        // Robolectric finds the request code recorded for request.intent and calls the editor's
        // onActivityResult with the screen's result.
        shadowOf(editor).receiveResult(request.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Bitmap shown(GlryImageEditActivity editor) {
        // Decodes from disk, so checks see what the editor wrote to imagePath, not what a view
        // shows; returns null if the file is not a readable image.
        return BitmapFactory.decodeFile(editor.imagePath);
    }

    @Test
    public void cropReturnsTheFramedPart() throws IOException {
        GlryImageEditActivity editor = openEditor();
        ((View) editor.binding.cropLinearLayout).performClick();
        UCropActivity crop = started(editor, UCropActivity.class);
        assertEquals(69, request.requestCode);

        // A square frame: the picture is fitted to cover it, so the frame holds its middle 80x80.
        crop.cropView.setCropRect(new RectF(20, 20, 220, 220));
        crop.cropAndSave();
        returnTo(editor, crop);

        // After a crop, the editor's imagePath points at its outputPath, a new IMG_ PNG rather
        // than the original file.
        assertEquals(editor.outputPath, editor.imagePath);
        assertTrue(new File(editor.imagePath).getName().matches("IMG_.*\\.png"));
        Bitmap cropped = shown(editor);
        assertEquals(80, cropped.getWidth());
        assertEquals(80, cropped.getHeight());
        assertEquals(Color.RED, cropped.getPixel(10, 40));
        assertEquals(Color.BLUE, cropped.getPixel(70, 40));
    }

    @Test
    public void rotateBy90SwapsWidthAndHeight() throws IOException {
        GlryImageEditActivity editor = openEditor();
        ((View) editor.binding.rotateLinearLayout).performClick();
        GlryRotateImageActivity rotate = started(editor, GlryRotateImageActivity.class);
        ((SeekBar) rotate.views.twoLineSeekbar).setProgress(90);
        assertEquals(90f, ((View) rotate.views.displayImageView).getRotation(), 0f);
        ((View) rotate.views.doneImageView).performClick();
        returnTo(editor, rotate);

        Bitmap rotated = shown(editor);
        // A quarter turn of 120x80 gives 80x120. Rotated (40,10) comes from source column 10,
        // which is red, and (40,110) comes from source column 110, which is blue.
        assertEquals(80, rotated.getWidth());
        assertEquals(120, rotated.getHeight());
        assertEquals(Color.RED, rotated.getPixel(40, 10));   // the left half is now on top
        assertEquals(Color.BLUE, rotated.getPixel(40, 110));
    }

    @Test
    public void adjustChangesThePixels() throws IOException {
        GlryImageEditActivity editor = openEditor();
        ((View) editor.binding.saturationLinearLayout).performClick();
        AdjustActivity adjust = started(editor, AdjustActivity.class);
        ((View) adjust.binding.brightnessLayout).performClick();
        // The brightness bar is shown only after its layout is tapped, so the tap must come before
        // setProgress.
        assertEquals(View.VISIBLE, ((View) adjust.binding.brightnessSeekBar).getVisibility());
        ((SeekBar) adjust.binding.brightnessSeekBar).setProgress(50);
        ((View) adjust.binding.doneImageView).performClick();
        returnTo(editor, adjust);

        Bitmap adjusted = shown(editor);
        assertEquals(120, adjusted.getWidth());
        int red = adjusted.getPixel(10, 40);
        // At progress 50 the red pixel's red channel drops from 255 to about 128, give or take 1.
        // The blue channel stays 0.
        assertEquals(128, Color.red(red), 1);
        assertEquals(0, Color.blue(red));
        // An adjustment writes a new file; the source photo is left unchanged.
        assertNotEquals(photo.getPath(), editor.imagePath);
    }

    @Test
    public void saveInsertsOnePngIntoMediaStore() throws IOException {
        GlryImageEditActivity editor = openEditor();
        ((View) editor.binding.doneImageView).performClick();
        Dialog save = ShadowDialog.getLatestDialog();
        save.findViewById(R.id.btnsave).performClick();

        assertTrue(editor.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        // Filtering on RELATIVE_PATH LIKE Pictures/Private Photo% counts only rows under that
        // folder, so exactly one row means a single insert. The DATA column gives the file to
        // decode.
        try (Cursor rows = editor.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.MIME_TYPE},
                MediaStore.MediaColumns.RELATIVE_PATH + " LIKE ?", new String[]{"Pictures/Private Photo%"}, null)) {
            assertEquals(1, rows.getCount());
            rows.moveToFirst();
            assertEquals("image/png", rows.getString(1));
            Bitmap saved = BitmapFactory.decodeFile(rows.getString(0));
            // Width 120 and a red left pixel show that the unedited image was saved whole.
            assertEquals(120, saved.getWidth());
            assertEquals(Color.RED, saved.getPixel(10, 40));
        }
    }

    // Rules the jobs rest on.

    @Test
    public void nothingIsSavedUnlessAskedAndACancelledCropKeepsTheImage() throws IOException {
        GlryImageEditActivity editor = openEditor();
        ((View) editor.binding.cropLinearLayout).performClick();
        UCropActivity crop = started(editor, UCropActivity.class);
        // Backing out of the crop screen returns no crop, so imagePath must still be the source
        // path.
        crop.onBackPressed();
        returnTo(editor, crop);
        assertEquals(photo.getPath(), editor.imagePath);

        ((View) editor.binding.backImageView).performClick();
        // The first back tap opens a dialog whose continue button closes it and keeps the editor
        // open. A second back tap and discard then finish the editor.
        Dialog discard = ShadowDialog.getLatestDialog();
        discard.findViewById(R.id.btncontinue).performClick();
        assertTrue(!discard.isShowing() && !editor.isFinishing());
        ((View) editor.binding.backImageView).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btndiscard).performClick();
        assertTrue(editor.isFinishing());
        // With no projection or selection this counts every image row, so a count of 1 proves the
        // discard inserted nothing.
        try (Cursor rows = editor.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            assertEquals(1, rows.getCount()); // only the test's own photo
        }
    }

    @Test
    public void largeImagesDecodeAtHalfSizeAndExifOrientationIsApplied() throws IOException {
        File big = new File(TestMedia.storage(), "big.jpg");
        // Worked numbers: 2400x1600 decodes at half size, 1200x800. The 3000x1400 strip would
        // halve to 1500x700 and is instead decoded at full width.
        write(Bitmap.createBitmap(2400, 1600, Bitmap.Config.ARGB_8888), big);
        Bitmap decoded = GlryImageEditActivity.decodeSampledBitmap(big);
        assertEquals(1200, decoded.getWidth());
        assertEquals(800, decoded.getHeight());
        File strip = new File(TestMedia.storage(), "strip.jpg");
        write(Bitmap.createBitmap(3000, 1400, Bitmap.Config.ARGB_8888), strip);
        assertEquals(3000, GlryImageEditActivity.decodeSampledBitmap(strip).getWidth()); // half height under 768

        File turned = new File(TestMedia.storage(), "turned.jpg");
        write(Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888), turned);
        // Tags the 60x40 JPEG with a 90-degree EXIF orientation, so loadRotatedBitmap must return
        // it upright as 40x60.
        ExifInterface exif = new ExifInterface(turned.getPath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();
        Bitmap upright = GlryImageEditActivity.loadRotatedBitmap(turned.getPath());
        assertEquals(40, upright.getWidth());
        assertEquals(60, upright.getHeight());
    }

    /**
     * JPEG at 80 is lossy, which is fine here because only sizes are checked on these files.
     */
    private static void write(Bitmap bitmap, File jpeg) throws IOException {
        try (FileOutputStream out = new FileOutputStream(jpeg)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
    }
}
