package com.calvonix.privatephoto.Collage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.calvonix.privatephoto.Collage.CollageActivities.CollageGalleryActivity;
import com.calvonix.privatephoto.Collage.CollageActivities.PhotoCollageActivity;
import com.calvonix.privatephoto.Home.Fragments.AllImageActivity;
import com.calvonix.privatephoto.Home.SettingToolsActivity;
import com.calvonix.privatephoto.R;
import com.calvonix.privatephoto.TestMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** J37: from Tools, pick the images a template holds, and save the collage as a PNG. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CollageTest {
    private static final int[] COLORS = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW, Color.CYAN, Color.MAGENTA};

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Six solid-colour images in DCIM/Camera, c0 the newest; the collage picker opened from Tools. */
    private static CollageGalleryActivity picker() throws IOException {
        for (int i = 0; i < COLORS.length; i++) {
            File file = TestMedia.put("DCIM/Camera", "c" + i + ".png", 1_700_000_000L - i, 1);
            Bitmap image = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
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

    private static void pick(CollageGalleryActivity picker, int count) {
        RecyclerView grid = picker.findViewById(R.id.imageRecyclerView);
        for (int i = 0; i < count; i++) {
            grid.getChildAt(i).performClick();
        }
    }

    @Test
    public void sixPickedImagesSaveAsACollagePng() throws IOException {
        CollageGalleryActivity picker = picker();
        pick(picker, 6);
        assertEquals("6/6", ((android.widget.TextView) picker.findViewById(R.id.countText)).getText().toString());
        picker.findViewById(R.id.doneButton).performClick();
        PhotoCollageActivity editor = next(picker, PhotoCollageActivity.class);
        assertTrue(picker.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();

        editor.findViewById(R.id.save).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnsave).performClick();
        File folder = new File(TestMedia.storage(), "Download/CollageMaker");
        TestMedia.waitFor(() -> editor.isFinishing());
        File[] saved = folder.listFiles();
        assertEquals(1, saved.length);
        Bitmap png = BitmapFactory.decodeFile(saved[0].getPath());
        assertNotNull(png);
        System.out.println("PNG " + png.getWidth() + "x" + png.getHeight());
        // The first template: 2 columns by 3 rows, the picked images in order.
        for (int i = 0; i < 6; i++) {
            int x = (int) (png.getWidth() * ((i % 2) + 0.5f) / 2), y = (int) (png.getHeight() * ((i / 2) + 0.5f) / 3);
            assertEquals("frame " + i, COLORS[i], png.getPixel(x, y));
        }
    }
}
