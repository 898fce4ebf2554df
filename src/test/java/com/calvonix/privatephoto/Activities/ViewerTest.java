/*
 * Exercises the full-screen image viewer opened from the home grid: paging and the recent list,
 * back navigation, the slideshow and its interval limits, details, share, set-as and rename. The
 * @Before method seeds three PNGs and clears static caches; openViewer then builds the home
 * screen, finds its PhotoGalleryFragment, taps p.png and builds the viewer from the Intent that
 * tap started, leaving home and grid set for later checks. popup opens the ⋮ menu and clicks one
 * entry, and chosen unwraps a chooser to the Intent it offers. Tests that depend on timing advance
 * the main looper by explicit durations instead of sleeping.
 */
package com.calvonix.privatephoto.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calvonix.privatephoto.Home.AllVideosActivity;
import com.calvonix.privatephoto.Home.FolderActivity;
import com.calvonix.privatephoto.Home.Fragments.AllImageActivity;
import com.calvonix.privatephoto.R;
import com.calvonix.privatephoto.TestMedia;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Map;

import app.files.AppConstants;
import app.gallery.PhotoGalleryFragment;
import app.gallery3.GallerySettings;
import model.MediaItem;
import ui.binding.GalleryLayoutBinding;

/** The full-screen viewer (J11, J13, J14, J17, J22, J23), opened by a tap on the home grid. */
@RunWith(RobolectricTestRunner.class)
public class ViewerTest {

    /**
     * a holds p.png and b holds b.png; c.png is not kept, and is rebuilt from a's folder when a
     * test needs it.
     */
    private File a;
    private File b;

    /**
     * Three images, a newest (p.png: its base name recurs in its extension, which a rename must leave). FileProvider
     * caches its roots and GallerySettings its prefs statically: both are dropped, as they hold the previous test's
     * folder and app.
     */
    @Before
    public void media() throws Exception {
        // sCache is a private static field, so reflection is needed; it must be cleared before a
        // share test builds a content URI.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        GallerySettings.instance = null;
        // The modification times make p.png the newest, then b.png, then c.png; p.png's 2048 bytes
        // show as 2.0 kB in the details test.
        TestMedia.put("DCIM/Camera", "c.png", 1_700_000_000L, 300);
        b = TestMedia.put("DCIM/Camera", "b.png", 1_700_000_100L, 200);
        a = TestMedia.put("DCIM/Camera", "p.png", 1_700_000_200L, 2048);
    }
    /**
     * Both are set by openViewer and stay null in tests that never call it.
     */
    private AllImageActivity home;
    private PhotoGalleryFragment grid;

    /** The home screen and a tap on a: the viewer that tap opens. */
    private Show_ImageActivity openViewer() {
        home = TestMedia.home();
        // Scans every fragment in the manager; if more than one PhotoGalleryFragment were present,
        // the last one would win.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof PhotoGalleryFragment) {
                grid = (PhotoGalleryFragment) f;
            }
        }
        // The position comes from indexOf on the grid's items, so the non-photo entries at the top
        // are never counted by hand; item fails fast if p.png is missing.
        cell(grid.displayItems.indexOf(item(a))).performClick();
        TestMedia.settle();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(Show_ImageActivity.class.getName(), intent.getComponent().getClassName());
        // The viewer is built from the started Intent, so it receives the position and list extras
        // the grid chose.
        Show_ImageActivity viewer = Robolectric.buildActivity(Show_ImageActivity.class, intent).setup().get();
        TestMedia.settle();
        return viewer;
    }

    /**
     * Matches by path and returns the grid's own instance, so later checks compare against the
     * object the grid actually holds.
     */
    private MediaItem item(File file) {
        for (Object o : grid.displayItems) {
            if (o instanceof MediaItem && ((MediaItem) o).path.equals(file.getPath())) {
                return (MediaItem) o;
            }
        }
        throw new AssertionError("not in the grid: " + file);
    }

    private View cell(int position) {
        RecyclerView list = (RecyclerView) grid.binding.recyclerView;
        // Measures and lays the list out at 1080×1920 so that view holders exist; without a layout
        // pass, findViewHolderForAdapterPosition can return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String title(Show_ImageActivity viewer) {
        return ((TextView) viewer.binding.titleText).getText().toString();
    }

    private static ViewPager pager(Show_ImageActivity viewer) {
        return (ViewPager) viewer.binding.viewPager;
    }

    /** The ⋮ popup, then one of its entries. */
    private static void popup(Show_ImageActivity viewer, int entry) {
        ((View) viewer.binding.appCompImgMenu).performClick();
        // The popup is a dialog, and each entry is looked up by its view id.
        ShadowDialog.getLatestDialog().findViewById(entry).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent chosen(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the offered Intent in EXTRA_INTENT.
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    private static Uri providerUri(File file) {
        // Builds the URI expected from the app's FileProvider for a file in external DCIM/Camera;
        // only the file name varies, so it fits only that folder.
        return Uri.parse("content://com.calvonix.privatephoto.provider/external/DCIM/Camera/" + file.getName());
    }

    @Test
    public void swipeShowsNextImageAndBackGoesHome() {
        Show_ImageActivity viewer = openViewer();
        assertEquals("p.png", title(viewer));
        // The page shown is the same MediaItem the grid holds for p.png.
        assertEquals(item(a), viewer.imageList.get(pager(viewer).getCurrentItem()));

        // Moves one page forward; idling lets the page-change listener update the title and the
        // recent list.
        pager(viewer).setCurrentItem(pager(viewer).getCurrentItem() + 1, true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("b.png", title(viewer));
        boolean recent = false;
        // Seeing b.png must have added it to the recent list kept in GallerySettings.
        for (MediaItem seen : GallerySettings.getInstance(viewer).getRecentList()) {
            recent |= seen.path.equals(b.getPath());
        }
        assertTrue(recent);

        ((View) viewer.binding.backImageView).performClick();
        TestMedia.settle();
        assertEquals(AllImageActivity.class.getName(), shadowOf(viewer).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void slideshowAdvancesAtTheChosenInterval() {
        Show_ImageActivity viewer = openViewer();
        int first = pager(viewer).getCurrentItem();
        popup(viewer, R.id.textslideshow);
        Dialog slide = ShadowDialog.getLatestDialog();
        // One press of plus shows 5 sec, and start then saves 5000 ms.
        slide.findViewById(R.id.plusButton).performClick();
        assertEquals("5 sec", ((TextView) slide.findViewById(R.id.timeText)).getText().toString());
        slide.findViewById(R.id.startButton).performClick();
        assertEquals(5000, GallerySettings.getInstance(viewer).prefs.getInt("Gallery_slideShow_Time_photos", 0));

        // 4900 ms is just short of the 5000 ms interval, so the page must not have moved; another
        // 200 ms crosses it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertEquals(first, pager(viewer).getCurrentItem());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(first + 1, pager(viewer).getCurrentItem());
        // b.png is the page that follows p.png.
        assertEquals("b.png", title(viewer));
    }

    @Test
    public void albumMenuSlideshowStartsAtOnce() {
        home = TestMedia.home();
        home.findViewById(R.id.btn_albums).performClick();
        TestMedia.settle();
        FolderActivity albums = Robolectric.buildActivity(FolderActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // Polls until the album list has finished loading, so the first row exists.
        TestMedia.waitFor(() -> !albums.folderFragment.isLoading);
        ((RecyclerView) albums.findViewById(R.id.folderRecycler)).getChildAt(0).findViewById(R.id.albumMenu).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The album popup is the newest window: decor view, background view, then its menu list.
        ArrayList<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        // Example: the newest window's decor view holds a background view whose first child is the
        // menu's ListView.
        ListView menu = (ListView) ((ViewGroup) ((ViewGroup) windows.get(windows.size() - 1)).getChildAt(0)).getChildAt(0);
        // Finds the slideshow entry by id rather than position, so the menu's order does not
        // matter.
        for (int i = 0; i < menu.getCount(); i++) {
            if (((MenuItem) menu.getItemAtPosition(i)).getItemId() == R.id.galleryMenuSlideshow) {
                menu.performItemClick(menu.getChildAt(i), i, menu.getItemIdAtPosition(i));
            }
        }
        // The viewer opens from the album menu's Intent and is expected to start the slideshow
        // with no settings dialog.
        Show_ImageActivity viewer = Robolectric.buildActivity(Show_ImageActivity.class, shadowOf(albums).getNextStartedActivity()).setup().get();
        assertEquals("p.png", title(viewer));
        // One interval plus a 100 ms margin is enough to advance exactly one page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(viewer.slideshowDelay + 100));
        assertEquals("b.png", title(viewer));
    }

    @Test
    public void detailsShowNameSizeAndPath() {
        Show_ImageActivity viewer = openViewer();
        ((View) viewer.binding.llDetail).performClick();
        Dialog details = ShadowDialog.getLatestDialog();
        assertTrue(details.isShowing());
        assertEquals("p.png", ((TextView) details.findViewById(R.id.flNameTextView)).getText().toString());
        // 2048 bytes is shown as 2.0 kB.
        assertEquals("2.0 kB", ((TextView) details.findViewById(R.id.sizetextview)).getText().toString());
        assertEquals(a.getPath(), ((TextView) details.findViewById(R.id.filepathtextview)).getText().toString());
    }

    @Test
    public void shareSendsTheShownImage() {
        Show_ImageActivity viewer = openViewer();
        ((View) viewer.binding.llShare).performClick();
        Intent send = chosen(shadowOf(viewer).getNextStartedActivity());
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        assertEquals(providerUri(a), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void shareFromTheGridSendsTheSelectedImages() {
        openViewer();
        // A long press starts selection with p.png and a tap adds b.png; secondOverlay is the
        // grid's share action.
        cell(grid.displayItems.indexOf(item(a))).performLongClick();
        cell(grid.displayItems.indexOf(item(b))).performClick();
        ((View) ((GalleryLayoutBinding) home.binding.galleryBinding).secondOverlay).performClick();
        TestMedia.settle();
        Intent send = chosen(shadowOf(home).getNextStartedActivity());
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        ArrayList<Uri> uris = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(2, uris.size());
        // Both URIs must be present in either order.
        assertTrue(uris.contains(providerUri(a)) && uris.contains(providerUri(b)));
    }

    @Test
    public void setAsOffersTheImageToAttach() {
        Show_ImageActivity viewer = openViewer();
        popup(viewer, R.id.textwallpaper);
        ShadowActivity.IntentForResult started = shadowOf(viewer).getNextStartedActivityForResult();
        // Set-as is started for a result with request code 200.
        assertEquals(200, started.requestCode);
        Intent attach = chosen(started.intent);
        assertEquals(Intent.ACTION_ATTACH_DATA, attach.getAction());
        assertEquals(providerUri(a), attach.getData());
        assertEquals("image/*", attach.getType());
    }

    @Test
    public void renameRenamesTheFileAndTheGridFollows() {
        Show_ImageActivity viewer = openViewer();
        popup(viewer, R.id.textrename);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText name = findEditText(dialog.getWindow().getDecorView());
        // The field holds the name without its extension: "p" from p.png, whose base name recurs
        // in "png", so the rename must change only the base.
        assertEquals("p", name.getText().toString());
        name.setText("sunset");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestMedia.settle();

        assertEquals("sunset.png", title(viewer));
        // The row is found under the old path, so this path updates the row's display name rather
        // than its _data.
        try (Cursor row = viewer.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.MediaColumns.DISPLAY_NAME}, "_data = ?", new String[]{a.getPath()}, null)) {
            assertTrue(row.moveToFirst());
            assertEquals("sunset.png", row.getString(0));
        }
        MediaItem shown = (MediaItem) viewer.imageList.get(pager(viewer).getCurrentItem());
        // The item now points at sunset.png in the same folder.
        assertEquals(new File(a.getParent(), "sunset.png").getPath(), shown.path);
        // The grid holds the renamed item as well, so the grid follows the viewer.
        assertTrue(grid.displayItems.contains(shown));
        assertEquals("sunset.png", shown.name);
    }

    /** Below API 29 the file itself is renamed on disk, and the viewer follows. */
    @Test
    public void renameBelowApi29RenamesTheFileOnDisk() {
        Show_ImageActivity viewer = openViewer();
        popup(viewer, R.id.textrename);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        findEditText(dialog.getWindow().getDecorView()).setText("sunset");
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is lowered through reflection for the click alone and restored in finally, so
        // later tests keep the real level even if the click throws.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
        try {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle(); // the dialog posts its click
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        TestMedia.settle();

        // On this path the old file is gone and the new name exists on disk.
        assertFalse(a.exists());
        assertTrue(new File(a.getParent(), "sunset.png").exists());
        assertEquals("sunset.png", title(viewer));
    }

    // Rules the jobs rest on.

    @Test
    public void slideshowStopsAtTheLastImageAndBringsBackTheToolbar() {
        Show_ImageActivity viewer = openViewer();
        // Page 2 is the last of the three images, c.png.
        pager(viewer).setCurrentItem(2);
        popup(viewer, R.id.textslideshow);
        ShadowDialog.getLatestDialog().findViewById(R.id.startButton).performClick();
        // The toolbar is hidden while the slideshow runs.
        assertEquals(View.GONE, ((View) viewer.binding.toolbar).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(viewer.slideshowDelay + 100));
        // With no next page the slideshow stops in place and restores the toolbar and the progress
        // bar state.
        assertEquals(2, pager(viewer).getCurrentItem());
        assertFalse(viewer.slideshowActive);
        assertEquals(View.VISIBLE, ((View) viewer.binding.toolbar).getVisibility());
        assertEquals(View.GONE, ((View) viewer.binding.progressBar).getVisibility());
    }

    @Test
    public void slideshowIntervalStaysBetweenThreeSecondsAndThreeMinutes() {
        Show_ImageActivity viewer = openViewer();
        popup(viewer, R.id.textslideshowtime);
        Dialog slide = ShadowDialog.getLatestDialog();
        TextView time = slide.findViewById(R.id.timeText);
        // One minus press from the start value reaches the lower limit, whose label is a bare 3.
        slide.findViewById(R.id.minusButton).performClick();
        assertEquals("3", time.getText().toString());
        // Ten plus presses reach the upper limit, shown as 3 min.
        for (int i = 0; i < 10; i++) {
            slide.findViewById(R.id.plusButton).performClick();
        }
        assertEquals("3 min", time.getText().toString());
        slide.findViewById(R.id.minusButton).performClick();
        assertEquals("2 min", time.getText().toString());
        slide.findViewById(R.id.startButton).performClick();
        // 2 min is saved as 120000 ms.
        assertEquals(120_000, GallerySettings.getInstance(viewer).prefs.getInt("Gallery_slideShow_Time_photos", 0));
    }

    @Test
    public void recentListHoldsEachImageOnceAndNothingFromTheVault() {
        Show_ImageActivity viewer = openViewer();
        // Pages 1, 0, 1 show b.png, p.png, b.png; b.png seen twice must still appear once.
        for (int page : new int[]{1, 0, 1}) {
            pager(viewer).setCurrentItem(page);
        }
        assertEquals(1, timesRecent(viewer, b));
        assertEquals(1, timesRecent(viewer, a));

        // IsPrivateList opens the viewer on the vault's list at position 0.
        Intent vault = new Intent(viewer, Show_ImageActivity.class).putExtra("pos", 0).putExtra("IsPrivateList", true);
        Show_ImageActivity preview = Robolectric.buildActivity(Show_ImageActivity.class, vault).setup().get();
        pager(preview).setCurrentItem(2);
        // Paging in the vault preview must add nothing to the recent list.
        assertEquals(0, timesRecent(preview, new File(a.getParent(), "c.png")));
    }

    /**
     * Counts recent-list entries whose path equals the file's.
     */
    private static int timesRecent(Show_ImageActivity viewer, File file) {
        int n = 0;
        for (MediaItem seen : GallerySettings.getInstance(viewer).getRecentList()) {
            n += seen.path.equals(file.getPath()) ? 1 : 0;
        }
        return n;
    }

    @Test
    public void backReturnsToTheVideosScreenOrJustCloses() {
        Show_ImageActivity viewer = openViewer();
        // viewMode is static and shared by every screen; with value 2 the test expects back to
        // open the Videos screen, and it is reset to 0 afterwards.
        AppConstants.viewMode = 2;
        ((View) viewer.binding.backImageView).performClick();
        assertEquals(AllVideosActivity.class.getName(), shadowOf(viewer).getNextStartedActivity().getComponent().getClassName());
        AppConstants.viewMode = 0;
        ((View) viewer.binding.backImageView).performClick();
        // With viewMode 0, back just finishes the viewer.
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void blankRenameKeepsTheName() {
        Show_ImageActivity viewer = openViewer();
        popup(viewer, R.id.textrename);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // A name made only of spaces counts as blank.
        findEditText(dialog.getWindow().getDecorView()).setText("  ");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestMedia.settle();
        assertEquals("p.png", title(viewer));
        // Index 0 of the viewer's list is p.png, the newest image, and its path is unchanged.
        assertEquals(a.getPath(), ((MediaItem) viewer.imageList.get(0)).path);
    }

    /**
     * Depth-first search: returns the first EditText found, or null if there is none.
     */
    private static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = findEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
