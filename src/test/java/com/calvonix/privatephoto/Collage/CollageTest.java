/*
 * Runs the collage flow through Robolectric with native graphics. It writes six solid-colour PNGs,
 * opens the picker from the home screen's Tools screen, taps grid cells and opens the editor from
 * the intent the picker starts. next() links each step: it drains the main looper, checks the
 * class of the activity just started and builds that activity from its intent, so each call must
 * follow a click that starts one. The tests then check the saved PNG pixel by pixel, the picker's
 * count rule, discarding on back, and the geometry of every template.
 */
package com.calvonix.privatephoto.Collage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvonix.privatephoto.Collage.CollageActivities.CollageGalleryActivity;
import com.calvonix.privatephoto.Collage.CollageActivities.PhotoCollageActivity;
import com.calvonix.privatephoto.Home.Fragments.AllImageActivity;
import com.calvonix.privatephoto.Home.SettingToolsActivity;
import com.calvonix.privatephoto.R;
import com.calvonix.privatephoto.TestMedia;

import app.media4.MediaUtils;
import frame.CollageFrameSpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/** J37: from Tools, pick the six images the templates hold, edit the collage and save it as a PNG. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CollageTest {
    /**
     * File ci is filled with COLORS[i], and the save test expects frame i to show the same entry,
     * so this order is relied on.
     */
    private static final int[] COLORS = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW, Color.CYAN, Color.MAGENTA};

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // Click handlers may post work to the main looper, so it is drained first; otherwise no
        // started intent may be recorded yet and getComponent() on a null intent fails.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Six solid-colour images in DCIM/Camera (c0 the newest, first in the grid); the picker opened from Tools. */
    private static CollageGalleryActivity picker() throws IOException {
        for (int i = 0; i < COLORS.length; i++) {
            // Each later file's timestamp is one lower (1_700_000_000 minus i), so the grid lists
            // them c0 to c5 and cell i holds COLORS[i].
            File file = TestMedia.put("DCIM/Camera", "c" + i + ".png", 1_700_000_000L - i, 1);
            // The image is one solid colour, so however it is scaled or cropped into a frame, any
            // pixel of that frame has that colour.
            Bitmap image = Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888);
            image.eraseColor(COLORS[i]);
            try (FileOutputStream out = new FileOutputStream(file)) {
                image.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        AllImageActivity home = TestMedia.home();
        home.findViewById(R.id.btn_tools).performClick();
        SettingToolsActivity tools = next(home, SettingToolsActivity.class);
        tools.findViewById(R.id.ll_collage).performClick();
        return next(tools, CollageGalleryActivity.class);
    }

    /** Taps grid cells in turn, then Next; returns the label "picked/needed". */
    private static String pickAndGoOn(CollageGalleryActivity picker, int... cells) {
        RecyclerView grid = picker.findViewById(R.id.imageRecyclerView);
        for (int cell : cells) {
            grid.getChildAt(cell).performClick();
        }
        picker.findViewById(R.id.doneButton).performClick();
        return ((TextView) picker.findViewById(R.id.countText)).getText().toString();
    }

    private static PhotoCollageActivity editor() throws IOException {
        CollageGalleryActivity picker = picker();
        // Exactly six picks are needed to go on; the picker closes itself after starting the
        // editor, which the assert below checks.
        pickAndGoOn(picker, 0, 1, 2, 3, 4, 5);
        PhotoCollageActivity editor = next(picker, PhotoCollageActivity.class);
        assertTrue(picker.isFinishing());
        // Drains the looper once more so work the editor posted during setup has run before the
        // test uses it.
        shadowOf(Looper.getMainLooper()).idle();
        return editor;
    }

    @Test
    public void sixPickedImagesSaveAsACollagePngInTheirFrames() throws IOException {
        PhotoCollageActivity editor = editor();
        editor.findViewById(R.id.save).performClick();
        // Confirms in the save dialog; the editor then finishes, and the test polls for that
        // before it reads the toast and the scanned path.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnsave).performClick();
        TestMedia.waitFor(editor::isFinishing);

        assertEquals("Saved successfully", ShadowToast.getTextOfLatestToast());
        assertTrue(MediaUtils.OUTPUT_COLLAGE_FOLDER.endsWith("/Download/CollageMaker"));
        String scanned = ShadowMediaScannerConnection.getSavedPaths().iterator().next();
        assertTrue(scanned, scanned.startsWith(MediaUtils.OUTPUT_COLLAGE_FOLDER + "/") && scanned.endsWith(".png"));
        Bitmap png = BitmapFactory.decodeFile(scanned);
        // Square by default, its short side scaled up to 640; the first template is 2 columns by 3 rows.
        assertEquals(640, png.getWidth());
        assertEquals(640, png.getHeight());
        for (int i = 0; i < 6; i++) {
            // Columns are 640 / 2 = 320 wide and rows 640 / 3 ≈ 213.3 tall, so each sample is a
            // cell's centre: for i = 3, column 1 and row 1 give x = 160 + 320 = 480 and y = 107 +
            // 213 = 320.
            assertEquals("frame " + i, COLORS[i], png.getPixel(160 + 320 * (i % 2), 107 + 213 * (i / 2)));
        }
    }

    @Test
    public void onlyExactlySixPicksGoOnAndARemovedPickNoLongerCounts() throws IOException {
        CollageGalleryActivity picker = picker();
        // Five picks leave Next refused, with a toast naming the required count.
        assertEquals("5/6", pickAndGoOn(picker, 0, 1, 2, 3, 4));
        assertEquals("Please select 6 images", ShadowToast.getTextOfLatestToast());
        // A second tap on the same cell adds it again rather than removing it, so the count
        // reaches 7; Next is still refused, as the null intent below shows.
        assertEquals("7/6", pickAndGoOn(picker, 5, 5));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(picker).getNextStartedActivity());

        // Child 1 of the seventh strip entry removes that pick, which drops the strip back to six
        // entries.
        ViewGroup strip = picker.findViewById(R.id.imageContainer);
        ((ViewGroup) strip.getChildAt(6)).getChildAt(1).performClick();
        assertEquals(6, strip.getChildCount());
        // With no cells given, this only presses Next again.
        assertEquals("6/6", pickAndGoOn(picker));
        Intent open = shadowOf(picker).getNextStartedActivity();
        assertEquals(6, open.getStringArrayListExtra("imagePaths").size());
        // The sixth path is grid item 5, the copy of the duplicate pick that remained.
        assertEquals(picker.allImages.imagePaths.get(5), open.getStringArrayListExtra("imagePaths").get(5));
    }

    @Test
    public void backAsksAndDiscardLeavesWithoutSaving() throws IOException {
        PhotoCollageActivity editor = editor();
        editor.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btndiscard).performClick();
        TestMedia.waitFor(editor::isFinishing);
        assertTrue(editor.isFinishing());
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().isEmpty());
    }

    @Test
    public void everyTemplateTilesTheCollageWithSixFrames() {
        // The checks together prove exact tiling of the unit square: six frames indexed 0 to 5,
        // each inside it, no pair overlapping and the areas summing to 1. RectF.intersects uses
        // strict comparisons, so frames sharing an edge, such as [0, 0.5] and [0.5, 1], pass.
        for (CollageTemplateCollageItemCollage template : CollageTemplateCollageItemCollage.createTemplates()) {
            List<CollageFrameSpec> frames = template.frames;
            assertEquals(6, frames.size());
            float area = 0;
            for (int i = 0; i < 6; i++) {
                RectF bound = frames.get(i).bound;
                assertEquals(i, frames.get(i).index);
                assertTrue(bound.left >= 0 && bound.top >= 0 && bound.right <= 1 && bound.bottom <= 1);
                area += bound.width() * bound.height();
                for (int j = 0; j < i; j++) {
                    assertFalse(RectF.intersects(bound, frames.get(j).bound));
                }
            }
            assertEquals(1f, area, 1e-5f);
        }
    }
}
