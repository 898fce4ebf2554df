/*
 * Exercises the home activity from TestMedia.home() under Robolectric. Files are put on shared
 * storage with chosen times, and the grid is read back through rows(), which binds each adapter
 * position into a fresh view holder and reports a header's text or a cell's file name. clickCell,
 * footerCount and clickMenuItem drive the selection footer and the popup menu, settling the main
 * looper after each tap. Tests cover date grouping and refresh, bottom-bar navigation, back in and
 * out of selection, the sort dialog and its saved preferences, the camera, excluded folders and
 * selection totals.
 */
package com.calvonix.privatephoto.Home.Fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.format.Formatter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calvonix.privatephoto.Home.AllVideosActivity;
import com.calvonix.privatephoto.Home.FolderActivity;
import com.calvonix.privatephoto.Home.SettingToolsActivity;
import com.calvonix.privatephoto.R;
import com.calvonix.privatephoto.TestMedia;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import app.folder.MediaScanCompletedListener;
import app.gallery.PhotoGalleryFragment;
import model.MediaItem;
import serialization.WebViewResult;

/** The home screen (AllImageActivity): J06 grid, J04 tabs, J05 exit, J16 selection, J10 view options, J15 camera. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Seconds in a day, matching the second-based times handed to put.
     */
    private static final long DAY = 86_400;
    /**
     * Taken once per test instance, so all relative times within a test share one base.
     */
    private final long now = System.currentTimeMillis() / 1000;

    /** The bar's buttons arm the static rate-us prompt for the next resume: not across tests. */
    @Before
    @After
    public void noRatePrompt() {
        AllImageActivity.showRateUsDialog = false;
    }

    /** Rows of the grid as the adapter binds them: a header's text, or a cell's file name. */
    private static List<String> rows(AllImageActivity home) {
        RecyclerView list = home.findViewById(R.id.recyclerView);
        RecyclerView.Adapter adapter = list.getAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Creates and binds a holder for each position instead of reading attached children,
            // so rows off screen are still reported.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            // A row counts as a header when it has a gridHeaderText view; any other row is read as
            // the MediaItem at the same index of displayItems.
            TextView header = holder.itemView.findViewById(R.id.gridHeaderText);
            rows.add(header != null ? header.getText().toString()
                    : new File(((MediaItem) home.photoGalleryFragment.displayItems.get(i)).path).getName());
        }
        return rows;
    }

    private static void clickCell(AllImageActivity home, int position, boolean longPress) {
        RecyclerView list = home.findViewById(R.id.recyclerView);
        // Returns a holder only for positions that are laid out; for an off-screen cell this is
        // null.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (longPress) {
            holder.itemView.performLongClick();
        } else {
            holder.itemView.performClick();
        }
        // Lets the tap's posted work run before the caller asserts on the footer or items.
        TestMedia.settle();
    }

    private static String footerCount(AllImageActivity home) {
        return ((TextView) home.findViewById(R.id.selectCountTextView)).getText().toString();
    }

    private static String date(long sec) {
        // The header format expected for days before yesterday; sec is multiplied by 1000 because
        // format takes milliseconds.
        return new SimpleDateFormat("EEEE, MMM dd yyyy", Locale.getDefault()).format(sec * 1000);
    }

    @Test
    public void gridShowsMediaUnderDateHeadersNewestFirstAndRefreshRescans() throws Exception {
        // Today, yesterday and five days ago give three groups: the first two are headed Today and
        // Yesterday, the third by a formatted date.
        TestMedia.put("DCIM/Camera", "today.png", now, 100);
        TestMedia.put("DCIM/Camera", "yesterday.png", now - DAY, 100);
        TestMedia.put("Movies", "old.mp4", now - 5 * DAY, 100);
        AllImageActivity home = TestMedia.home();
        assertEquals(Arrays.asList("Today", "today.png", "Yesterday", "yesterday.png", date(now - 5 * DAY), "old.mp4"),
                rows(home));

        // Put after the first load and one second older than today.png, so it only shows after a
        // rescan and sorts just after today.png.
        TestMedia.put("Pictures", "new.png", now - 1, 100);
        SwipeRefreshLayout swipe = home.findViewById(R.id.swipeRefresh);
        // SwipeRefreshLayout keeps its listener in the private field mListener; reading it by
        // reflection lets the test call the refresh handler without a swipe gesture.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        // Seven rows: three headers plus four media items.
        TestMedia.waitFor(() -> home.photoGalleryFragment.displayItems.size() == 7);
        assertEquals(Arrays.asList("Today", "today.png", "new.png"), rows(home).subList(0, 3));
    }

    @Test
    public void bottomBarOpensAlbumsVideosAndTools() {
        AllImageActivity home = TestMedia.home();
        // buttons and screens are parallel arrays: each button must start the activity at the same
        // index.
        int[] buttons = {R.id.btn_albums, R.id.btn_videos, R.id.btn_tools};
        Class<?>[] screens = {FolderActivity.class, AllVideosActivity.class, SettingToolsActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            Intent next = shadowOf(home).getNextStartedActivity();
            assertNotNull(next);
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
        }
        home.findViewById(R.id.btn_allmedia).performClick();
        // The all-media button leads to the screen already shown, so it starts nothing.
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void backOpensExitSheetWhoseExitFinishesAndBackInSelectionOnlyLeavesIt() {
        TestMedia.put("DCIM/Camera", "a.png", now, 100);
        AllImageActivity home = TestMedia.home();
        // Position 1 is the only cell; position 0 is the Today header.
        clickCell(home, 1, true);
        View footer = home.findViewById(R.id.layoutSelectRelativeLayout);
        assertEquals(View.VISIBLE, footer.getVisibility());
        // Remembers the newest dialog so the test can show that the first back press opened none.
        Dialog before = ShadowDialog.getLatestDialog();
        home.onBackPressed();
        TestMedia.settle();
        assertEquals(View.GONE, footer.getVisibility());
        assertFalse(((MediaItem) home.photoGalleryFragment.displayItems.get(1)).selected);
        assertEquals(before, ShadowDialog.getLatestDialog());

        // The second back press, now outside selection, shows the exit sheet.
        home.onBackPressed();
        TestMedia.settle();
        View exit = ShadowDialog.getLatestDialog().findViewById(R.id.exitApp);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        exit.performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void longPressSelectsThenSelectAllAndDeselectAllFromTheMenu() {
        TestMedia.put("DCIM/Camera", "a.png", now, 1000);
        TestMedia.put("DCIM/Camera", "b.png", now - 10, 2000);
        TestMedia.put("Movies", "c.mp4", now - DAY, 4000);
        AllImageActivity home = TestMedia.home();
        clickCell(home, 1, true);
        // Long-press enters selection with one item.
        assertEquals("1 items", footerCount(home));

        home.findViewById(R.id.menuSelectImageView).performClick();
        // The same menu entry toggles: the first press selects all three items, the second clears
        // the selection and hides the footer.
        clickMenuItem(R.id.galleryNavSelect);
        assertEquals("3 items", footerCount(home));
        // 7000 is the sum of the three sizes, 1000 + 2000 + 4000, formatted the same way the
        // footer formats it.
        assertEquals(Formatter.formatShortFileSize(home, 7000),
                ((TextView) home.findViewById(R.id.selectSizeTextView)).getText().toString());

        home.findViewById(R.id.menuSelectImageView).performClick();
        clickMenuItem(R.id.galleryNavSelect);
        assertEquals(View.GONE, home.findViewById(R.id.layoutSelectRelativeLayout).getVisibility());
        for (Object row : home.photoGalleryFragment.displayItems) {
            assertFalse(row instanceof MediaItem && ((MediaItem) row).selected);
        }
    }

    /** Taps the item of the latest popup menu (the select menu) that has the given id. */
    private static void clickMenuItem(int id) {
        // The popup's content is either the ListView itself or a container around one, so findList
        // searches the view tree for it.
        View content = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ListView list = content instanceof ListView ? (ListView) content : findList(content);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Entries are matched by menu id, so the test does not depend on their order in the
            // popup.
            if (((MenuItemImpl) list.getAdapter().getItem(i)).getItemId() == id) {
                list.performItemClick(null, i, i);
            }
        }
        TestMedia.settle();
    }

    private static ListView findList(View view) {
        // Depth-first search that returns the first ListView it finds, or null when the tree holds
        // none.
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void sortDialogSavesOptionsAndTheGridResorts() {
        TestMedia.put("DCIM/Camera", "b.png", now, 100);
        TestMedia.put("DCIM/Camera", "a.png", now - 10, 100);
        TestMedia.put("Movies", "c.mp4", now - 20, 100);
        AllImageActivity home = TestMedia.home();
        home.findViewById(R.id.sortImageView).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Clicked in this order; sortApplyText comes last so every option is set before apply.
        for (int id : new int[] {R.id.sortNameOptionSecond, R.id.sortDateOptionFirst, R.id.sortSizeOptionOff,
                R.id.sortTxtTwo, R.id.sortLabelSwitch, R.id.sortApplyText}) {
            dialog.findViewById(id).performClick();
        }
        TestMedia.waitFor(() -> home.photoGalleryFragment.displayItems.size() == 3);
        SharedPreferences prefs = home.getSharedPreferences("GalleryNew1", Context.MODE_PRIVATE);
        // The options clicked above are expected to store filter 1, sort 0, sort type off, grid 2
        // and labels on.
        assertEquals(1, prefs.getInt("Gallery_filter_photos", -1));
        assertEquals(0, prefs.getInt("Gallery_sort_photos", -1));
        assertFalse(prefs.getBoolean("Gallery_sort_type_photos", true));
        assertEquals(2, prefs.getInt("Gallery_grid", -1));
        assertTrue(prefs.getBoolean("Gallery_label_display", false));
        assertFalse(dialog.isShowing());
        // b.png is newer but a.png comes first, so the grid now sorts by name ascending; c.mp4 is
        // absent, so the stored filter leaves videos out.
        assertEquals(Arrays.asList("Today", "a.png", "b.png"), rows(home));
        assertTrue(home.photoGalleryFragment.adapter.showHeaders);
    }

    @Test
    public void cameraAsksPermissionThenCapturesIntoDcimCameraAndTheShotShows() throws Exception {
        AllImageActivity home = TestMedia.home();
        home.findViewById(R.id.cameraFloatingButton).performClick();
        // The first click only asks for the camera permission; no capture intent starts yet.
        assertEquals(AllImageActivity.CAMERA_PERMISSION_CODE, shadowOf(home).getLastRequestedPermission().requestCode);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The test grants the permission and then delivers the result by hand, which leads the
        // activity to start the capture.
        home.onRequestPermissionsResult(AllImageActivity.CAMERA_PERMISSION_CODE,
                new String[] {Manifest.permission.CAMERA}, new int[] {PackageManager.PERMISSION_GRANTED});
        Intent capture = shadowOf(home).getNextStartedActivity();
        assertEquals("android.media.action.IMAGE_CAPTURE", capture.getAction());
        Uri output = capture.getParcelableExtra("output");
        // The output URI belongs to a content provider whose authority is the package name plus
        // .provider.
        assertEquals(home.getPackageName() + ".provider", output.getAuthority());
        File shot = new File(home.capturedImagePath);
        assertTrue(shot.getParent().endsWith("DCIM/Camera"));
        assertTrue(shot.getName().endsWith(".png"));

        // Writes bytes at the target path, as the camera would, before delivering RESULT_OK.
        Files.write(shot.toPath(), new byte[10]);
        shadowOf(home).receiveResult(capture, Activity.RESULT_OK, null);
        // A successful result hands the shot's path to the media scanner.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(shot.getPath()));
        // The test calls the completion listener itself, which makes the activity reload the grid.
        new MediaScanCompletedListener(home, 1).onScanCompleted(shot.getPath(), null);
        TestMedia.waitFor(() -> home.photoGalleryFragment.displayItems.size() == 2);
        assertEquals(Arrays.asList("Today", shot.getName()), rows(home));
    }

    @Test
    public void excludedFolderIsSkipped() {
        File hidden = TestMedia.put("Pictures/Private", "secret.png", now, 100);
        TestMedia.put("DCIM/Camera", "shown.png", now, 100);
        // The excluded list is stored as serialized folder paths in the same preference file the
        // sort test reads; commit writes it before the activity starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("GalleryNew1", Context.MODE_PRIVATE).edit()
                .putString("pref_ExcludeFolder_list",
                        new WebViewResult().serialize(new ArrayList<>(Arrays.asList(hidden.getParent()))))
                .commit();
        AllImageActivity home = TestMedia.home();
        assertEquals(Arrays.asList("Today", "shown.png"), rows(home));
    }

    /**
     * groupByDate: name or date, ascending or descending; a day has one header, at its first item in the sort, so by
     * name a day's items join it even when another day's item sorts between them.
     */
    @Test
    public void groupByDateSortsByNameOrDateEachWayUnderOneHeaderADay() {
        // c.png is one second older than a.png and b.png is a day older, so by name b falls
        // between a and c although it belongs to another day.
        TestMedia.put("DCIM/Camera", "a.png", now, 100);
        TestMedia.put("DCIM/Camera", "b.png", now - DAY, 100);
        TestMedia.put("DCIM/Camera", "c.png", now - 1, 100);
        AllImageActivity home = TestMedia.home();
        PhotoGalleryFragment grid = home.photoGalleryFragment;
        // Each case is viewMode, showImages and the expected rows: mode 0 orders by name and mode
        // 1 by date, with showImages true reversing the order. For example, name ascending gives
        // a, b, c, but b is yesterday's, so c joins a under Today.
        Object[][] cases = {
                {0, false, Arrays.asList("Today", "a.png", "c.png", "Yesterday", "b.png")},
                {0, true, Arrays.asList("Today", "c.png", "a.png", "Yesterday", "b.png")},
                {1, false, Arrays.asList("Yesterday", "b.png", "Today", "c.png", "a.png")},
                {1, true, Arrays.asList("Today", "a.png", "c.png", "Yesterday", "b.png")},
        };
        for (Object[] c : cases) {
            // Sets the fields directly and regroups without a reload, so only the grouping is
            // under test.
            grid.viewMode = (Integer) c[0];
            grid.showImages = (Boolean) c[1];
            grid.groupByDate();
            assertEquals(c[2], rows(home));
        }
    }

    @Test
    public void selectionCountAndTotalSizeFollowTaps() {
        TestMedia.put("DCIM/Camera", "a.png", now, 1500);
        TestMedia.put("DCIM/Camera", "b.png", now - 10, 2500);
        AllImageActivity home = TestMedia.home();
        // Positions 1 and 2 are a.png and b.png under the single Today header; their sizes sum to
        // 1500 + 2500 = 4000.
        clickCell(home, 1, true);
        clickCell(home, 2, false);
        assertEquals("2 items", footerCount(home));
        assertEquals(Formatter.formatShortFileSize(home, 4000),
                ((TextView) home.findViewById(R.id.selectSizeTextView)).getText().toString());
        // Deselecting both cells ends selection mode entirely, which the hidden footer and the
        // item's cleared selectionMode flag show.
        clickCell(home, 1, false);
        assertEquals("1 items", footerCount(home));
        clickCell(home, 2, false);
        assertEquals(View.GONE, home.findViewById(R.id.layoutSelectRelativeLayout).getVisibility());
        assertFalse(((MediaItem) home.photoGalleryFragment.displayItems.get(1)).selectionMode);
    }
}
