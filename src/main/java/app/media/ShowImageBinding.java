/*
 * Holds the full-screen viewer's views; most arrive through the constructor, one is found under
 * root by id, and one field is an alias of another.
 */
package app.media;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.calvonix.privatephoto.R;

/**
 * Binding of galleryimage_show_activity, the full-screen viewer (Show_ImageActivity).
 * llImageTools is the toolbar's image-options menu button (appCompImgMenu), shown for images only;
 * llVideoTools is the bottom bar's trim button, shown for videos only.
 */
public final class ShowImageBinding {
    public final LinearLayout root;
    public final LinearLayout appCompImgMenu;
    /**
     * Not a separate view: the constructor assigns appCompImgMenu to it, so a change made through
     * either field affects the same view.
     */
    public final LinearLayout llImageTools;
    /**
     * The only field not passed in; it is found under root and is null if the layout has no
     * llVideoTools.
     */
    public final LinearLayout llVideoTools;
    public final AppCompatImageView backImageView;
    public final FrameLayout bannerAdView;
    public final AppCompatImageView favoriteImageView;
    public final ViewPager viewPager;
    public final ImageView ivFavorite;
    public final LinearLayout llDelete;
    public final LinearLayout llDetail;
    public final LinearLayout llEdit;
    public final LinearLayout llFavorite;
    public final LinearLayout llPrivate;
    public final LinearLayout llShare;
    public final ProgressBar progressBar;
    public final Toolbar toolbar;
    public final TextView titleText;

    /**
     * Eight parameters are LinearLayouts, so swapping two of them, say llEdit and llShare,
     * compiles and binds the wrong view.
     */
    public ShowImageBinding(LinearLayout root, LinearLayout appCompImgMenu, AppCompatImageView backImageView,
            FrameLayout bannerAdView, AppCompatImageView favoriteImageView, ViewPager viewPager, ImageView ivFavorite,
            LinearLayout llDelete, LinearLayout llDetail, LinearLayout llEdit, LinearLayout llFavorite,
            LinearLayout llPrivate, LinearLayout llShare, ProgressBar progressBar, Toolbar toolbar, TextView titleText) {
        this.root = root;
        this.appCompImgMenu = appCompImgMenu;
        this.llImageTools = appCompImgMenu;
        // Needs root to be the inflated tree; a null root throws NullPointerException here, so the
        // constructor never returns a binding that skipped this lookup.
        this.llVideoTools = root.findViewById(R.id.llVideoTools);
        this.backImageView = backImageView;
        this.bannerAdView = bannerAdView;
        this.favoriteImageView = favoriteImageView;
        this.viewPager = viewPager;
        this.ivFavorite = ivFavorite;
        this.llDelete = llDelete;
        this.llDetail = llDetail;
        this.llEdit = llEdit;
        this.llFavorite = llFavorite;
        this.llPrivate = llPrivate;
        this.llShare = llShare;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }
}
