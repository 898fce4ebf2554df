/*
 * Tests the videos activity from TestMedia.videos() and the list fragment's sorting and grouping
 * rules. Files are put at local noon on chosen days, which keeps small time offsets inside the
 * same day. shown() flattens displayItems into names with "|" for headers, and assertShown waits
 * for that list before asserting, because a reload finishes after the call that triggers it. apply
 * clicks option views and then the dialog's settings button. The last two tests build
 * MediaListFragment directly and set viewMode and refreshEnabled to drive SortComparator and
 * groupByDate without an activity.
 */
package com.calvonix.privatephoto.Home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calvonix.privatephoto.R;
import com.calvonix.privatephoto.TestMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.gallery.MediaListFragment;
import app.gallery.SortComparator;
import model.DateHeader;
import model.MediaItem;
import ui.binding.AllVideosBinding;

/** The Videos tab (J09), its view options (J10) and its search bar (J27), and the rules its list rests on. */
@RunWith(RobolectricTestRunner.class)
public class VideosTest {

    /** Noon (local time), {@code daysAgo} days before today, in seconds since 1970. */
    private static long noon(int daysAgo) {
        // Noon keeps nearby times on the same calendar day; for example noon(0) - 120 seconds is
        // still today.
        return LocalDate.now().minusDays(daysAgo).atTime(12, 0).atZone(ZoneId.systemDefault()).toEpochSecond();
    }

    /** The list as shown: each item's name, "|" for a date header. */
    private static List<String> shown(AllVideosActivity videos) {
        List<String> names = new ArrayList<>();
        for (Object row : videos.mediaFragment.displayItems) {
            // Every non-MediaItem row becomes "|", so these strings do not tell one header from
            // another.
            names.add(row instanceof MediaItem ? ((MediaItem) row).name : "|");
        }
        return names;
    }

    /** Waits (bounded) for the list to show these rows, then asserts it does. */
    private static void assertShown(AllVideosActivity videos, String... rows) {
        List<String> expected = Arrays.asList(rows);
        // waitFor is bounded; on a mismatch the assertEquals below reports the actual rows.
        TestMedia.waitFor(() -> shown(videos).equals(expected));
        assertEquals(expected, shown(videos));
    }

    private static AllVideosBinding views(AllVideosActivity videos) {
        // The binding holds its generated view binding in a general field, and these tests cast it
        // to AllVideosBinding.
        return (AllVideosBinding) videos.binding.viewBinding;
    }

    /** Clicks the dialog's views with these ids in turn, then Apply, and lets the list reload. */
    private static void apply(Dialog dialog, int... ids) {
        for (int id : ids) {
            dialog.findViewById(id).performClick();
        }
        dialog.findViewById(R.id.settingsText).performClick();
    }

    @Test
    public void videosTabListsTheVideosByDayAndNoPhotos() {
        TestMedia.put("DCIM/Camera", "new.mp4", noon(0), 3000);
        TestMedia.put("Movies", "old.mp4", noon(2), 5000);
        TestMedia.put("DCIM/Camera", "photo.png", noon(0), 1000);

        AllVideosActivity videos = TestMedia.videos();

        // photo.png is left out: two days, each with a header and one video.
        assertShown(videos, "|", "new.mp4", "|", "old.mp4");
        RecyclerView grid = videos.mediaFragment.binding.recyclerView;
        assertEquals(View.VISIBLE, grid.getVisibility());
        // Four adapter rows: two headers and two videos.
        assertEquals(4, grid.getAdapter().getItemCount());
    }

    @Test
    public void recordButtonStartsCaptureAndOnlyARecordedVideoReloads() {
        TestMedia.put("DCIM/Camera", "old.mp4", noon(1), 3000);
        AllVideosActivity videos = TestMedia.videos();
        // A resolver for ACTION_VIDEO_CAPTURE is registered so the package manager reports an app
        // that handles the capture intent.
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "camera";
        camera.activityInfo.name = "camera.Record";
        shadowOf(videos.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_VIDEO_CAPTURE), camera);

        views(videos).cameraFloatingButton.performClick();
        // The camera permission is asked first; granting it starts the capture.
        ShadowActivity.PermissionsRequest ask = shadowOf(videos).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, ask.requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // 0 is PackageManager.PERMISSION_GRANTED.
        videos.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[]{0});
        ShadowActivity.IntentForResult capture = shadowOf(videos).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, capture.intent.getAction());
        // Request code 1 is the one the results below are delivered against.
        assertEquals(1, capture.requestCode);

        // The new file exists before the cancelled result arrives, so the list not showing it
        // proves that a cancel does not reload.
        TestMedia.put("DCIM/Camera", "recorded.mp4", noon(0), 4000);
        shadowOf(videos).receiveResult(capture.intent, Activity.RESULT_CANCELED, null);
        TestMedia.settle();
        assertShown(videos, "|", "old.mp4");

        views(videos).cameraFloatingButton.performClick();
        // The permission was granted earlier, and a second capture started; RESULT_OK reloads and
        // recorded.mp4 shows under today's header.
        shadowOf(videos).receiveResult(shadowOf(videos).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        assertShown(videos, "|", "recorded.mp4", "|", "old.mp4");
    }

    @Test
    public void viewOptionsSortByNameAscending() {
        TestMedia.put("DCIM/Camera", "b.mp4", noon(0), 3000);
        TestMedia.put("DCIM/Camera", "C.mp4", noon(0) - 60, 3000);
        TestMedia.put("DCIM/Camera", "a.mp4", noon(0) - 120, 3000);
        AllVideosActivity videos = TestMedia.videos();
        // The default order is newest first: b, C, a by time.
        assertShown(videos, "|", "b.mp4", "C.mp4", "a.mp4");

        views(videos).sortImageView.performClick();
        // radioOne and radioFour are expected to select name and ascending, stored as sort order 0
        // with sort type off.
        apply(ShadowDialog.getLatestDialog(), R.id.radioOne, R.id.radioFour);

        assertEquals(0, videos.preferences.getSortOrder());
        assertFalse(videos.preferences.isSortTypeEnabled());
        // The name order ignores case: a, b, C, whereas plain code-point order would put C before
        // a.
        assertShown(videos, "|", "a.mp4", "b.mp4", "C.mp4");
    }

    @Test
    public void searchBarOpensClearsAndCloses() {
        TestMedia.put("DCIM/Camera", "a.mp4", noon(0), 3000);
        AllVideosBinding bar = views(TestMedia.videos());
        assertEquals(View.GONE, bar.albumSearchLinear.getVisibility());

        bar.searchview.performClick();
        assertEquals(View.VISIBLE, bar.albumSearchLinear.getVisibility());
        assertEquals(View.GONE, bar.toolbarRelativeLayout.getVisibility());

        bar.searchEditText.setText("holiday");
        // The back arrow clears the query but keeps the search bar open; the close icon below
        // clears it and also hides the bar.
        bar.backImageView.performClick();
        assertEquals("", bar.searchEditText.getText().toString());
        assertEquals(View.VISIBLE, bar.albumSearchLinear.getVisibility());

        bar.searchEditText.setText("holiday");
        bar.closeImage.performClick();
        assertEquals("", bar.searchEditText.getText().toString());
        assertEquals(View.GONE, bar.albumSearchLinear.getVisibility());
        assertEquals(View.VISIBLE, bar.toolbarRelativeLayout.getVisibility());
    }

    /** The "Show" choice from the ⋮ popup: photos only (and the tab says so), then everything. */
    @Test
    public void showOptionFiltersPhotosOrAll() {
        TestMedia.put("DCIM/Camera", "clip.mp4", noon(0), 3000);
        TestMedia.put("DCIM/Camera", "photo.png", noon(0) - 60, 1000);
        AllVideosActivity videos = TestMedia.videos();

        views(videos).iv3dots.performClick();
        // The popup's tv_sortby entry opens the options dialog, where sortDateText selects photos
        // only.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sortby).performClick();
        apply(ShadowDialog.getLatestDialog(), R.id.sortDateText);
        assertEquals(1, videos.preferences.getFilterPhotos());
        assertShown(videos, "|", "photo.png");
        // The first tab's label follows the filter.
        assertEquals(videos.getString(R.string.photos_app_string), views(videos).tabLayout.getTabAt(0).getText());

        views(videos).sortImageView.performClick();
        // sortNameText brings everything back: clip.mp4 and photo.png under one header, clip.mp4
        // being newer.
        apply(ShadowDialog.getLatestDialog(), R.id.sortNameText);
        assertShown(videos, "|", "clip.mp4", "photo.png");
    }

    @Test
    public void videosInAnExcludedFolderAreLeftOut() {
        File kept = TestMedia.put("Movies", "kept.mp4", noon(0), 3000);
        File hidden = TestMedia.put("DCIM/Secret", "hidden.mp4", noon(0), 3000);
        RuntimeEnvironment.getApplication().getSharedPreferences("GalleryNew1", 0).edit()
                .putString("pref_ExcludeFolder_list", "[\"" + hidden.getParent() + "\"]").commit();

        AllVideosActivity videos = TestMedia.videos();

        assertShown(videos, "|", "kept.mp4");
        // Row 1 is the first item after the header; its path confirms the one shown is the file in
        // Movies.
        assertEquals(kept.getPath(), ((MediaItem) videos.mediaFragment.displayItems.get(1)).path);
    }

    /**
     * Only name and dateModified are set, the two fields the sort and group tests read.
     */
    private static MediaItem item(String name, long modifiedMs) {
        MediaItem item = new MediaItem();
        item.name = name;
        item.dateModified = modifiedMs;
        return item;
    }

    /** Sort by name or date, ascending or descending; any other sort puts the newest first. */
    @Test
    public void sortRules() {
        MediaListFragment list = new MediaListFragment();
        MediaItem a = item("a", 3000), b = item("B", 1000), c = item("c", 2000);
        // Each case is viewMode, refreshEnabled, then the expected order of a (3000), B (1000) and
        // c (2000). Mode 0 sorts by name ignoring case, and true reverses it; mode 1 sorts by
        // date, oldest first unless reversed; mode 2 falls back to newest first: a, c, b.
        Object[][] cases = {{0, false, a, b, c}, {0, true, c, b, a}, {1, false, b, c, a}, {1, true, a, c, b},
                {2, false, a, c, b}};
        for (Object[] expected : cases) {
            list.viewMode = (Integer) expected[0];
            list.refreshEnabled = (Boolean) expected[1];
            // A fresh list in the order b, a, c for each case, so a case cannot pass on the
            // previous case's sort.
            List<MediaItem> items = new ArrayList<>(Arrays.asList(b, a, c));
            // Each case builds the comparator with the same arguments; only the list's fields
            // change between cases.
            Collections.sort(items, new SortComparator(2, list));
            assertEquals(Arrays.asList(expected).subList(2, 5), items);
        }
    }

    /** One header per day; an item sorted away from its day's first item still joins that day's group. */
    @Test
    public void groupsByDayKeepingEachDayTogether() {
        // Milliseconds here, unlike the seconds passed to put; b is exactly one day earlier.
        long day = noon(3) * 1000;
        MediaListFragment list = new MediaListFragment();
        list.viewMode = 0;
        list.refreshEnabled = false;
        // Added out of order; with viewMode 0 and refreshEnabled false they sort by name as a, b,
        // c, so b falls between the two items of day.
        list.scannedItems.addAll(Arrays.asList(item("c", day), item("b", day - 86_400_000L), item("a", day)));

        list.groupByDate();

        List<Object> rows = list.displayItems;
        // Five rows: two headers and three items, with a and c under the first header although b
        // sorts between them.
        assertEquals(5, rows.size());
        DateHeader first = (DateHeader) rows.get(0);
        assertEquals(Arrays.asList("a", "c"), Arrays.asList(((MediaItem) rows.get(1)).name, ((MediaItem) rows.get(2)).name));
        // The header's items list holds exactly the rows under it.
        assertEquals(first.items, rows.subList(1, 3));
        assertTrue(rows.get(3) instanceof DateHeader);
        assertEquals("b", ((MediaItem) rows.get(4)).name);
    }
}
