/*
 * Holds view references that a caller looks up and passes in; nothing here finds or inflates
 * views. Which constructor is called decides which layout the binding describes, and the overloads
 * are told apart by argument types (the third parameter is an AppCompatImageView in one and a
 * LinearLayout in the other). Only root and bannerAdView are final; every other field can be
 * reassigned after construction.
 */
package ui.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * View binding shared by two layouts: image_selection_activity (the vault's "add" picker,
 * Selection_Image_Activity) and activity_tools (the Tools tab, SettingToolsActivity). Each
 * constructor fills the fields of its layout; the other layout's fields stay null.
 */
public final class ActivitySelectionBinding {
    /**
     * Both constructors set root, so it is the one view that code can use without knowing which
     * layout was bound.
     */
    public final LinearLayout root;
    /**
     * Also set by both constructors, so banner-ad code can load into it from either screen.
     */
    public final FrameLayout bannerAdView;

    // image_selection_activity
    public AppCompatImageView btnDelete;
    /**
     * Like every field in this group, this is null when the activity_tools constructor was used,
     * so code shared between the two screens must know the layout before touching it.
     */
    public AppCompatImageView btnPrivate;
    public AppCompatImageView btnSelectAll;
    public AppCompatImageView closeImageView;
    public LinearLayout deleteImageView;
    public LinearLayout navMovePrivate;
    public TextView selectCountTextView;
    public TabLayout tabLayout;
    public RelativeLayout toolbarRelativeLayout;
    public TextView tvDelete;
    public TextView tvPrivate;
    public ViewPager viewPager;

    // activity_tools
    public LinearLayout btnAlbums;
    /**
     * These fields are null after the picker constructor, including the bottom-navigation buttons.
     */
    public LinearLayout btnAllMedia;
    public LinearLayout btnVideos;
    public LinearLayout llChangeLang;
    public LinearLayout llCollage;
    public LinearLayout llDuplicate;
    public LinearLayout llFavourite;
    public LinearLayout llPrivacy;
    public LinearLayout llPrivate;
    public LinearLayout llRate;
    public LinearLayout llRecycle;
    public LinearLayout llShare;

    /**
     * Fills root, bannerAdView and the image_selection_activity group in parameter order. Three
     * AppCompatImageView parameters sit side by side, so swapping two of them still compiles and
     * binds the wrong view.
     */
    public ActivitySelectionBinding(LinearLayout root, FrameLayout bannerAdView, AppCompatImageView btnDelete,
            AppCompatImageView btnPrivate, AppCompatImageView btnSelectAll, AppCompatImageView closeImageView,
            LinearLayout deleteImageView, LinearLayout navMovePrivate, TextView selectCountTextView, TabLayout tabLayout,
            RelativeLayout toolbarRelativeLayout, TextView tvDelete, TextView tvPrivate, ViewPager viewPager) {
        this.root = root;
        this.bannerAdView = bannerAdView;
        this.btnDelete = btnDelete;
        this.btnPrivate = btnPrivate;
        this.btnSelectAll = btnSelectAll;
        this.closeImageView = closeImageView;
        this.deleteImageView = deleteImageView;
        this.navMovePrivate = navMovePrivate;
        this.selectCountTextView = selectCountTextView;
        this.tabLayout = tabLayout;
        this.toolbarRelativeLayout = toolbarRelativeLayout;
        this.tvDelete = tvDelete;
        this.tvPrivate = tvPrivate;
        this.viewPager = viewPager;
    }

    /**
     * Fills root, bannerAdView and the activity_tools group. Every parameter after bannerAdView is
     * a LinearLayout, so the compiler cannot catch arguments given in the wrong order; the order
     * must match the field list.
     */
    public ActivitySelectionBinding(LinearLayout root, FrameLayout bannerAdView, LinearLayout btnAlbums,
            LinearLayout btnAllMedia, LinearLayout btnVideos, LinearLayout llChangeLang, LinearLayout llCollage,
            LinearLayout llDuplicate, LinearLayout llFavourite, LinearLayout llPrivacy, LinearLayout llPrivate,
            LinearLayout llRate, LinearLayout llRecycle, LinearLayout llShare) {
        this.root = root;
        this.bannerAdView = bannerAdView;
        this.btnAlbums = btnAlbums;
        this.btnAllMedia = btnAllMedia;
        this.btnVideos = btnVideos;
        this.llChangeLang = llChangeLang;
        this.llCollage = llCollage;
        this.llDuplicate = llDuplicate;
        this.llFavourite = llFavourite;
        this.llPrivacy = llPrivacy;
        this.llPrivate = llPrivate;
        this.llRate = llRate;
        this.llRecycle = llRecycle;
        this.llShare = llShare;
    }
}
