/*
 * Runs the screen that lists the device's videos. onCreate inflates the layout and looks up every
 * required view inside the included home layout, throwing as soon as one is absent. It packs the
 * views into an AllVideosBinding, wrapped by an ErrorDialogListener that every other method casts
 * back to reach its widgets. With the views in place, onCreate wires the click listeners, two tabs
 * and a one-page ViewPager holding a MediaListFragment; it then starts AllVideosTask work on two
 * background threads and on the UI thread, and subscribes to EventType events from MultiHost.
 * Shared state is the binding, the GallerySettings instance and the public display fields that the
 * settings dialog refills; any method touching the binding needs onCreate to have finished first.
 * onResume asks once per instance for the media or storage read permissions, and a granted camera
 * permission leads to a video capture whose successful result reloads the media list.
 */
package com.calvonix.privatephoto.Home;

import app.analytics.task.DispatchHolder;

import androidx.fragment.app.FragmentManager;

import app.folder.DismissClickListener;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.format.Formatter;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.calvonix.privatephoto.Activities.BaseActivity;
import com.calvonix.privatephoto.R;

import app.folder.SettingsClickListener;
import app.folder.VideoPlayClickListener;
import app.folder.PagerPageListener;
import app.folder.TabPagerAdapter;
import app.folder.AllVideosClickListener;
import app.folder.AllVideosMenuHandler;
import app.folder.AllVideosTask;
import app.folder.ToolbarClickListener;

import app.gallery.MediaListFragment;
import app.gallery.FolderFragment;

import app.media.SettingsDialogBinding;
import app.media.DialogHelper;

import java.util.ArrayList;

import model.FolderChangedEvent;

import app.ui.ErrorDialogListener;

import app.media3.MultiHost;

import app.gallery3.GallerySettings;

import views.ViewFinder;

import app.core.DialogUtils;

import rx.schedulers.Schedulers;

import app.files.AppConstants;

import ui.binding.AllVideosBinding;

import ads.AdManager;

import model.EventType;


import predicate.FilterPredicate;

import app.errors.ErrorLogger;


import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

import androidx.core.content.ContextCompat;

import app.base.PermissionRequester;

import androidx.activity.result.contract.ActivityResultContracts;

/**
 * Most state is held in public fields, and this activity is passed to every listener and task
 * object it creates; the binding field stays null until onCreate gets past all its view lookups,
 * and the UI methods here dereference it without a check.
 */
public class AllVideosActivity extends BaseActivity {
    /**
     * Read permissions that onResume tests below Android 13; each entry is checked on its own, and
     * only the ones not granted are requested.
     */
    public static final String[] storagePermissions = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
    /**
     * Tested by onResume from Android 13 (API 33) on, in place of storagePermissions; every entry
     * that is not granted goes into the same single request.
     */
    public static final String[] mediaPermissions = {"android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_IMAGES"};
    private static final int PER_REQ_CODE = 115;
    /**
     * Passed to startActivityForResult for the capture intent; onActivityResult compares against
     * the literal 1, so the two values must stay equal.
     */
    private static final int REQUEST_VIDEO_CAPTURE = 1;
    /**
     * Matched as the literal 200 in onRequestPermissionsResult before video capture is launched; a
     * result carrying any other code goes only to the superclass.
     */
    private static final int REQUEST_CAMERA_PERMISSION = 200;

    /**
     * Holds the inflated root and, in its viewBinding field, the AllVideosBinding; each method
     * casts viewBinding to AllVideosBinding to reach widgets, so this must be assigned before any
     * of them runs.
     */
    public ErrorDialogListener binding;
    /**
     * Settings store: its prefs give the grid size and start page, and its getters give filter,
     * sort order and display flags for onCreate and the settings dialog.
     */
    public GallerySettings preferences;
    /**
     * Added in onCreate as a fragment with no container under the tag albums, so it never takes a
     * place in the pager.
     */
    public FolderFragment mediaHelper;
    /**
     * The only page in the ViewPager; onActivityResult calls its loadMediaAsync after a recorded
     * video, so it has to exist before a capture result can arrive.
     */
    public MediaListFragment mediaFragment;
    /**
     * Cleared by updateSelectionInfo whenever the selected size is zero; that method never sets it
     * back to true.
     */
    public boolean hasItems = false;
    /**
     * Read from the Gallery_start_page preference in onCreate, default 0, and sent in every
     * postStartPageEvent; the pager itself still opens at item 0.
     */
    public int startPage = 0;
    /**
     * Overwritten from the Gallery_grid preference, default 3, each time showSettingsDialog opens.
     */
    public int gridColumns = 3;
    /**
     * Set from getFilterPhotos when the settings dialog opens; the same stored value drives the
     * first tab's text in updateTabTitles.
     */
    public int mediaType = 0;
    /**
     * Overwritten from getSortOrder each time the settings dialog opens.
     */
    public int sortOrder = 0;
    /**
     * Overwritten from isSortTypeEnabled each time the settings dialog opens.
     */
    public boolean showFolders = true;
    public int itemCount;
    public boolean selectionMode;
    /**
     * Per-instance guard for onResume; a recreated activity is a new instance that starts at false
     * again, so it may ask once more after, for example, a configuration change.
     */
    private boolean permissionsRequested = false;

    /**
     * Clears the search text field and restores the view to its original state.
     */
    public final void clearSearch() {
        // Clear the text from the search EditText.
        ((AllVideosBinding)this.binding.viewBinding).searchEditText.getText().clear();

        // Remove focus from the EditText.
        View searchField = ((AllVideosBinding)this.binding.viewBinding).searchEditText;
        // The window token used to hide the keyboard is taken from this same field, so the field
        // has to be attached to a window for the hide call to reach the keyboard.
        searchField.clearFocus();

        // Get the InputMethodManager to hide the soft keyboard.
        InputMethodManager inputManager = (InputMethodManager)this.getSystemService("input_method");
        // Flag 2 is InputMethodManager.HIDE_NOT_ALWAYS, which leaves the keyboard up if it was
        // shown with SHOW_FORCED; the text clear and focus change above happen either way, and the
        // search row is made visible afterwards regardless.
        inputManager.hideSoftInputFromWindow(searchField.getWindowToken(), 2);

        // Ensure the album search LinearLayout is visible.
        ((AllVideosBinding)this.binding.viewBinding).albumSearchLinear.setVisibility(View.VISIBLE);
    }


    /**
     * Updates the selection information in the UI to reflect the current selection state.
     *
     * @param showSelectedCount Whether to show or hide the toolbar.
     * @param showToolbar Whether to show or hide the selection info layout.
     * @param isSelected The number of items currently selected.
     * @param totalSize The total size of the selected items in bytes.
     */
    public final void updateSelectionInfo( boolean showSelectedCount, boolean showToolbar, int isSelected, long totalSize) {
        // Show or hide the toolbar
        if (showSelectedCount) {
            ((AllVideosBinding)this.binding.viewBinding).toolbarRelativeLayout.setVisibility(View.VISIBLE);
        } else {
            ((AllVideosBinding)this.binding.viewBinding).toolbarRelativeLayout.setVisibility(View.GONE);
        }

        // Show or hide the selection info layout
        if (showToolbar) {
            ((AllVideosBinding)this.binding.viewBinding).layoutSelectRelativeLayout.setVisibility(View.VISIBLE);
        } else {
            ((AllVideosBinding)this.binding.viewBinding).layoutSelectRelativeLayout.setVisibility(View.GONE);
        }

        // Build the selection count text using string concatenation
        String selectionCountText = isSelected + " " + this.getString(R.string.txt_items_phrase_string);
        ((AllVideosBinding)this.binding.viewBinding).selectCountTextView.setText(selectionCountText);

        // Calculate the formatted file size string
        String formattedSize = Formatter.formatShortFileSize(this, totalSize);
        ((AllVideosBinding)this.binding.viewBinding).selectSizeTextView.setText(formattedSize);

        // If the selected size is zero, set hasItems to false
        if (totalSize == 0) {
            // The first flag drives toolbarRelativeLayout and the second
            // layoutSelectRelativeLayout, each to VISIBLE or GONE. The count text is the number, a
            // space and the phrase string, so 3 gives 3 followed by that phrase.
            // formatShortFileSize renders the byte total in the device locale, a short unit such
            // as kB. Only a zero total touches hasItems, and only to clear it; a non-zero total
            // leaves it as it was.
            this.hasItems = false;
        }
    }

    /**
     * Posts the current start page as an event and restores the toolbar.
     *
     * This method performs two main operations:
     * 1. Posts the current start page to any observers.
     * 2. Hides the selection layout and shows the toolbar.
     */
    public final void postStartPageEvent() {
        // Post the current start page to observers
        MultiHost.getInstance()
                .push(new FolderChangedEvent(this.startPage));

        // Hide the selection layout
        ((AllVideosBinding)this.binding.viewBinding).layoutSelectRelativeLayout.setVisibility(View.GONE);

        // Make the toolbar visible
        ((AllVideosBinding)this.binding.viewBinding).toolbarRelativeLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Sets the first tab's text from the stored filter. getTabAt(0) returns null on an empty tab
     * layout, so this must run only after onCreate has added its tabs, which is the order onCreate
     * keeps.
     */
    public final void updateTabTitles() {
        // Reads the preference on every call instead of the mediaType field, so the text follows
        // the stored value even if the settings dialog has never been opened.
        int filter = this.preferences.getFilterPhotos();
        TabLayout.Tab firstTab = ((AllVideosBinding)this.binding.viewBinding).tabLayout.getTabAt(0);
        String title;
        // Filter 0 maps to the all string, 1 to photos and 2 to videos; any other value leaves the
        // tab text as it was. After onCreate stores 2, a later call takes the last branch.
        if (filter == 0) {
            title = this.getString(R.string.all_txt_string);
            firstTab.setText(title);
        } else if (filter == 1) {
            title = this.getString(R.string.photos_app_string);
            firstTab.setText(title);
        } else if (filter == 2) {
            title = this.getString(R.string.txt_videos);
            firstTab.setText(title);
        }
    }

    /**
     * Displays a custom dialog for user preferences related to media sorting and display options.
     *
     * The dialog state is initialized from the stored preferences and updated based on user interaction.
     */
    public final void showSettingsDialog() {
        // Initialize the dialog with the appropriate theme
        Dialog dialog = new Dialog(this, R.style.WideDialog_Style);
        // Feature 1 is Window.FEATURE_NO_TITLE; window features must be requested before content
        // is added to a dialog, so this call stays ahead of the layout preparation.
        dialog.requestWindowFeature(1);
        // Lets the back key dismiss the dialog without passing through the settings or cancel
        // listeners, so nothing those listeners do runs in that case.
        dialog.setCancelable(true);

        // Inflate the custom dialog layout using ViewBinding
        SettingsDialogBinding binding = SettingsDialogBinding.inflate(getLayoutInflater());

        // Prepare the dialog window with the custom layout
        boolean applyPadding = true;
        DialogHelper.setBackgroundColor(0, DialogUtils.prepareDialog(dialog, (CardView) binding.root, applyPadding));

        // Fetch and set preferences from GallerySettings
        gridColumns = preferences.prefs.getInt("Gallery_grid", 3);
        // These fields are overwritten from storage on every open, so each dialog starts from the
        // saved values rather than from what an earlier dialog left in them.
        mediaType = preferences.getFilterPhotos();
        sortOrder = preferences.getSortOrder();
        showFolders = preferences.isSortTypeEnabled();
        // Unlike the other settings, the label flag is kept local and pushed straight into the
        // switch; no field holds it.
        boolean labels = preferences.isLabelDisplayed();
        ((SwitchCompat)binding.labelSwitch).setChecked(labels);

        // Set click listeners for the dialog elements to handle user interactions
        TextView settingsButton = (TextView) binding.settingsText;
        // SettingsClickListener is handed the activity, the dialog binding and the dialog itself,
        // with code 0; it is the only listener here that receives the dialog binding.
        settingsButton.setOnClickListener(new SettingsClickListener(this, binding, dialog, 0));
        TextView cancelButton = (TextView) binding.cancelText;
        // DismissClickListener receives only the dialog and code 1, not the activity, so it has no
        // access to the fields filled above.
        cancelButton.setOnClickListener(new DismissClickListener(dialog, 1));

        // Set listeners for sorting options
        TextView sortNameText = (TextView) binding.sortNameText;
        // Each AllVideosClickListener shares this activity and differs only by its integer code:
        // the sort rows use 8 to 11, so changing a number here changes which action the row runs.
        sortNameText.setOnClickListener(new AllVideosClickListener(this, 8));
        TextView sortDateText = (TextView) binding.sortDateText;
        sortDateText.setOnClickListener(new AllVideosClickListener(this, 9));
        TextView sortSizeText = (TextView) binding.sortSizeText;
        sortSizeText.setOnClickListener(new AllVideosClickListener(this, 10));
        TextView sortTypeText = (TextView) binding.sortTypeText;
        sortTypeText.setOnClickListener(new AllVideosClickListener(this, 11));

        // Set listeners for grid number text selection
        TextView gridTwoText = (TextView) binding.gridTwoText;
        // The grid rows use the same listener type with codes 12, 13 and 14, one code per row.
        gridTwoText.setOnClickListener(new AllVideosClickListener(this, 12));
        TextView gridThreeText = (TextView) binding.gridThreeText;
        gridThreeText.setOnClickListener(new AllVideosClickListener(this, 13));
        TextView gridFourText = (TextView) binding.gridFourText;
        gridFourText.setOnClickListener(new AllVideosClickListener(this, 14));

        // Set listeners for radio buttons to handle selection changes
        RadioButton radioOne = (RadioButton) binding.radioOne;
        // The first radio button takes code 15 while the other three take 5, 6 and 7, so the codes
        // do not follow button order.
        radioOne.setOnClickListener(new AllVideosClickListener(this, 15));
        RadioButton radioTwo = (RadioButton) binding.radioTwo;
        radioTwo.setOnClickListener(new AllVideosClickListener(this, 5));
        RadioButton radioThree = (RadioButton) binding.radioThree;
        radioThree.setOnClickListener(new AllVideosClickListener(this, 6));
        RadioButton radioFour = (RadioButton) binding.radioFour;
        radioFour.setOnClickListener(new AllVideosClickListener(this, 7));

        // Display the dialog to the user
        dialog.show();
    }

    /**
     * Acts only on the capture launched from onRequestPermissionsResult: request code 1 together
     * with RESULT_OK, whose value is -1.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Called first so the base class still dispatches results meant for fragments or
        // registered result callbacks.
        super.onActivityResult(requestCode, resultCode, data);


        // A cancelled recording returns RESULT_CANCELED, which is 0, and skips the reload;
        // mediaFragment is created in onCreate, so it is present for any result that reaches this
        // check.
        if (requestCode == 1 && resultCode == -1) {  // Check if the user has recorded the video successfully
            // Reload media after video recording
            this.mediaFragment.loadMediaAsync();

        }
    }

    /**
     * The base implementation is not called, so this method does not finish the activity by
     * itself; what follows the interstitial is up to the DispatchHolder built with code 8 and this
     * activity.
     */
    @Override
    public final void onBackPressed() {
        // Every back press goes through the ad helper first, with the follow-up object handed over
        // alongside the activity.
        AdManager.showInterstitial(this, new DispatchHolder(8, this));
    }

    /**
     * Builds every view reference by hand before anything touches the binding; a lookup that
     * returns null stops the nesting and leads to the NullPointerException at the end of the
     * method.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first so the support FragmentManager is ready before fragments are
        // added later in this method.
        super.onCreate(savedInstanceState);

        // Inflate the custom layout
        View rootView = this.getLayoutInflater().inflate(R.layout.activity_home_allvideos, null, false);
        // Find the 'include' layout view
        int viewId = R.id.homeVideoInclude;
        // The include is searched for in the freshly inflated root, which has no parent because
        // inflate was given null and false.
        View includeView = ViewFinder.findChildViewById(viewId, rootView);
        // This first check throws on its own because the fallback at the end reads resources
        // through includeView, which would be null here.
        if (includeView == null) {
            viewId = R.id.homeVideoInclude;
            // getResourceName returns the full package:type/entry form, so the message names the
            // exact id that was not found.
            String includeName = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(includeName));
        }
        // Reference components inside the 'include' layout

        viewId = R.id.albumSearchLinear;
        // This and every later lookup search inside includeView, not rootView, so these ids must
        // belong to the included layout.
        LinearLayout albumSearchLinear = ViewFinder.findChildViewById(viewId, includeView);
        if (albumSearchLinear != null) {
            viewId = R.id.appCompImgMenu;
            AppCompatImageView appCompImgMenu = ViewFinder.findChildViewById(viewId, includeView);
            if (appCompImgMenu != null) {
                viewId = R.id.backImageView;
                AppCompatImageView backImageView = ViewFinder.findChildViewById(viewId, includeView);
                if (backImageView != null) {
                    viewId = R.id.bannerAdView;
                    FrameLayout bannerAdView = ViewFinder.findChildViewById(viewId, includeView);
                    if (bannerAdView != null) {
                        viewId = R.id.btn_albums;
                        LinearLayout btnAlbums = ViewFinder.findChildViewById(viewId, includeView);
                        if (btnAlbums != null) {
                            viewId = R.id.btn_allmedia;
                            LinearLayout btnAllmedia = ViewFinder.findChildViewById(viewId, includeView);
                            if (btnAllmedia != null) {
                                viewId = R.id.btn_tools;
                                LinearLayout btnTools = ViewFinder.findChildViewById(viewId, includeView);
                                if (btnTools != null) {
                                    viewId = R.id.btn_videos;
                                    LinearLayout btnVideos = ViewFinder.findChildViewById(viewId, includeView);
                                    if (btnVideos != null) {
                                        viewId = R.id.cameraFloatingButton;
                                        // This view becomes cameraFloatingButton in the binding
                                        // and receives the listener with code 4 further down.
                                        ImageView cameraButton = ViewFinder.findChildViewById(viewId, includeView);  // Camera button
                                        if (cameraButton != null) {
                                            viewId = R.id.closeImage;
                                            AppCompatImageView closeImage = ViewFinder.findChildViewById(viewId, includeView);
                                            if (closeImage != null) {
                                                viewId = R.id.closeImageView;
                                                AppCompatImageView closeImageView = ViewFinder.findChildViewById(viewId, includeView);
                                                if (closeImageView != null) {
                                                    viewId = R.id.deleteImageView;
                                                    AppCompatImageView deleteImageView = ViewFinder.findChildViewById(viewId, includeView);
                                                    if (deleteImageView != null) {
                                                        viewId = R.id.firstlatter;
                                                        TextView firstlatter = ViewFinder.findChildViewById(viewId, includeView);
                                                        if (firstlatter != null) {
                                                            viewId = R.id.iv_3dots;
                                                            ImageView iv3dots = ViewFinder.findChildViewById(viewId, includeView);
                                                            if (iv3dots != null) {
                                                                viewId = R.id.layoutSelectRelativeLayout;
                                                                RelativeLayout layoutSelectRelativeLayout = ViewFinder.findChildViewById(viewId, includeView);
                                                                if (layoutSelectRelativeLayout != null) {
                                                                    viewId = R.id.leanAppName;
                                                                    LinearLayout leanAppName = ViewFinder.findChildViewById(viewId, includeView);
                                                                    if (leanAppName != null) {
                                                                        viewId = R.id.leftLinearLayout;
                                                                        LinearLayout leftLinearLayout = ViewFinder.findChildViewById(viewId, includeView);
                                                                        if (leftLinearLayout != null) {
                                                                            viewId = R.id.menuSelectImageView;
                                                                            AppCompatImageView menuSelectImageView = ViewFinder.findChildViewById(viewId, includeView);
                                                                            if (menuSelectImageView != null) {
                                                                                viewId = R.id.rightLinearLayout;
                                                                                LinearLayout rightLinearLayout = ViewFinder.findChildViewById(viewId, includeView);
                                                                                if (rightLinearLayout != null) {
                                                                                    viewId = R.id.searchEditText;
                                                                                    EditText searchEditText = ViewFinder.findChildViewById(viewId, includeView);
                                                                                    if (searchEditText != null) {
                                                                                        viewId = R.id.searchview;
                                                                                        ImageView searchView = ViewFinder.findChildViewById(viewId, includeView);
                                                                                        if (searchView != null) {
                                                                                            viewId = R.id.selectCountTextView;
                                                                                            TextView selectCountTextView = ViewFinder.findChildViewById(viewId, includeView);
                                                                                            if (selectCountTextView != null) {
                                                                                                viewId = R.id.selectSizeTextView;
                                                                                                TextView selectSizeTextView = ViewFinder.findChildViewById(viewId, includeView);
                                                                                                if (selectSizeTextView != null) {
                                                                                                    viewId = R.id.shareImageView;
                                                                                                    AppCompatImageView shareImageView = ViewFinder.findChildViewById(viewId, includeView);
                                                                                                    if (shareImageView != null) {
                                                                                                        viewId = R.id.sortImageView;
                                                                                                        AppCompatImageView sortImageView = ViewFinder.findChildViewById(viewId, includeView);
                                                                                                        if (sortImageView != null) {
                                                                                                            viewId = R.id.tabLayout;
                                                                                                            TabLayout tabLayout = ViewFinder.findChildViewById(viewId, includeView);
                                                                                                            if (tabLayout != null) {
                                                                                                                viewId = R.id.textappname;
                                                                                                                TextView textAppName = ViewFinder.findChildViewById(viewId, includeView);
                                                                                                                if (textAppName != null) {
                                                                                                                    viewId = R.id.titleTextView;
                                                                                                                    TextView titleTextView = ViewFinder.findChildViewById(viewId, includeView);
                                                                                                                    if (titleTextView != null) {
                                                                                                                        viewId = R.id.toolbar;
                                                                                                                        LinearLayout toolbar = ViewFinder.findChildViewById(viewId, includeView);
                                                                                                                        if (toolbar != null) {
                                                                                                                            viewId = R.id.toolbarRelativeLayout;
                                                                                                                            LinearLayout toolbarRelativeLayout = ViewFinder.findChildViewById(viewId, includeView);
                                                                                                                            if (toolbarRelativeLayout != null) {
                                                                                                                                viewId = R.id.viewpager;
                                                                                                                                ViewPager viewPager = ViewFinder.findChildViewById(viewId, includeView);
                                                                                                                                if (viewPager != null) {
                                                                                                                                    // The include root is cast to LinearLayout, so a
                                                                                                                                    // different top element in the included layout fails
                                                                                                                                    // here with a ClassCastException.
                                                                                                                                    LinearLayout includeRoot = (LinearLayout) includeView;
                                                                                                                                    // Build the binding for this activity
                                                                                                                                    AllVideosBinding allVideosBinding = new AllVideosBinding(albumSearchLinear, appCompImgMenu, backImageView,
                                                                                                                                            bannerAdView, btnAlbums, btnAllmedia, btnTools, btnVideos,
                                                                                                                                            cameraButton, closeImage, closeImageView, deleteImageView, iv3dots,
                                                                                                                                            layoutSelectRelativeLayout, leanAppName, menuSelectImageView, searchEditText, searchView,
                                                                                                                                            selectCountTextView, selectSizeTextView, shareImageView, sortImageView, tabLayout,
                                                                                                                                            titleTextView, toolbarRelativeLayout, viewPager);

                                                                                                                                    // ErrorDialogListener pairs the root with the view
                                                                                                                                    // binding; the root is cast to LinearLayout, so the
                                                                                                                                    // activity layout's top element must stay a
                                                                                                                                    // LinearLayout.
                                                                                                                                    this.binding = new ErrorDialogListener((LinearLayout)rootView, allVideosBinding);
                                                                                                                                    // Content is set only after every lookup has passed,
                                                                                                                                    // so a missing view throws before the activity shows
                                                                                                                                    // anything.
                                                                                                                                    this.setContentView((View)rootView);
                                                                                                                                    // Assigned before any listener or the settings
                                                                                                                                    // dialog can read preferences, since those need it
                                                                                                                                    // to be non-null.
                                                                                                                                    this.preferences = GallerySettings.getInstance(this);
                                                                                                                                    // Logs the screen opening through Firebase Analytics
                                                                                                                                    // on every onCreate, recreations included.
                                                                                                                                    DialogUtils.logEvent("AllVideosActivity", "AllVideos Activity", FirebaseAnalytics.getInstance(this), "Event_AllVideosActivity");
                                                                                                                                    // The banner is placed into bannerAdView taken from
                                                                                                                                    // the binding, which is why this call comes after
                                                                                                                                    // the binding is built.
                                                                                                                                    AdManager.loadBannerAd(this, ((AllVideosBinding)this.binding.viewBinding).bannerAdView);
                                                                                                                                    // A static flag in AppConstants, so once set it
                                                                                                                                    // stays set for the life of the process, beyond this
                                                                                                                                    // activity.
                                                                                                                                    AppConstants.initialized = true;


                                                                                                                                    ((AllVideosBinding)this.binding.viewBinding).searchview.setOnClickListener(new ToolbarClickListener(this, 0));
                                                                                                                                    ((AllVideosBinding)this.binding.viewBinding).iv3dots.setOnClickListener(new ToolbarClickListener(this, 1));
                                                                                                                                    ((AllVideosBinding)this.binding.viewBinding).btnAllMedia.setOnClickListener(new ToolbarClickListener(this, 2));
                                                                                                                                    ((AllVideosBinding)this.binding.viewBinding).btnAlbums.setOnClickListener(new ToolbarClickListener(this, 3));
                                                                                                                                    ((AllVideosBinding)this.binding.viewBinding).btnVideos.setOnClickListener(new VideoPlayClickListener(0));
                                                                                                                                    ((AllVideosBinding)this.binding.viewBinding).btnTools.setOnClickListener(new ToolbarClickListener(this, 4));

                                                                                                                                    if (this.getIntent() != null) {
                                                                                                                                        this.getIntent().getBooleanExtra("isOpenToSplash", false);
                                                                                                                                    }

                                                                                                                                    this.preferences = GallerySettings.getInstance(this);
                                                                                                                                    // The fragment is created here rather than by the
                                                                                                                                    // pager and handed to the adapter below;
                                                                                                                                    // onActivityResult relies on this same instance.
                                                                                                                                    this.mediaFragment = new MediaListFragment();
                                                                                                                                    this.mediaHelper = new FolderFragment();
                                                                                                                                    // Added without a container: it loads the albums that copy / move offer as targets.
                                                                                                                                    getSupportFragmentManager().beginTransaction().add(this.mediaHelper, "albums").commit();
                                                                                                                                    // Set before the fragment is handed to the pager
                                                                                                                                    // adapter, so the back-reference is in place by the
                                                                                                                                    // time the pager attaches the fragment.
                                                                                                                                    this.mediaFragment.allVideosActivity = this;
                                                                                                                                    TabLayout tab = ((AllVideosBinding)this.binding.viewBinding).tabLayout;


                                                                                                                                    // Create a new tab instance
                                                                                                                                    TabLayout.Tab tab1 = tab.newTab();

                                                                                                                                    // Set tab text
                                                                                                                                    tab1.setText(getString(R.string.photos_app_string));

                                                                                                                                    // Add the tab to TabLayout, selecting it if it is the first one
                                                                                                                                    boolean firstTabSelected = tab.getTabCount() == 0;
                                                                                                                                    // On a fresh layout the count is 0, so this first
                                                                                                                                    // tab is added selected; the next addTab then sees a
                                                                                                                                    // count of 1.
                                                                                                                                    tab.addTab(tab1, firstTabSelected);

                                                                                                                                    TabLayout tab2 = ((AllVideosBinding)this.binding.viewBinding).tabLayout;                       // Grab the TabLayout reference from binding
                                                                                                                                    TabLayout.Tab tab11 = tab2.newTab();                          // Create a new tab for "Albums"
                                                                                                                                    tab11.setText(getString(R.string.txt_albums_string)); // Set its text label
                                                                                                                                    // False at this point because the first tab was
                                                                                                                                    // already added, so the albums tab starts
                                                                                                                                    // unselected.
                                                                                                                                    boolean secondTabSelected = tab2.getTabCount() == 0;
                                                                                                                                    tab2.addTab(tab11, secondTabSelected);                                     // Add this tab to TabLayout

                                                                                                                                    FragmentManager fragmentManager = this.getSupportFragmentManager();
                                                                                                                                    MediaListFragment pageFragment = this.mediaFragment;
                                                                                                                                    // TabPagerAdapter takes the FragmentManager and 0;
                                                                                                                                    // its page fragment and count are set through fields
                                                                                                                                    // rather than the constructor, so both must be
                                                                                                                                    // filled in before setAdapter.
                                                                                                                                    TabPagerAdapter pagerAdapter = new TabPagerAdapter(fragmentManager, 0);
                                                                                                                                    pagerAdapter.fragment = pageFragment;
                                                                                                                                    // With itemCount 1 the pager holds only the media
                                                                                                                                    // list, while the tab layout holds two tabs.
                                                                                                                                    pagerAdapter.itemCount = 1;
                                                                                                                                    ((AllVideosBinding)this.binding.viewBinding).viewPager.setAdapter(pagerAdapter);
                                                                                                                                    // Static value in AppConstants, overwritten with 2
                                                                                                                                    // each time this screen is created.
                                                                                                                                    AppConstants.viewMode = 2;
                                                                                                                                    GallerySettings settings = this.preferences;
                                                                                                                                    // startPage is only stored here; the pager is still
                                                                                                                                    // positioned at item 0 in the next step, and the
                                                                                                                                    // value is later sent by postStartPageEvent.
                                                                                                                                    this.startPage = settings.prefs.getInt("Gallery_start_page", 0);
                                                                                                                                    ((AllVideosBinding)this.binding.viewBinding).viewPager.setCurrentItem(0);
                                                                                                                                    AllVideosBinding videosBinding = (AllVideosBinding)this.binding.viewBinding;
                                                                                                                                    ViewPager pager = videosBinding.viewPager;
                                                                                                                                    TabLayout pagerTabs = videosBinding.tabLayout;
                                                                                                                                    // TabLayoutOnPageChangeListener moves the tab
                                                                                                                                    // indicator as pages change, so swipes keep the tabs
                                                                                                                                    // in step; tab taps changing the page are not
                                                                                                                                    // handled by this listener.
                                                                                                                                    TabLayout.TabLayoutOnPageChangeListener tabListener = new TabLayout.TabLayoutOnPageChangeListener(pagerTabs);
                                                                                                                                    pager.addOnPageChangeListener(tabListener);
                                                                                                                                    // A second page listener with code 0; both listeners
                                                                                                                                    // receive every page change.
                                                                                                                                    PagerPageListener pageListener = new PagerPageListener(this, 0);
                                                                                                                                    ((AllVideosBinding)this.binding.viewBinding).viewPager.addOnPageChangeListener(pageListener);
                                                                                                                                    ((AllVideosBinding)this.binding.viewBinding).appCompImgMenu.setOnClickListener(new AllVideosClickListener(this, 16));
                                                                                                                                    ((AllVideosBinding)this.binding.viewBinding).closeImage.setOnClickListener(new ToolbarClickListener(this, 5));
                                                                                                                                    ((AllVideosBinding)this.binding.viewBinding).backImageView.setOnClickListener(new AllVideosClickListener(this, 17));

                                                                                                                                    ((AllVideosBinding)this.binding.viewBinding).sortImageView.setOnClickListener(new AllVideosClickListener(this, 18));
                                                                                                                                    ((AllVideosBinding)this.binding.viewBinding).closeImageView.setOnClickListener(new AllVideosClickListener(this, 0));
                                                                                                                                    ((AllVideosBinding)this.binding.viewBinding).deleteImageView.setOnClickListener(new AllVideosClickListener(this, 1));
                                                                                                                                    ((AllVideosBinding)this.binding.viewBinding).shareImageView.setOnClickListener(new AllVideosClickListener(this, 2));
                                                                                                                                    ((AllVideosBinding)this.binding.viewBinding).menuSelectImageView.setOnClickListener(new AllVideosClickListener(this, 3));
                                                                                                                                    ((AllVideosBinding)this.binding.viewBinding).cameraFloatingButton.setOnClickListener(new AllVideosClickListener(this, 4));

                                                                                                                                    // Start the background tasks
                                                                                                                                    AllVideosTask task0 = new AllVideosTask(this, 0);
                                                                                                                                    // No reference to the thread is kept, so nothing in
                                                                                                                                    // this class waits for it or stops it.
                                                                                                                                    Thread t0 = new Thread(task0);
                                                                                                                                    t0.start();

                                                                                                                                    // Run the second background task unless folder loading is skipped
                                                                                                                                    if (!AppConstants.isDataLoaded) {
                                                                                                                                        // AppConstants.isDataLoaded is static, so once it is
                                                                                                                                        // set anywhere in the process, later creations of
                                                                                                                                        // this screen skip this second task.
                                                                                                                                        AllVideosTask task1 = new AllVideosTask(this, 1);
                                                                                                                                        Thread t1 = new Thread(task1);
                                                                                                                                        t1.start();

                                                                                                                                    }

                                                                                                                                    // Run UI update task on the main thread
                                                                                                                                    AllVideosTask task2 = new AllVideosTask(this, 2);
                                                                                                                                    // onCreate runs on the main thread, and
                                                                                                                                    // runOnUiThread runs the task at once when called
                                                                                                                                    // from that thread, so task2 finishes before the
                                                                                                                                    // title is shown and may overlap with the two
                                                                                                                                    // threads started above.
                                                                                                                                    runOnUiThread(task2);

                                                                                                                                    ((AllVideosBinding)this.binding.viewBinding).titleTextView.setVisibility(View.VISIBLE);

                                                                                                                                    // Register an activity result callback
                                                                                                                                    registerForActivityResult(
                                                                                                                                            new ActivityResultContracts.StartActivityForResult(),
                                                                                                                                            new AllVideosMenuHandler(this)
                                                                                                                                    );

                                                                                                                                    // Runs after both tabs exist, because it reads tab
                                                                                                                                    // 0; it sees the filter stored before
                                                                                                                                    // setFilterPhotos(2) at the end of this method.
                                                                                                                                    this.updateTabTitles();

                                                                                                                                    // Events are delivered to AllVideosMenuHandler on
                                                                                                                                    // the main thread, and errors go to
                                                                                                                                    // ErrorLogger(15) instead of the handler. The
                                                                                                                                    // subscription is then handed to MultiHost together
                                                                                                                                    // with this activity.
                                                                                                                                    Subscription subscription =
                                                                                                                                            MultiHost.getInstance()
                                                                                                                                                    .getTypedProvider(EventType.class)
                                                                                                                                                    .subscribeOn(Schedulers.io())
                                                                                                                                                    .observeOn(AndroidSchedulers.mainThread())
                                                                                                                                                    .filter(FilterPredicate.PASS)
                                                                                                                                                    .subscribe(new AllVideosMenuHandler(this), new ErrorLogger(15));
                                                                                                                                    // register gets both this activity and the
                                                                                                                                    // subscription, so the pairing is kept in MultiHost;
                                                                                                                                    // no field of this class holds the subscription.
                                                                                                                                    MultiHost.getInstance()
                                                                                                                                            .register(this, subscription);

                                                                                                                                    // Stored last, after the tabs were titled, so a
                                                                                                                                    // later updateTabTitles call maps it to the videos
                                                                                                                                    // string.
                                                                                                                                    this.preferences.setFilterPhotos(2);
                                                                                                                                    // The normal path ends here; dropping out of the
                                                                                                                                    // nested checks means one lookup returned null.
                                                                                                                                    return;
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null, with viewId naming that view; if
        // searchEditText is missing, the message ends with its full resource name and no later
        // lookup such as tabLayout is attempted.
        String messagePrefix = "Missing required view with ID: ";
        // includeView is non-null here because the include check at the start already passed, so
        // its resources can be read safely for the message.
        String missingName = includeView.getResources().getResourceName(viewId);
        throw new NullPointerException(messagePrefix.concat(missingName));
    }

    /**
     * Acts only on request code 200; results for any other code reach the superclass and nothing
     * else.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 200) {

            // Only the first entry is checked; grantResults can be empty when the request is
            // interrupted, so the length test comes first, and 0 is PERMISSION_GRANTED.
            if (grantResults.length > 0 && grantResults[0] == 0) {
                // ACTION_VIDEO_CAPTURE hands the recording to another app, whose result comes back
                // to onActivityResult.
                Intent takeVideoIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                // Ensure that there's a camera activity to handle the intent
                if (takeVideoIntent.resolveActivity(getPackageManager()) != null) {
                    // Launched with REQUEST_VIDEO_CAPTURE, which onActivityResult matches before
                    // reloading mediaFragment; when resolveActivity finds no app, nothing is
                    // launched and no message is shown.
                    startActivityForResult(takeVideoIntent, REQUEST_VIDEO_CAPTURE);
                }
            } else {
                // Shown both for a denial and for an empty result, since both fall into this
                // branch.
                Toast.makeText(this, "Permission Denied\nOpen setting to enable permission", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * This runs on every resume. While any permission is missing, the request is made only once
     * per activity instance, so closing the permission dialog does not prompt again.
     * From Android 13 the media read permissions are checked in place of the storage pair, which
     * is checked only below that level.
     */
    @Override
    public final void onResume() {
        // super.onResume runs first, as the platform requires of every onResume override.
        super.onResume();
        // List to store the permissions that are not granted.
        ArrayList<String> deniedPermissions = new ArrayList<>();

        // Check if the device is running Android 13 (TIRAMISU) or later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Loop through the media-related permissions.
            for (String permission : AllVideosActivity.mediaPermissions) {
                // If the permission is not granted, add it to the list of denied permissions.
                if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                    // Example: on Android 13 with only the images permission granted, the list
                    // ends up holding just READ_MEDIA_VIDEO.
                    deniedPermissions.add(permission);
                }
            }
        } else {
            // For older versions of Android, check storage permissions.
            for (String permission : AllVideosActivity.storagePermissions) {
                // If the permission is not granted, add it to the list of denied permissions.
                if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                    // Example: on Android 12 with neither permission granted, both storage names
                    // are added in array order.
                    deniedPermissions.add(permission);
                }
            }
        }

        // If there are any permissions that are not granted, request them.
        if (!deniedPermissions.isEmpty() && !this.permissionsRequested) {
            // Set before the request goes out, so the resume that follows the permission dialog
            // does not ask again even if permissions are still missing; an empty list skips the
            // request whatever the flag holds.
            this.permissionsRequested = true;
            // Convert the list of denied permissions to an array.
            String[] permissionsToRequest = deniedPermissions.toArray(new String[deniedPermissions.size()]);

            // Request the permissions from the user.
            PermissionRequester.request(this, permissionsToRequest, 100);
        }
    }
}
