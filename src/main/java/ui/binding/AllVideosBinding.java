/*
 * Bundles twenty-six final view references, one for each control of the Videos home screen, which
 * the caller finds and passes into a single constructor. Fields and parameters are both in
 * alphabetical order, and each argument lands in the field of the same position. Nothing is
 * checked for null. There is no root field, so the screen's root view has to be held elsewhere.
 */
package ui.binding;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * The views of the Videos home screen (the homeVideoInclude of activity_home_allvideos), looked up
 * by AllVideosActivity.onCreate: toolbar, search bar, selection bar, bottom navigation, tabs and the
 * page pager.
 */
public final class AllVideosBinding {
    /**
     * Every field is final and set once in the constructor, so a view cannot be replaced later; a
     * new binding would have to be built instead.
     */
    public final LinearLayout albumSearchLinear;
    public final AppCompatImageView appCompImgMenu;
    public final AppCompatImageView backImageView;
    public final FrameLayout bannerAdView;
    public final LinearLayout btnAlbums;
    public final LinearLayout btnAllMedia;
    public final LinearLayout btnTools;
    public final LinearLayout btnVideos;
    public final ImageView cameraFloatingButton;
    /**
     * closeImage and closeImageView are separate views, both AppCompatImageView, so mixing them up
     * in the constructor call fails only at run time.
     */
    public final AppCompatImageView closeImage;
    public final AppCompatImageView closeImageView;
    public final AppCompatImageView deleteImageView;
    public final ImageView iv3dots;
    /**
     * The only RelativeLayout field, while toolbarRelativeLayout below is a LinearLayout despite
     * its name.
     */
    public final RelativeLayout layoutSelectRelativeLayout;
    public final LinearLayout leanAppName;
    public final AppCompatImageView menuSelectImageView;
    /**
     * searchEditText takes the typed query, while searchview below is a plain ImageView.
     */
    public final EditText searchEditText;
    public final ImageView searchview;
    /**
     * selectCountTextView and selectSizeTextView are both TextViews, so their arguments can be
     * swapped without a compile error.
     */
    public final TextView selectCountTextView;
    public final TextView selectSizeTextView;
    public final AppCompatImageView shareImageView;
    public final AppCompatImageView sortImageView;
    public final TabLayout tabLayout;
    public final TextView titleTextView;
    /**
     * Declared as LinearLayout, so any cast to RelativeLayout based on the name would throw
     * ClassCastException.
     */
    public final LinearLayout toolbarRelativeLayout;
    public final ViewPager viewPager;

    /**
     * Arguments map to fields purely by position. There are eight AppCompatImageView and seven
     * LinearLayout parameters, so swapping two of the same type compiles and shows the wrong
     * control; the call must follow the alphabetical order.
     */
    public AllVideosBinding(LinearLayout albumSearchLinear, AppCompatImageView appCompImgMenu, AppCompatImageView backImageView,
            FrameLayout bannerAdView, LinearLayout btnAlbums, LinearLayout btnAllMedia, LinearLayout btnTools, LinearLayout btnVideos,
            ImageView cameraFloatingButton, AppCompatImageView closeImage, AppCompatImageView closeImageView,
            AppCompatImageView deleteImageView, ImageView iv3dots, RelativeLayout layoutSelectRelativeLayout,
            LinearLayout leanAppName, AppCompatImageView menuSelectImageView, EditText searchEditText, ImageView searchview,
            TextView selectCountTextView, TextView selectSizeTextView, AppCompatImageView shareImageView,
            AppCompatImageView sortImageView, TabLayout tabLayout, TextView titleTextView, LinearLayout toolbarRelativeLayout,
            ViewPager viewPager) {
        this.albumSearchLinear = albumSearchLinear;
        this.appCompImgMenu = appCompImgMenu;
        this.backImageView = backImageView;
        this.bannerAdView = bannerAdView;
        this.btnAlbums = btnAlbums;
        this.btnAllMedia = btnAllMedia;
        this.btnTools = btnTools;
        this.btnVideos = btnVideos;
        this.cameraFloatingButton = cameraFloatingButton;
        this.closeImage = closeImage;
        this.closeImageView = closeImageView;
        this.deleteImageView = deleteImageView;
        this.iv3dots = iv3dots;
        this.layoutSelectRelativeLayout = layoutSelectRelativeLayout;
        this.leanAppName = leanAppName;
        this.menuSelectImageView = menuSelectImageView;
        this.searchEditText = searchEditText;
        this.searchview = searchview;
        this.selectCountTextView = selectCountTextView;
        this.selectSizeTextView = selectSizeTextView;
        this.shareImageView = shareImageView;
        this.sortImageView = sortImageView;
        this.tabLayout = tabLayout;
        this.titleTextView = titleTextView;
        this.toolbarRelativeLayout = toolbarRelativeLayout;
        this.viewPager = viewPager;
    }
}
