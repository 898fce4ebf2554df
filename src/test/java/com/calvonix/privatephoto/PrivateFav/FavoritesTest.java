/*
 * Checks favourites across three screens: photos hearted in the viewer appear on the favourites
 * grid opened from Tools, and unhearting one in the favourites pager removes it everywhere. next
 * idles the main looper and pops the started Intent. viewer opens a home grid cell and waits for
 * the heart to show the stored state. heart reads which drawable resource the heart icon was
 * created from. After the unmark, pause and resume reload the favourites list, and reopening the
 * viewer shows the change.
 */
package com.calvonix.privatephoto.PrivateFav;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calvonix.privatephoto.Activities.Show_ImageActivity;
import com.calvonix.privatephoto.Home.Fragments.AllImageActivity;
import com.calvonix.privatephoto.Home.SettingToolsActivity;
import com.calvonix.privatephoto.R;
import com.calvonix.privatephoto.TestMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import model.FavoriteItem;
import model.MediaItem;

/** J24: hearts marked in the viewer show on the favourites screen (Tools), where one is unmarked again. */
@RunWith(RobolectricTestRunner.class)
public class FavoritesTest {

    private static Intent next(Activity from) {
        // Idling first lets posted starts be recorded; getNextStartedActivity returns null if
        // nothing was started.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(from).getNextStartedActivity();
    }

    /** The viewer, opened by a tap on the home grid's cell {@code cell}, once its heart shows the stored state. */
    private static Show_ImageActivity viewer(AllImageActivity home, int cell) {
        RecyclerView grid = home.photoGalleryFragment.binding.recyclerView;
        grid.findViewHolderForAdapterPosition(cell).itemView.performClick();
        Show_ImageActivity viewer = Robolectric.buildActivity(Show_ImageActivity.class, next(home)).setup().get();
        TestMedia.settle();
        return viewer;
    }

    private static int heart(Show_ImageActivity viewer) {
        // Robolectric keeps the resource id a drawable was loaded from, so the filled and unfilled
        // hearts can be told apart by id.
        return shadowOf(((ImageView) viewer.binding.favoriteImageView).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void heartsFromTheViewerListOnFavouritesWhereOneIsUnmarked() {
        File a = TestMedia.put("DCIM/Camera", "a.png", 1_700_000_300L, 100);
        File b = TestMedia.put("DCIM/Camera", "b.png", 1_700_000_200L, 200);
        AllImageActivity home = TestMedia.home();
        // Cells start at 1 because the test relies on cell 1 being a and cell 2 being b. Each
        // heart must start unfilled and turn filled after one tap.
        for (int cell = 1; cell <= 2; cell++) {
            Show_ImageActivity viewer = viewer(home, cell);
            assertEquals(R.drawable.glry_heart_un_fill_drawable, heart(viewer));
            ((ImageView) viewer.binding.favoriteImageView).performClick();
            assertEquals(R.drawable.glry_heart_fill_drawable, heart(viewer));
        }

        SettingToolsActivity tools = Robolectric.buildActivity(SettingToolsActivity.class).setup().get();
        tools.findViewById(R.id.ll_favourite).performClick();
        ActivityController<FavoriteActivity> favourites = Robolectric.buildActivity(FavoriteActivity.class, next(tools)).setup();
        RecyclerView grid = favourites.get().findViewById(R.id.favoriteRecyclerView);
        // A raw 1080 is a MeasureSpec whose mode bits are zero, which means UNSPECIFIED, so both
        // rows are laid out and counted as children.
        grid.measure(1080, 1920);
        grid.layout(0, 0, 1080, 1920);
        assertEquals(2, grid.getChildCount());
        // Favourites list index 1 must be b, so tapping position 1 opens b.
        assertEquals(b.getPath(), ((FavoriteItem) favourites.get().favoriteList.get(1)).path);

        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        FavoriteImgActivity pager = Robolectric.buildActivity(FavoriteImgActivity.class, next(favourites.get())).setup().get();
        TestMedia.settle();
        assertEquals(b.getPath(), pager.imagePath);
        // The pager opens on the tapped item, page 1, not on the first page.
        assertEquals(1, ((ViewPager) pager.binding.viewPager).getCurrentItem());
        pager.binding.favoriteIcon.performClick();
        assertEquals(pager.getString(R.string.photo_removed_from_favorites_text), ShadowToast.getTextOfLatestToast());

        // Pausing and resuming reloads the list, which now holds only a.
        favourites.pause().resume();
        assertEquals(1, favourites.get().favoriteList.size());
        assertEquals(a.getPath(), ((FavoriteItem) favourites.get().favoriteList.get(0)).path);
        Show_ImageActivity viewer = viewer(home, 2);
        // In the reopened viewer, b's item is no longer a favourite and its heart is unfilled,
        // while a stays a favourite.
        assertEquals(b.getPath(), ((MediaItem) viewer.imageList.get(1)).path);
        assertFalse(((MediaItem) viewer.imageList.get(1)).isFavorite);
        assertEquals(R.drawable.glry_heart_un_fill_drawable, heart(viewer));
        assertTrue(((MediaItem) viewer.imageList.get(0)).isFavorite);
    }
}
