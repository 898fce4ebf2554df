/*
 * Robolectric tests of one album's screen. openAlbum grants media read permissions, builds the
 * albums screen, waits for its folders and taps the named album's cell with real touch events. It
 * then checks that the tap started Folder_Image_activity and builds that activity from the
 * recorded intent. cell and shown read the screen's displayItems, where day headers sit between
 * media items; shown writes each header as "#". The tests create files with TestMedia.put, passing
 * a folder, a name, a time in seconds and a size in bytes, and then check day grouping, the
 * selection bar and removal after a DeleteEvent pushed through the MultiHost singleton.
 */
package com.calvonix.privatephoto.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calvonix.privatephoto.Home.FolderActivity;
import com.calvonix.privatephoto.R;
import com.calvonix.privatephoto.TestMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

import java.util.ArrayList;
import java.util.List;

import app.files.AppConstants;
import app.media3.MultiHost;
import model.DateHeader;
import model.DeleteEvent;
import model.MediaItem;

/** J08: one album's screen, opened from the Albums tab. */
@RunWith(RobolectricTestRunner.class)
public class AlbumScreenTest {
    /**
     * Seconds since the epoch, the unit TestMedia.put takes for file times; NOW - 3 * 86400 is
     * three days back. CopyMoveTest reuses it.
     */
    static final long NOW = System.currentTimeMillis() / 1000;

    /** Albums tab → tap the album named {@code name}: its screen, once its grid has loaded. */
    public static Folder_Image_activity openAlbum(String name) {
        // Granted before the albums activity is built, so its setup already sees both permissions.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO);
        FolderActivity albums = Robolectric.buildActivity(FolderActivity.class).setup().get();
        // Waiting for both conditions means the grid exists and has rows before a position is
        // looked up.
        TestMedia.waitFor(() -> albums.folderFragment.folderAdapter != null && !albums.folderFragment.folders.isEmpty());
        // Stays -1 when no folder has that title; without a break, the last matching folder wins.
        int index = -1;
        for (int i = 0; i < albums.folderFragment.folders.size(); i++) {
            if (name.equals(((DateHeader) albums.folderFragment.folders.get(i)).title)) {
                index = i;
            }
        }
        RecyclerView grid = albums.findViewById(R.id.folderRecycler);
        View cell = grid.getLayoutManager().findViewByPosition(index);
        // The cell's centre in the grid's coordinates, which is what dispatchTouchEvent on the
        // grid expects: a cell at left 0 and width 360 gives x = 180.
        float x = cell.getLeft() + cell.getWidth() / 2f;
        float y = cell.getTop() + cell.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same point, 50 ms apart, reach the grid the way a finger tap
        // does, instead of calling performClick on the cell.
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Runs the click handling posted to the main looper, so the started activity is recorded
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(albums).getNextStartedActivity();
        assertEquals(Folder_Image_activity.class.getName(), intent.getComponent().getClassName());
        // Built from the recorded intent so the album screen gets the same extras the tap sent.
        Folder_Image_activity album = Robolectric.buildActivity(Folder_Image_activity.class, intent).setup().get();
        TestMedia.waitFor(() -> album.adapter != null && !album.isRefreshing);
        return album;
    }

    /** The grid's cell of the item named {@code name}. */
    public static View cell(Folder_Image_activity album, String name) {
        // Pending main-thread work runs first, so the grid's laid-out positions match the current
        // displayItems.
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < album.displayItems.size(); i++) {
            Object item = album.displayItems.get(i);
            if (item instanceof MediaItem && name.equals(((MediaItem) item).name)) {
                // Relies on a displayItems index being the adapter position, headers included.
                return album.binding.recyclerView.getLayoutManager().findViewByPosition(i);
            }
        }
        throw new AssertionError(name + " not shown");
    }

    static List<String> shown(Folder_Image_activity album) {
        List<String> names = new ArrayList<>();
        for (Object item : album.displayItems) {
            // In these tests the only non-media entries are day headers.
            names.add(item instanceof MediaItem ? ((MediaItem) item).name : "#");
        }
        return names;
    }

    @Test
    public void albumTapShowsItsItemsByDayAndAnItemTapOpensTheViewerThere() {
        // new.png is a minute old and old.png three days old, so they fall on different days and
        // each gets a header; else.png is in another album and must not show.
        TestMedia.put("DCIM/Trip", "new.png", NOW - 60, 10);
        TestMedia.put("DCIM/Trip", "old.png", NOW - 3 * 86400, 20);
        TestMedia.put("DCIM/Other", "else.png", NOW - 60, 30);
        Folder_Image_activity album = openAlbum("Trip");

        assertEquals("Trip", album.binding.titleText.getText().toString());
        // Newest day first: header, new.png, header, old.png.
        assertEquals(List.of("#", "new.png", "#", "old.png"), shown(album));

        cell(album, "old.png").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent viewer = shadowOf(album).getNextStartedActivity();
        assertEquals(Show_ImageActivity.class.getName(), viewer.getComponent().getClassName());
        // "pos" indexes AppConstants.mediaItems, which holds only media items: old.png is at
        // display position 3 but at index 1 there.
        assertEquals(1, viewer.getIntExtra("pos", -1));
        assertEquals("old.png", ((MediaItem) AppConstants.mediaItems.get(1)).name);
    }

    @Test
    public void selectionBarCountsSelectedItemsAndSelectAllToggles() {
        // 1000 and 2000 bytes: b alone shows "2.0 kB", and both together (3000 bytes) show "3.0
        // kB", so the bar divides by 1000.
        TestMedia.put("DCIM/Trip", "a.png", NOW - 60, 1000);
        TestMedia.put("DCIM/Trip", "b.png", NOW - 120, 2000);
        Folder_Image_activity album = openAlbum("Trip");

        // A long press starts selection mode with b.png as the only item.
        cell(album, "b.png").performLongClick();
        assertEquals(View.VISIBLE, album.binding.selectLayout.getVisibility());
        assertEquals("1 " + album.getString(R.string.txt_items_phrase_string), album.binding.selectCountText.getText().toString());
        assertEquals("2.0 kB", album.binding.selectSizeText.getText().toString());
        // Once selection mode is on, a plain click adds a.png instead of opening the viewer.
        cell(album, "a.png").performClick();
        assertEquals(2, album.selectedCount);

        // The select menu's "select all" (the listener its popup gets) toggles: the second press clears the selection.
        album.binding.menuImageView.performClick();
        // The first "select all" selects both items, so the size reads 3.0 kB again.
        new FolderImageCallback(album, 4).onMenuItemClick(new RoboMenuItem(R.id.galleryNavSelect));
        assertEquals("3.0 kB", album.binding.selectSizeText.getText().toString());
        // A second press while everything is selected clears the selection and hides the bar.
        new FolderImageCallback(album, 4).onMenuItemClick(new RoboMenuItem(R.id.galleryNavSelect));
        assertEquals(0, album.selectedCount);
        assertEquals(View.GONE, album.binding.selectLayout.getVisibility());
        assertTrue(album.getSelectedItems().isEmpty());
    }

    @Test
    public void deletedItemLeavesTheGridWithItsEmptyDay() {
        TestMedia.put("DCIM/Trip", "today.png", NOW - 60, 10);
        // Keeps the File so its path can go into the delete event.
        java.io.File old = TestMedia.put("DCIM/Trip", "old.png", NOW - 3 * 86400, 10);
        Folder_Image_activity album = openAlbum("Trip");

        ArrayList<String> gone = new ArrayList<>(List.of(old.getPath()));
        // The event goes through the MultiHost singleton and the screen reacts off this call,
        // hence the wait below.
        MultiHost.getInstance().push(new DeleteEvent(gone));
        // From four entries to two: old.png goes, and so does its day's header, now empty.
        TestMedia.waitFor(() -> album.displayItems.size() == 2);
        assertEquals(List.of("#", "today.png"), shown(album));
    }
}
