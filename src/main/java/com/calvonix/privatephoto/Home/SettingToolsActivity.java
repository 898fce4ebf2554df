/*
 * Builds a settings and tools screen: it inflates the tools layout, checks that every expected
 * view exists, wraps the views it uses in a binding, and gives each tappable row its own
 * SettingClickListener with an integer code. During creation it fills two item lists from either
 * MediaLoader or FolderRepository, chosen by a launch flag. Back presses go to AdManager's
 * interstitial call with a DispatchHolder instead of the default back handling.
 */
package com.calvonix.privatephoto.Home;

import app.analytics.task.DispatchHolder;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.calvonix.privatephoto.Activities.BaseActivity;
import com.calvonix.privatephoto.R;

import app.folder.SettingClickListener;

import java.util.ArrayList;

import views.ViewFinder;

import app.core.DialogUtils;

import app.media4.FolderRepository;
import app.media4.MediaLoader;

import ui.binding.ActivitySelectionBinding;

import ads.AdManager;

public class SettingToolsActivity extends BaseActivity
{
    /**
     * Holds the full set of loaded items. Each loadItems call rebuilds it from scratch, so it
     * never keeps entries from an earlier load.
     */
    public final ArrayList allItems = new ArrayList();
    /**
     * loadItems resets this list to the same entries as allItems, in the same order. Both are raw
     * ArrayLists, so element types are not checked.
     */
    public final ArrayList displayItems = new ArrayList();
    public Intent intent;
    public ActivitySelectionBinding binding;

    private static final int REQUEST_SELECT_PHOTO = 1001;
    public static final String[] STORAGE_PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    /**
     * These are the granular media read permissions from Android 13 (API 33), which take the place
     * of READ_EXTERNAL_STORAGE on that version and later.
     */
    public static final String[] MEDIA_PERMISSIONS = {
            Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_MEDIA_IMAGES
    };

    /**
     * Replaces the contents of both lists: true loads through MediaLoader.loadMedia(), false
     * through FolderRepository.loadFolders with this activity as context. displayItems is refilled
     * only after allItems is complete, so a load that returns 12 entries leaves both lists holding
     * the same 12. A null result from either loader would make addAll throw.
     */
    public final void loadItems(boolean isMedia4)
    {
        this.allItems.clear();
        if (isMedia4) {
            this.allItems.addAll(MediaLoader.loadMedia());
        } else {
            this.allItems.addAll(FolderRepository.loadFolders(this));
        }
        this.displayItems.clear();
        this.displayItems.addAll(this.allItems);
    }

    @Override
    public final void onBackPressed() {
        AdManager.showInterstitial(this, new DispatchHolder(10, this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated without a parent so the whole tree can be checked and bound
        // before it becomes the content view.
        View view = getLayoutInflater().inflate(R.layout.activity_tools, null, false);
        // Views that are looked up but not kept are still checked, so a layout that drops any of
        // them fails here at startup.
        requireView(view, R.id.albumSearchLinear);
        requireView(view, R.id.backImageView);
        FrameLayout bannerAdView = (FrameLayout) requireView(view, R.id.bannerAdView);
        LinearLayout btnAlbums = (LinearLayout) requireView(view, R.id.btn_albums);
        LinearLayout btnAllMedia = (LinearLayout) requireView(view, R.id.btn_allmedia);
        requireView(view, R.id.btn_tools);
        LinearLayout btnVideos = (LinearLayout) requireView(view, R.id.btn_videos);
        requireView(view, R.id.closeImage);
        requireView(view, R.id.leftLinearLayout);
        LinearLayout llChangeLang = (LinearLayout) requireView(view, R.id.llChangeLang);
        LinearLayout llCollage = (LinearLayout) requireView(view, R.id.ll_collage);
        LinearLayout llDuplicate = (LinearLayout) requireView(view, R.id.ll_duplicat);
        LinearLayout llFavourite = (LinearLayout) requireView(view, R.id.ll_favourite);
        LinearLayout llPrivacy = (LinearLayout) requireView(view, R.id.ll_privacy);
        LinearLayout llPrivate = (LinearLayout) requireView(view, R.id.ll_private);
        LinearLayout llRate = (LinearLayout) requireView(view, R.id.ll_rate);
        LinearLayout llRecycle = (LinearLayout) requireView(view, R.id.ll_recycle);
        LinearLayout llShare = (LinearLayout) requireView(view, R.id.ll_share);
        requireView(view, R.id.rightLinearLayout);
        requireView(view, R.id.searchEditText);
        requireView(view, R.id.textappname);
        requireView(view, R.id.titleTextView);
        requireView(view, R.id.toolbar);
        requireView(view, R.id.toolbarRelativeLayout);

        // The layout's root must itself be a LinearLayout, or this cast throws ClassCastException.
        LinearLayout root = (LinearLayout) view;
        this.binding = new ActivitySelectionBinding(root, bannerAdView, btnAlbums, btnAllMedia,
                btnVideos, llChangeLang, llCollage, llDuplicate,
                llFavourite, llPrivacy, llPrivate, llRate,
                llRecycle, llShare);
        setContentView(root);
        DialogUtils.logScreenEvent("SettingToolsActivity", "Setting Tools Activity", FirebaseAnalytics.getInstance(this), "Event_SettingToolsActivity");

        // The banner loads into the bound frame. Each row below gets its own SettingClickListener,
        // and only the integer code differs between them: 3 through 11 for the rows and 0 to 2 for
        // the top buttons.
        AdManager.loadBannerAd(this, binding.bannerAdView);
        ((LinearLayout) binding.llRecycle).setOnClickListener(new SettingClickListener(this,3));
        ((LinearLayout) binding.llChangeLang).setOnClickListener(new SettingClickListener(this,4));
        ((LinearLayout) binding.llPrivate).setOnClickListener(new SettingClickListener(this,5));
        ((LinearLayout) binding.llDuplicate).setOnClickListener(new SettingClickListener(this,6));
        ((LinearLayout) binding.llFavourite).setOnClickListener(new SettingClickListener(this,7));
        ((LinearLayout) binding.llPrivacy).setOnClickListener(new SettingClickListener(this,8));
        ((LinearLayout) binding.llRate).setOnClickListener(new SettingClickListener(this,9));
        ((LinearLayout) binding.llShare).setOnClickListener(new SettingClickListener(this,10));
        ((LinearLayout) binding.llCollage).setOnClickListener(new SettingClickListener(this,11));

        // The frameImage extra defaults to false, so a plain launch loads media through
        // loadItems(true). Folders load only when the launching intent sets frameImage to true.
        if (getIntent().getBooleanExtra("frameImage", false)) {
            loadItems(false);
        } else {
            loadItems(true);
        }

        ((LinearLayout) binding.btnAllMedia).setOnClickListener(new SettingClickListener(this,0));
        binding.btnAlbums.setOnClickListener(new SettingClickListener(this,1));
        ((LinearLayout) binding.btnVideos).setOnClickListener(new SettingClickListener(this,2));
    }

    // Fails the same way a generated view binding does when the layout lacks a view.
    private static View requireView(View root, int id) {
        // Searches beneath root for the id; a null result means the layout has no such view.
        View child = ViewFinder.findChildViewById(id, root);
        if (child == null) {
            // getResourceName turns the numeric id into its package:type/entry name for the
            // message. It throws Resources.NotFoundException instead if the id is not a valid
            // resource.
            String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(id));
            throw new NullPointerException(message);
        }
        return child;
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 100 with a non-empty result array passes this check. The length test
        // stops grantResults[0] from throwing when a cancelled request delivers empty arrays.
        if (requestCode == 100 && grantResults.length > 0) {
            int grantResult = grantResults[0];
        }
    }
}
