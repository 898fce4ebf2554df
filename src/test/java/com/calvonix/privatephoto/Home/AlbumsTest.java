/*
 * Runs the Albums screen through Robolectric against fixed media written before each test, and
 * checks its cell labels, the intents it starts and the preferences it stores. Before each test,
 * the static GallerySettings instance is cleared and folder dates are fixed so date order is
 * known. Helpers open the screen either from home or directly, wait until folderFragment.isLoading
 * is false, and read the "name count" labels; albumMenu finds a popup entry by id through the
 * window views. Some tests write the "GalleryNew1" preferences before opening; eachAlbumSortOrder
 * writes them while the screen is open and pushes an event on MultiHost so the list reloads.
 */
package com.calvonix.privatephoto.Home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.calvonix.privatephoto.Activities.Folder_Image_activity;
import com.calvonix.privatephoto.Home.Fragments.AllImageActivity;
import com.calvonix.privatephoto.R;
import com.calvonix.privatephoto.TestMedia;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.gallery3.GallerySettings;
import app.media3.MultiHost;
import model.DateHeader;
import model.DeleteEvent;
import model.MediaItem;
import model.SelectionChangedEvent;
import serialization.WebViewResult;

/**
 * The Albums tab (Home.FolderActivity) as the user reaches it from the home screen: J07 browse albums, J10 album sort,
 * J25 pin, J26 exclude; then the rules they rest on (grouping by folder, pinned first, each sort order).
 * Media: Camera (2 images and a video), Screens (2 images), Movies (1 video); folder dates Screens > Camera > Movies.
 */
@RunWith(RobolectricTestRunner.class)
public class AlbumsTest {
    /**
     * Kept so tests can compare folder paths with intent extras and with stored pinned or excluded
     * paths.
     */
    private File camera;
    private File screens;
    private File movies;

    @Before
    public void media() {
        // Sets the static instance to null before each test so a value left by an earlier test is
        // not carried over.
        GallerySettings.instance = null;
        // In Camera, b (2000) is newer than v (1500), which is newer than a (1000), so b is the
        // album's first item and cover.
        camera = TestMedia.put("DCIM/Camera", "a.png", 1000, 10).getParentFile();
        TestMedia.put("DCIM/Camera", "b.png", 2000, 10);
        TestMedia.put("DCIM/Camera", "v.mp4", 1500, 10);
        screens = TestMedia.put("Pictures/Screens", "s1.png", 1200, 10).getParentFile();
        TestMedia.put("Pictures/Screens", "s2.png", 1300, 10);
        movies = TestMedia.put("Movies", "m.mp4", 1100, 10).getParentFile();
        // Folder dates are set after all files are written, because adding a file updates its
        // folder's modification time. This gives the date order Screens > Camera > Movies that the
        // first test expects.
        screens.setLastModified(3_000_000);
        camera.setLastModified(2_000_000);
        movies.setLastModified(1_000_000);
    }

    private static SharedPreferences prefs() {
        // The file name and mode 0 (MODE_PRIVATE) must match the app's own, so that values written
        // here are the ones the screen reads.
        return RuntimeEnvironment.getApplication().getSharedPreferences("GalleryNew1", 0);
    }

    /** Home screen, then its Albums button: the screen it starts, once the albums are loaded. */
    private static FolderActivity openAlbums() {
        AllImageActivity home = TestMedia.home();
        home.findViewById(R.id.btn_albums).performClick();
        TestMedia.settle();
        Intent tab = shadowOf(home).getNextStartedActivity();
        assertEquals(FolderActivity.class.getName(), tab.getComponent().getClassName());
        FolderActivity albums = Robolectric.buildActivity(FolderActivity.class, tab).setup().get();
        // Until loading ends the grid may still be empty, so labels are read only after this.
        TestMedia.waitFor(() -> !albums.folderFragment.isLoading);
        return albums;
    }

    /** The album cells on screen, in order: "name count". */
    private static List<String> shown(FolderActivity albums) {
        // Advances the main looper 100 ms so posted adapter updates and layout land; only laid-out
        // children are read, which covers every album with so few.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView grid = albums.findViewById(R.id.folderRecycler);
        List<String> cells = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            View cell = grid.getChildAt(i);
            cells.add(((TextView) cell.findViewById(R.id.albumName)).getText() + " "
                    + ((TextView) cell.findViewById(R.id.albumCount)).getText());
        }
        return cells;
    }

    /** Taps the menu button of album cell {@code position}, then the popup entry {@code itemId}. */
    private static void albumMenu(FolderActivity albums, int position, int itemId) {
        RecyclerView grid = albums.findViewById(R.id.folderRecycler);
        grid.getChildAt(position).findViewById(R.id.albumMenu).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The popup is the newest window: its decor view, its background view, then the menu list.
        ArrayList<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        ListView list = (ListView) ((ViewGroup) ((ViewGroup) windows.get(windows.size() - 1)).getChildAt(0)).getChildAt(0);
        // No break: every entry whose id matches is clicked.
        for (int i = 0; i < list.getCount(); i++) {
            if (((MenuItem) list.getItemAtPosition(i)).getItemId() == itemId) {
                list.performItemClick(list.getChildAt(i), i, list.getItemIdAtPosition(i));
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void j07AlbumsAreFoldersWithCountAndCoverAndATapOpensOne() {
        FolderActivity albums = openAlbums();
        // Camera counts 3 because its video counts with its two images.
        assertEquals(Arrays.asList("Screens 2", "Camera 3", "Movies 1"), shown(albums));
        // The cover is the album's first item: its newest file.
        DateHeader cameraAlbum = (DateHeader) albums.folderFragment.folders.get(1);
        assertTrue(((MediaItem) cameraAlbum.items.get(0)).path.endsWith("/b.png"));

        RecyclerView grid = albums.findViewById(R.id.folderRecycler);
        View cell = grid.getChildAt(1);
        float x = cell.getLeft() + cell.getWidth() / 2f;
        float y = cell.getTop() + cell.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same point, 50 ms apart, form a tap on the second cell, which is
        // Camera.
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        Intent open = shadowOf(albums).getNextStartedActivity();
        assertEquals(Folder_Image_activity.class.getName(), open.getComponent().getClassName());
        assertEquals(camera.getPath(), open.getStringExtra("folderPath"));
        assertEquals("Camera", open.getStringExtra("folderName"));
    }

    @Test
    public void albumWhoseLastFileIsDeletedLeavesTheListAndTheDisk() {
        FolderActivity albums = openAlbums();
        File clip = new File(movies, "m.mp4");
        assertTrue(clip.delete());
        // Movies held only this clip; the pushed DeleteEvent makes the list drop the album, and
        // the test expects the empty folder gone from disk too.
        MultiHost.getInstance().push(new DeleteEvent(new ArrayList<>(List.of(clip.getPath()))));
        TestMedia.waitFor(() -> albums.folderFragment.folders.size() == 2);
        assertEquals(Arrays.asList("Screens 2", "Camera 3"), shown(albums));
        assertFalse(movies.exists());
    }

    @Test
    public void j10SortDialogSavesTheAlbumOrderAndResorts() {
        FolderActivity albums = openAlbums();
        albums.findViewById(R.id.iv_3dots).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sortby).performClick();
        Dialog sort = ShadowDialog.getLatestDialog();
        sort.findViewById(R.id.nameRadioButton).performClick();
        sort.findViewById(R.id.ascendingRadioButton).performClick();
        sort.findViewById(R.id.applyTextView).performClick();
        TestMedia.waitFor(() -> shown(albums).get(0).startsWith("Camera"));

        // Name ascending is stored as sort 0 with type false, the same pair whose row in
        // eachAlbumSortOrder gives Camera, Movies, Screens.
        assertEquals(0, prefs().getInt("Gallery_sort_album", -1));
        assertFalse(prefs().getBoolean("Gallery_sort_type_album", true));
        assertEquals(Arrays.asList("Camera 3", "Movies 1", "Screens 2"), shown(albums));
    }

    @Test
    public void j25PinnedAlbumGoesFirstAndStaysFirstAfterRestart() {
        FolderActivity albums = openAlbums();
        // Position 2 is Movies, the last album in date order.
        albumMenu(albums, 2, R.id.galleryMenuPinAlbum);
        assertEquals(Arrays.asList("Movies 1", "Screens 2", "Camera 3"), shown(albums));
        assertEquals(Arrays.asList(movies.getPath()), GallerySettings.getInstance(albums).getPinnedAlbums());

        // A fresh screen with no intent still puts Movies first, so the pin was saved, not only
        // held in memory.
        FolderActivity again = Robolectric.buildActivity(FolderActivity.class).setup().get();
        TestMedia.waitFor(() -> !again.folderFragment.isLoading);
        assertEquals(Arrays.asList("Movies 1", "Screens 2", "Camera 3"), shown(again));
    }

    @Test
    public void j26ExcludedFolderLeavesAlbumsAndHomeGrid() {
        FolderActivity albums = openAlbums();
        // Position 0 is Screens; the dialog that follows asks for confirmation.
        albumMenu(albums, 0, R.id.galleryMenuExcludeFolder);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(Arrays.asList("Camera 3", "Movies 1"), shown(albums));
        assertEquals(Arrays.asList(screens.getPath()), GallerySettings.getInstance(albums).getExcludedFolders());

        AllImageActivity home = TestMedia.home();
        TestMedia.waitFor(() -> !home.photoGalleryFragment.allItems.isEmpty());
        // Six files minus the two in Screens leave four items on the home grid.
        assertEquals(4, home.photoGalleryFragment.allItems.size());
        for (Object item : home.photoGalleryFragment.allItems) {
            assertFalse(((MediaItem) item).path.startsWith(screens.getPath()));
        }
    }

    /** The Albums tab opened on its own, once the albums are loaded. */
    private static FolderActivity albumsScreen() {
        FolderActivity albums = Robolectric.buildActivity(FolderActivity.class).setup().get();
        TestMedia.waitFor(() -> !albums.folderFragment.isLoading);
        return albums;
    }

    @Test
    public void albumsAreFolderPathsNotNamesAndExcludedFoldersAreSkipped() {
        // A second folder named Camera at another path becomes its own album, "Camera 1"; dated
        // 1_500_000, it sorts between Camera (2_000_000) and Movies, which the exclude list hides.
        TestMedia.put("Pictures/Camera", "c.png", 1400, 10).getParentFile().setLastModified(1_500_000);
        prefs().edit().putString("pref_ExcludeFolder_list", new WebViewResult().serialize(Arrays.asList(movies.getPath()))).commit();
        assertEquals(Arrays.asList("Screens 2", "Camera 3", "Camera 1"), shown(albumsScreen()));
    }

    @Test
    public void pinnedAlbumsComeFirstInTheChosenOrderAndUnpinningRestoresIt() {
        // Pins Camera and Movies with name order descending: pinned albums come first and keep
        // that order among themselves (Movies, Camera), then Screens. Unpinning Movies leaves
        // Camera pinned, and the rest follow by name descending.
        prefs().edit().putString("pref_pin_album_list", new WebViewResult().serialize(Arrays.asList(camera.getPath(), movies.getPath())))
                .putInt("Gallery_sort_album", 0).putBoolean("Gallery_sort_type_album", true).commit();
        FolderActivity albums = albumsScreen();
        assertEquals(Arrays.asList("Movies 1", "Camera 3", "Screens 2"), shown(albums));
        albumMenu(albums, 0, R.id.galleryMenuPinAlbum);
        assertEquals(Arrays.asList("Camera 3", "Screens 2", "Movies 1"), shown(albums));
    }

    @Test
    public void eachAlbumSortOrder() {
        FolderActivity albums = albumsScreen();
        // Each row is the sort key, the descending flag and the expected labels. With false the
        // order is ascending: key 0 by name, key 1 by count (1, 2, 3 gives Movies, Screens,
        // Camera), key 2 by folder date (Movies, Camera, Screens).
        Object[][] orders = {
                {0, false, "Camera 3", "Movies 1", "Screens 2"}, {0, true, "Screens 2", "Movies 1", "Camera 3"},
                {1, false, "Movies 1", "Screens 2", "Camera 3"}, {1, true, "Camera 3", "Screens 2", "Movies 1"},
                {2, false, "Movies 1", "Camera 3", "Screens 2"}, {2, true, "Screens 2", "Camera 3", "Movies 1"}};
        for (Object[] order : orders) {
            prefs().edit().putInt("Gallery_sort_album", (int) order[0]).putBoolean("Gallery_sort_type_album", (boolean) order[1]).commit();
            // Pushing this event makes the open screen reload using the preferences just written.
            MultiHost.getInstance().push(new SelectionChangedEvent(false));
            List<Object> expected = Arrays.asList(order).subList(2, 5);
            // Polls because the reload finishes after the push returns.
            TestMedia.waitFor(() -> shown(albums).equals(expected));
            assertEquals(order[0] + " " + order[1], expected, shown(albums));
        }
    }
}
