/*
 * Checks moving a photo from the home grid into an album that already holds a file of the same
 * name. Two files named a.png are put in DCIM/Camera (7 bytes) and DCIM/Trip (3 bytes). The test
 * long-presses the source cell, runs the add-to action, picks move and then the Trip entry of the
 * list dialog, and waits for the source to vanish. Trip must then hold the original plus one
 * renamed copy whose name ends in digits and whose length is the source's 7.
 */
package com.calvonix.privatephoto.Home.Fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.calvonix.privatephoto.R;
import com.calvonix.privatephoto.TestMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.Arrays;

import app.gallery.GalleryActionHandler;
import model.MediaItem;

/** J20 from the home grid: select, "add to" → move → pick the album; the file leaves its folder. */
@RunWith(RobolectricTestRunner.class)
public class HomeCopyMoveTest {

    @Test
    public void moveTakesTheFileOutOfItsFolderAndAClashGetsAMillisSuffix() {
        // Seconds, because the times passed to put are in seconds; the source is a minute newer
        // than the file already in Trip.
        long now = System.currentTimeMillis() / 1000;
        File source = TestMedia.put("DCIM/Camera", "a.png", now - 60, 7);
        File taken = TestMedia.put("DCIM/Trip", "a.png", now - 120, 3);
        AllImageActivity home = TestMedia.home();
        // Waits for both folders to be scanned so that Trip is offered in the album list later.
        TestMedia.waitFor(() -> home.mediaHelper.allFolders.size() == 2);

        RecyclerView grid = home.findViewById(R.id.recyclerView);
        // Finds the source's row by path, because the grid mixes header rows with media rows.
        int row = home.photoGalleryFragment.displayItems.indexOf(home.photoGalleryFragment.displayItems.stream()
                .filter(o -> o instanceof MediaItem && ((MediaItem) o).path.equals(source.getPath())).findFirst().get());
        grid.findViewHolderForAdapterPosition(row).itemView.performLongClick();
        TestMedia.settle();
        // Calls the add-to action on a new handler for this activity rather than opening a menu.
        new GalleryActionHandler(home).onMenuItemClick(new RoboMenuItem(R.id.addphoto));
        ShadowDialog.getLatestDialog().findViewById(R.id.textmovefile).performClick();
        TestMedia.settle();
        ListView picker = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        for (int i = 0; i < picker.getAdapter().getCount(); i++) {
            if ("Trip".equals(picker.getAdapter().getItem(i))) {
                // Clicks each entry labelled Trip; the loop does not stop after a match.
                picker.performItemClick(null, i, i);
            }
        }
        TestMedia.waitFor(() -> !source.exists());

        assertFalse(source.exists());
        assertTrue(taken.exists());
        // After sorting, a.png comes before a_<digits>.png because '.' sorts before '_', so
        // names[1] is the renamed copy.
        String[] names = taken.getParentFile().list();
        Arrays.sort(names);
        assertEquals(2, names.length);
        assertTrue(names[1], names[1].matches("a_\\d+\\.png"));
        // The 7-byte length tells the moved file apart from the 3-byte one already in Trip.
        assertEquals(7, new File(taken.getParentFile(), names[1]).length());
    }
}
