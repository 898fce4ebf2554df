/*
 * Tests the recycle bin by building its entries directly. Each entry is a 64-byte file in the
 * recycle folder plus a row in the recycle table that maps it to its original path. Each test
 * opens the bin from Tools, taps a grid cell to open the full-screen pager, and checks recover or
 * delete-forever on disk, in the database and in the bin's list. The Tools activity is built once
 * per test instance and serves as the database context and as the starting screen for bin().
 */
package com.calvonix.privatephoto.RecycleData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calvonix.privatephoto.Home.SettingToolsActivity;
import com.calvonix.privatephoto.R;
import com.calvonix.privatephoto.TestMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.files.AppConstants;
import app.storage.FavoritesDatabase;
import model.MediaItem;

/** J19: the recycle bin from Tools: its grid, and recover or delete forever from its full-screen pager. */
@RunWith(RobolectricTestRunner.class)
public class RecycleBinTest {
    private final SettingToolsActivity tools = Robolectric.buildActivity(SettingToolsActivity.class).setup().get();

    /** A file in the recycle folder with its recycle row, as a viewer delete leaves it; returns where it came from. */
    private File recycled(String name, String folder) throws IOException {
        // GALLERY_RECY_STRING is the recycle folder; its parent folders are created before
        // writing.
        File file = new File(AppConstants.GALLERY_RECY_STRING, name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[64]);
        }
        File original = new File(Environment.getExternalStorageDirectory(), folder + "/" + name);
        SQLiteDatabase db = new FavoritesDatabase(tools).getWritableDatabase();
        ContentValues row = new ContentValues();
        // imgrecycle holds the file's path in the bin, and rec_main_data_path the path that
        // recover puts it back to.
        row.put("imgrecycle", file.getPath());
        row.put("rec_main_data_path", original.getPath());
        db.insert("recycle", null, row);
        db.close();
        // The original file itself is not created; recover is expected to write it.
        return original;
    }

    private static Intent next(Activity from) {
        shadowOf(Looper.getMainLooper()).idle();
        // Returns null when no activity was started.
        return shadowOf(from).getNextStartedActivity();
    }

    /** Tools → Recycle bin. */
    private ActivityController<RecycleBinActivity> bin() {
        tools.findViewById(R.id.ll_recycle).performClick();
        return Robolectric.buildActivity(RecycleBinActivity.class, next(tools)).setup();
    }

    /** The bin's grid holds {@code cells} cells; a tap on cell {@code position} opens it full screen. */
    private static RecycleImageShowActivity open(RecycleBinActivity bin, int cells, int position) {
        RecyclerView grid = bin.recyclerView;
        // A fixed 1080x1920 measure and layout makes the RecyclerView create its child views, so
        // they can be counted and clicked.
        grid.measure(1080, 1920);
        grid.layout(0, 0, 1080, 1920);
        // The child count equals cells only when every cell fits in that layout.
        assertEquals(cells, grid.getChildCount());
        assertEquals(View.GONE, bin.emptyView.getVisibility());
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        return Robolectric.buildActivity(RecycleImageShowActivity.class, next(bin)).setup().get();
    }

    private static String shownPath(RecycleImageShowActivity show) {
        // The path of the item on the pager's current page.
        return ((MediaItem) show.imageList.get(show.binding.viewPager.getCurrentItem())).path;
    }

    @Test
    public void recoverPutsThePhotoBackInItsFolder() throws IOException {
        recycled("r1.png", "DCIM");
        // Two entries; the later one, r2.png, is expected at grid position 1, as the assertion
        // below checks.
        File original = recycled("r2.png", "Pictures");
        ActivityController<RecycleBinActivity> bin = bin();
        RecycleImageShowActivity show = open(bin.get(), 2, 1);
        File inBin = new File(AppConstants.GALLERY_RECY_STRING, "r2.png");
        assertEquals(inBin.getPath(), shownPath(show));

        show.binding.recover.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirmOk).performClick();
        // Recover closes the full-screen screen, so the wait ends when it is finishing.
        TestMedia.waitFor(show::isFinishing);
        assertEquals(show.getString(R.string.text_photo_recover), ShadowToast.getTextOfLatestToast());
        assertTrue(original.exists());
        assertFalse(inBin.exists());

        // Pausing and resuming makes the bin reload its static recycledList, which then holds only
        // r1.png.
        bin.pause().resume();
        assertEquals(1, RecycleBinActivity.recycledList.size());
        assertTrue(((MediaItem) RecycleBinActivity.recycledList.get(0)).path.endsWith("r1.png"));
    }

    @Test
    public void recoverNextToAFileOfTheSameNameKeepsBoth() throws IOException {
        File original = recycled("r4.png", "DCIM");
        // An 8-byte file already sits at the original path, so the recovered file must take
        // another name.
        original.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(original)) {
            out.write(new byte[8]);
        }
        RecycleImageShowActivity show = open(bin().get(), 1, 0);
        show.binding.recover.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirmOk).performClick();
        // The recovered copy gets "(1)" before the extension: r4.png becomes r4(1).png.
        File recovered = new File(original.getParentFile(), "r4(1).png");
        TestMedia.waitFor(recovered::exists); // the move runs in the background
        // The 8-byte file is left untouched, and the 64-byte recycled file sits beside it.
        assertEquals(8, original.length());
        assertEquals(64, recovered.length());
    }

    @Test
    public void deleteForeverRemovesFileAndRow() throws IOException {
        recycled("r3.png", "DCIM");
        RecycleImageShowActivity show = open(bin().get(), 1, 0);
        File inBin = new File(shownPath(show));

        show.binding.delete.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirmOk).performClick();
        // Delete-forever finishes on the main thread, so draining the looper is enough, with no
        // background wait.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(inBin.exists());
        // The recycle table is empty, so the row was removed along with the file.
        assertTrue(new FavoritesDatabase(show).getRecycleItems().isEmpty());
        assertTrue(show.isFinishing());
    }
}
