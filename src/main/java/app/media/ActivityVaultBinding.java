/*
 * Keeps the vault screen's views in final fields so code reaches each one through this object.
 * Nothing is looked up here: the constructor stores each argument unchanged, so the object holds
 * exactly the views passed in.
 */
package app.media;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * View binding of the vault screen (layout private_image_vault_activity), built by
 * VaultActivity.onCreate from the views it looked up. recyclerView is the id mediaVaultRecyclerView
 * and emptyLayout the id loutNoDataLinearLayout.
 */
public final class ActivityVaultBinding {
    public final LinearLayout root;
    public final LinearLayout addData;
    public final AppCompatImageView backImageView;
    public final FrameLayout bannerAdView;
    public final AppCompatImageView closeImageView;
    public final LinearLayout galleryDelete;
    public final AppCompatImageView galleryNavSelect;
    public final LinearLayout galleryPrivate;
    /**
     * ivCamera and ivSetting are plain ImageViews, while the other image buttons here are
     * AppCompatImageViews, so a caller must pass views of the matching type.
     */
    public final ImageView ivCamera;
    public final ImageView ivSetting;
    public final RelativeLayout llselection;
    public final LinearLayout lltools;
    public final LinearLayout emptyLayout;
    public final RecyclerView recyclerView;
    public final TextView selectCountTextView;
    public final LinearLayout selectToolbarRelativeLayout;
    /**
     * The refresh widget comes from the androidx swiperefreshlayout library; this binding sets no
     * refresh listener on it or on any other view.
     */
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final LinearLayout toolbarRelativeLayout;

    /**
     * Argument order must match the field order: eight parameters are LinearLayouts and three are
     * AppCompatImageViews, so swapping neighbours of one type, such as galleryDelete and
     * galleryPrivate, compiles and binds the wrong view without an error.
     */
    public ActivityVaultBinding(LinearLayout root, LinearLayout addData, AppCompatImageView backImageView,
                                FrameLayout bannerAdView, AppCompatImageView closeImageView, LinearLayout galleryDelete,
                                AppCompatImageView galleryNavSelect, LinearLayout galleryPrivate, ImageView ivCamera,
                                ImageView ivSetting, RelativeLayout llselection, LinearLayout lltools,
                                LinearLayout emptyLayout, RecyclerView recyclerView, TextView selectCountTextView,
                                LinearLayout selectToolbarRelativeLayout, SwipeRefreshLayout swipeRefreshLayout,
                                LinearLayout toolbarRelativeLayout) {
        // No null checks: a view missing from the caller's lookup is stored as null and fails with
        // a NullPointerException at its first use, not here.
        this.root = root;
        this.addData = addData;
        this.backImageView = backImageView;
        this.bannerAdView = bannerAdView;
        this.closeImageView = closeImageView;
        this.galleryDelete = galleryDelete;
        this.galleryNavSelect = galleryNavSelect;
        this.galleryPrivate = galleryPrivate;
        this.ivCamera = ivCamera;
        this.ivSetting = ivSetting;
        this.llselection = llselection;
        this.lltools = lltools;
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
        this.selectCountTextView = selectCountTextView;
        this.selectToolbarRelativeLayout = selectToolbarRelativeLayout;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbarRelativeLayout = toolbarRelativeLayout;
    }
}
