/*
 * Drives deletion from the full-screen viewer and from the home grid's footer under Robolectric,
 * checking the files on disk, the recycle-bin rows, the MediaStore rows handed to the system's
 * delete confirmation, and what each screen shows afterwards. Each test seeds media with
 * TestMedia.put, opens the home screen, and either taps into the viewer or long-presses to select
 * on the grid. The viewer tests chain viewerOnB, then delete, then systemDeletes, in that order.
 * The last two tests first allow all-files access from the album screen, after which they expect
 * the app to delete the files itself without a system request.
 */
package com.calvonix.privatephoto.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentUris;
import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calvonix.privatephoto.Home.Fragments.AllImageActivity;
import com.calvonix.privatephoto.PrivateFav.VaultContentsTest;
import com.calvonix.privatephoto.R;
import com.calvonix.privatephoto.TestMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;

import app.files.AppConstants;
import app.gallery.PhotoGalleryFragment;
import app.gallery3.GallerySettings;
import app.storage.FavoritesDatabase;
import model.MediaItem;

/** J18: delete from the viewer, with "move to recycle bin" ticked or not, and from the home grid's footer. */
@RunWith(RobolectricTestRunner.class)
public class DeleteTest {

    /** Three photos on the home grid; the middle one (b.png) tapped open in the viewer. */
    private static Show_ImageActivity viewerOnB() {
        // Modification times fall from a to c, so the grid lists a.png, b.png, c.png in that
        // order; the differing sizes keep the files distinct.
        TestMedia.put("DCIM/Camera", "a.png", 1_700_000_300L, 100);
        TestMedia.put("DCIM/Camera", "b.png", 1_700_000_200L, 200);
        TestMedia.put("DCIM/Camera", "c.png", 1_700_000_100L, 300);
        AllImageActivity home = TestMedia.home();
        PhotoGalleryFragment grid = home.photoGalleryFragment;
        RecyclerView cells = grid.binding.recyclerView;
        // Grid position 0 is not a photo (a later test finds a.png at displayItems index 1), so
        // position 2 is b.png, the middle photo.
        cells.findViewHolderForAdapterPosition(2).itemView.performClick();
        // Runs the click's posted work so that the viewer's start Intent is recorded on the home
        // activity.
        shadowOf(Looper.getMainLooper()).idle();
        Intent open = shadowOf(home).getNextStartedActivity();
        // The viewer is built from the very Intent the grid started, so it receives whatever
        // extras the grid put in it.
        Show_ImageActivity viewer = Robolectric.buildActivity(Show_ImageActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Guards the fixture: the neighbour checks in systemDeletes assume b.png is the page
        // shown.
        assertEquals("b.png", current(viewer).name);
        return viewer;
    }

    /**
     * Maps the pager's current page to its entry in the viewer's list; imageList holds plain
     * Objects, hence the cast.
     */
    private static MediaItem current(Show_ImageActivity viewer) {
        return (MediaItem) viewer.imageList.get(((ViewPager) viewer.binding.viewPager).getCurrentItem());
    }

    /** Taps the delete tool, sets the dialog's box and confirms; returns the file shown. */
    private static File delete(Show_ImageActivity viewer, boolean moveToRecycleBin) {
        // Captured before the tap, because after a delete the current page shows another photo.
        File shown = new File(current(viewer).path);
        ((View) viewer.binding.llDelete).performClick();
        // The latest dialog is the one the delete tool has just opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((CheckBox) dialog.findViewById(R.id.check_move)).setChecked(moveToRecycleBin);
        dialog.findViewById(R.id.text_recy_dlt).performClick();
        // Gives background file work about 300 ms to run and post its results back.
        TestMedia.settle();
        assertFalse(dialog.isShowing());
        return shown;
    }

    /** The system's delete confirmation names the shown file's MediaStore row; on OK the viewer drops it. */
    private static void systemDeletes(Show_ImageActivity viewer, File shown) {
        // The system confirmation is launched as an IntentSender for result with request code
        // 2222; the same code is fed back at the OK step below.
        assertEquals(2222, shadowOf(viewer).getLastIntentSenderRequest().requestCode);
        ArrayList<Long> ids = new ArrayList<>();
        // deleteRequest is filled by TestMedia.TypedMediaProvider.call when the app calls
        // MediaStore.createDeleteRequest.
        for (android.net.Uri row : TestMedia.TypedMediaProvider.deleteRequest) {
            ids.add(ContentUris.parseId(row));
        }
        assertEquals(1, ids.size());
        // Reads the row's _data column to tie the requested id back to the shown file's path.
        try (android.database.Cursor row = viewer.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.MediaColumns.DATA}, "_id = " + ids.get(0), null, null)) {
            row.moveToFirst();
            assertEquals(shown.getPath(), row.getString(0));
        }
        // Stands in for the user pressing OK on the system screen.
        shadowOf(viewer).callOnActivityResult(2222, Activity.RESULT_OK, null);
        // Example: from a, b, c with b removed, two items are left, a and c, and the pager stays
        // at index 1, which now holds c.png.
        assertEquals(2, viewer.imageList.size());
        assertEquals("a.png", ((MediaItem) viewer.imageList.get(0)).name);
        assertEquals("c.png", ((MediaItem) viewer.imageList.get(1)).name);
        assertEquals("c.png", current(viewer).name); // the photo after the deleted one
        assertEquals(current(viewer).name, ((android.widget.TextView) viewer.binding.titleText).getText().toString());
    }

    @Test
    public void deleteWithTheBoxTickedMovesThePhotoToTheRecycleBin() {
        Show_ImageActivity viewer = viewerOnB();
        File shown = delete(viewer, true);

        // The recycled copy keeps its file name inside the app's recycle folder.
        File recycled = new File(AppConstants.GALLERY_RECY_STRING, "b.png");
        assertFalse(shown.exists());
        assertTrue(recycled.exists());
        // getRecycleItems returns a raw list whose entries are MediaItems.
        ArrayList rows = new FavoritesDatabase(viewer).getRecycleItems();
        assertEquals(1, rows.size());
        assertEquals(recycled.getPath(), ((MediaItem) rows.get(0)).path);
        // originalPath records where the photo came from, so the recycle row can be traced back to
        // its original location.
        assertEquals(shown.getPath(), ((MediaItem) rows.get(0)).originalPath);
        // Even after the file has moved, the system is still asked to delete the MediaStore row of
        // its original path.
        systemDeletes(viewer, shown);
    }

    @Test
    public void deleteWithTheBoxClearedLeavesTheRecycleBinEmpty() {
        Show_ImageActivity viewer = viewerOnB();
        File shown = delete(viewer, false);

        assertTrue(new FavoritesDatabase(viewer).getRecycleItems().isEmpty());
        // With the box cleared the file stays in place until the system removes it.
        assertTrue(shown.exists()); // left where it is, for the system to delete
        systemDeletes(viewer, shown);
    }

    /** A video that isn't an mp4 (here an mkv) is named to the system by its row in the video collection. */
    @Test
    public void deletingAnMkvNamesItsVideoRow() {
        TestMedia.put("DCIM/Camera", "a.png", 1_700_000_300L, 100);
        // TestMedia.put stores an .mkv with the video/x-matroska type in the video collection.
        File clip = TestMedia.put("DCIM/Camera", "clip.mkv", 1_700_000_200L, 200);
        AllImageActivity home = TestMedia.home();
        // a.png is newer and sits at position 1, so position 2 is the clip.
        home.photoGalleryFragment.binding.recyclerView.findViewHolderForAdapterPosition(2).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Show_ImageActivity viewer = Robolectric.buildActivity(Show_ImageActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("clip.mkv", current(viewer).name);
        delete(viewer, false);

        assertEquals(2222, shadowOf(viewer).getLastIntentSenderRequest().requestCode);
        // The id is looked up in the video collection; the typed provider only returns video rows
        // there, so the clip is found under that collection.
        try (android.database.Cursor row = viewer.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.MediaColumns._ID}, "_data = ?", new String[]{clip.getPath()}, null)) {
            assertTrue(row.moveToFirst());
            // The request must be exactly one URI: the video collection's URI with the clip's id
            // appended.
            assertEquals(java.util.List.of(ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, row.getLong(0))),
                    TestMedia.TypedMediaProvider.deleteRequest);
        }
    }

    @Test
    public void gridFooterDeleteAsksTheSystemThenDropsTheCell() {
        TestMedia.put("DCIM/Camera", "a.png", 1_700_000_300L, 100);
        File b = TestMedia.put("DCIM/Camera", "b.png", 1_700_000_200L, 200);
        AllImageActivity home = TestMedia.home();
        PhotoGalleryFragment grid = home.photoGalleryFragment;
        // A long press enters select mode with b.png selected; fourthImage is the footer's delete
        // action.
        grid.binding.recyclerView.findViewHolderForAdapterPosition(2).itemView.performLongClick();
        ((View) ((ui.binding.GalleryLayoutBinding) home.binding.galleryBinding).fourthImage).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one row is named to the system: b.png's.
        assertEquals(1, TestMedia.TypedMediaProvider.deleteRequest.size());

        // The user allows it: the system deletes the row and the file, and answers OK.
        home.getContentResolver().delete(TestMedia.TypedMediaProvider.deleteRequest.get(0), null, null);
        // The file is removed too, as the system would do on the user's OK.
        b.delete();
        // The fragment receives the result directly under the same request code, 2222.
        grid.onActivityResult(2222, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(home.getString(R.string.txt_delete_successfully_string), ShadowToast.getTextOfLatestToast());
        for (Object cell : grid.displayItems) {
            assertFalse(cell instanceof MediaItem && ((MediaItem) cell).name.equals("b.png"));
        }
        // The selection count returns to zero, so select mode has ended.
        assertEquals(0, grid.selectedCount);
    }

    /** With all-files access allowed (from the album screen's lock request), the grid's delete is the app's own. */
    @Test
    public void gridFooterDeleteWithAllFilesAccessDeletesInTheApp() {
        // The settings singleton is cleared so that the album screen reads this test's app.
        GallerySettings.instance = null; // it holds the previous test's app
        TestMedia.put("DCIM/Camera", "a.png", 1_700_000_300L, 100);
        File b = TestMedia.put("DCIM/Camera", "b.png", 1_700_000_200L, 200);
        File c = TestMedia.put("DCIM/Camera", "c.png", 1_700_000_100L, 300);
        // Access is granted through the album screen, which is first put into select mode with a
        // long press on a.png.
        Folder_Image_activity album = AlbumScreenTest.openAlbum("Camera");
        AlbumScreenTest.cell(album, "a.png").performLongClick();
        VaultContentsTest.allowAllFilesAccess(album);
        AllImageActivity home = TestMedia.home();
        PhotoGalleryFragment grid = home.photoGalleryFragment;
        RecyclerView cells = grid.binding.recyclerView;
        // Long-press b.png at position 2, then tap c.png at position 3 to add it to the selection.
        cells.findViewHolderForAdapterPosition(2).itemView.performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        cells.findViewHolderForAdapterPosition(3).itemView.performClick();
        ((View) ((ui.binding.GalleryLayoutBinding) home.binding.galleryBinding).fourthImage).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Finding btn_delete shows the app opened its own confirmation dialog rather than a system
        // request.
        View confirm = ShadowDialog.getLatestDialog().findViewById(R.id.btn_delete); // the app's dialog, not the system's
        assertTrue(confirm.isShown());

        confirm.performClick();
        // Polls the main looper until both files are gone and the selection is empty, for about 10
        // s at most.
        TestMedia.waitFor(() -> !b.exists() && !c.exists() && grid.selectedCount == 0);
        assertFalse(b.exists() || c.exists());
        assertEquals(home.getString(R.string.txt_delete_successfully_string), ShadowToast.getTextOfLatestToast());
        // The media scanner, told of the deleted files, drops their rows.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().containsAll(java.util.List.of(b.getPath(), c.getPath())));
        // Both cells leave the grid and select mode ends: a tap on a.png opens the viewer.
        assertEquals(2, grid.displayItems.size());
        assertEquals("a.png", ((MediaItem) grid.displayItems.get(1)).name);
        shadowOf(Looper.getMainLooper()).idle();
        // A plain tap that opens the viewer, rather than toggling a selection, proves select mode
        // has ended.
        cells.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Show_ImageActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /** With all-files access allowed, the viewer's delete removes the file itself and closes its dialog. */
    @Test
    public void viewerDeleteWithAllFilesAccessDeletesTheFile() {
        GallerySettings.instance = null; // it holds the previous test's app
        // t.png gives the Trip album for the album screen to open; being the oldest, it lands
        // after a, b and c on the home grid.
        TestMedia.put("Pictures/Trip", "t.png", 1_700_000_000L, 100);
        VaultContentsTest.allowAllFilesAccess(AlbumScreenTest.openAlbum("Trip"));
        Show_ImageActivity viewer = viewerOnB();
        File shown = delete(viewer, false);
        assertFalse(shown.exists());
        // Example: four photos (a, b, c, t) less b.png leaves three in the viewer's list.
        assertEquals(3, viewer.imageList.size());
        for (Object item : viewer.imageList) {
            assertFalse(((MediaItem) item).name.equals("b.png"));
        }
    }
}
