/*
 * Shows the files of the hidden folder at AppConstants.HIDE_PATH_STRING as a grid grouped by day,
 * with a selection mode, camera capture into that folder and moving files by copy and delete.
 * loadMedia scans the folder into DateHeader and MediaItem entries and swaps them into the shared
 * mediaList on the main thread. updateViewState and clearSelection read and reset the selected
 * flags on those entries and switch between the normal and the selection toolbar. Favorites are
 * paths kept in GallerySettings; loadMedia reads them and removeFromVault trims them. onCreate
 * must run first, since it sets binding, vaultPrefs and cameraLauncher, which other methods use
 * without null checks.
 */
package com.calvonix.privatephoto.PrivateFav;

import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.calvonix.privatephoto.Activities.BaseActivity;
import com.calvonix.privatephoto.R;

import app.media.ActivityVaultBinding;
import app.storage.PrivateDatabase;
import app.files.FileUtils;
import app.gallery3.GallerySettings;
import app.dispatch2.FavoriteAdapter;
import app.dispatch2.RefreshRunnable;
import app.dispatch2.VaultSetupRunnable;
import app.files.AppConstants;
import app.core.DialogUtils;
import app.analytics.task.DispatchHolder;
import app.ui.actions.ControlClickListener;
import app.media3.MultiHost;
import ads.AdManager;
import model.MediaItem;
import model.DateHeader;
import model.DeleteEvent;
import model.DeleteEvent2;
import views.ViewFinder;
import app.rx.FilterPredicate;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URLConnection;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Most listeners, callbacks and runnables built in onCreate are handed this activity, and with
 * these public fields, binding, mediaList, selectionMode and vaultPrefs are state it shares with
 * them.
 */
public class VaultActivity extends BaseActivity {
    /**
     * Assigned only in onCreate, after every required view has been found; the methods below cast
     * its fields to widget types before use, so each cast must match the layout.
     */
    public ActivityVaultBinding binding;
    /**
     * Set by capturePhoto to a timestamped .png path inside the hidden folder just before the
     * camera is launched.
     */
    public String capturedImagePath;
    /**
     * Registered in onCreate and launched by capturePhoto, so a capture before onCreate has run
     * would use a null launcher.
     */
    public ActivityResultLauncher<Intent> cameraLauncher;
    static final boolean $assertionsOff = false;
    public PrivateDatabase vaultHelper;
    /**
     * Flat list of DateHeader and MediaItem entries in display order, each header directly before
     * its day's items; it is raw-typed, so readers check instanceof MediaItem, and loadMedia
     * replaces its contents only on the main thread.
     */
    public final ArrayList mediaList = new ArrayList();
    /**
     * May still be null; clearSelection checks it before notifying.
     */
    public FavoriteAdapter galleryAdapter;
    public String pendingPath;
    /**
     * Number of selected MediaItems, written by updateViewState after each recount.
     */
    public int selectedCount = 0;
    /**
     * Activity-wide selection flag; clearSelection sets it false, and updateViewState sets it
     * false whenever the selected bytes add up to zero.
     */
    public boolean selectionMode = false;
    /**
     * Settings store holding the favorite path list and the hidden folder's URI string; set in
     * onCreate.
     */
    public GallerySettings vaultPrefs;
    /** A restore waits for the vault folder's tree grant (VaultScanClickListener). */
    public boolean restoreAfterGrant;




    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View inflate = getLayoutInflater().inflate(R.layout.private_image_vault_activity, null, false);
        // viewId always holds the id of the view looked up last, so when a lookup returns null the
        // chain falls through to the final throw with that id's resource name in the message.
        int viewId = com.calvonix.privatephoto.R.id.addData;
        LinearLayout addData = (LinearLayout) ViewFinder.find(com.calvonix.privatephoto.R.id.addData, inflate);
        // Each view is required: a null at any level skips everything nested inside it, including
        // setContentView. btnDelete, btnPrivate, lottieView, tvDelete, tvPrivate and tvtitle are
        // only checked for presence and are not passed into the binding.
        if (addData != null) {
            viewId = com.calvonix.privatephoto.R.id.backImageView;
            AppCompatImageView backImageView = (AppCompatImageView) ViewFinder.find(com.calvonix.privatephoto.R.id.backImageView, inflate);
            if (backImageView != null) {
                viewId = R.id.bannerAdView;
                FrameLayout bannerAdView = (FrameLayout) ViewFinder.find(R.id.bannerAdView, inflate);
                if (bannerAdView != null) {
                    viewId = com.calvonix.privatephoto.R.id.btnDelete;
                    AppCompatImageView btnDelete = (AppCompatImageView) ViewFinder.find(com.calvonix.privatephoto.R.id.btnDelete, inflate);
                    if (btnDelete != null) {
                        viewId = com.calvonix.privatephoto.R.id.btnPrivate;
                        AppCompatImageView btnPrivate = (AppCompatImageView) ViewFinder.find(com.calvonix.privatephoto.R.id.btnPrivate, inflate);
                        if (btnPrivate != null) {
                            viewId = com.calvonix.privatephoto.R.id.closeImageView;
                            AppCompatImageView closeImageView = (AppCompatImageView) ViewFinder.find(com.calvonix.privatephoto.R.id.closeImageView, inflate);
                            if (closeImageView != null) {
                                viewId = com.calvonix.privatephoto.R.id.galleryDelete;
                                // Example: if the layout lacks galleryDelete, viewId already holds
                                // its id here, find returns null, every later lookup is skipped
                                // and the NullPointerException names galleryDelete.
                                LinearLayout galleryDelete = (LinearLayout) ViewFinder.find(com.calvonix.privatephoto.R.id.galleryDelete, inflate);
                                if (galleryDelete != null) {
                                    viewId = com.calvonix.privatephoto.R.id.galleryNavSelect;
                                    AppCompatImageView galleryNavSelect = (AppCompatImageView) ViewFinder.find(com.calvonix.privatephoto.R.id.galleryNavSelect, inflate);
                                    if (galleryNavSelect != null) {
                                        viewId = com.calvonix.privatephoto.R.id.galleryPrivate;
                                        LinearLayout galleryPrivate = (LinearLayout) ViewFinder.find(com.calvonix.privatephoto.R.id.galleryPrivate, inflate);
                                        if (galleryPrivate != null) {
                                            viewId = com.calvonix.privatephoto.R.id.iv_camera;
                                            ImageView ivCamera = (ImageView) ViewFinder.find(com.calvonix.privatephoto.R.id.iv_camera, inflate);
                                            if (ivCamera != null) {
                                                viewId = com.calvonix.privatephoto.R.id.iv_setting;
                                                ImageView ivSetting = (ImageView) ViewFinder.find(com.calvonix.privatephoto.R.id.iv_setting, inflate);
                                                if (ivSetting != null) {
                                                    viewId = com.calvonix.privatephoto.R.id.llselection;
                                                    RelativeLayout llselection = (RelativeLayout) ViewFinder.find(com.calvonix.privatephoto.R.id.llselection, inflate);
                                                    if (llselection != null) {
                                                        viewId = com.calvonix.privatephoto.R.id.lltools;
                                                        LinearLayout lltools = (LinearLayout) ViewFinder.find(com.calvonix.privatephoto.R.id.lltools, inflate);
                                                        if (lltools != null) {
                                                            viewId = com.calvonix.privatephoto.R.id.lottieView;
                                                            LottieAnimationView lottieView = (LottieAnimationView) ViewFinder.find(com.calvonix.privatephoto.R.id.lottieView, inflate);
                                                            if (lottieView != null) {
                                                                viewId = com.calvonix.privatephoto.R.id.loutNoDataLinearLayout;
                                                                LinearLayout loutNoDataLinearLayout = (LinearLayout) ViewFinder.find(com.calvonix.privatephoto.R.id.loutNoDataLinearLayout, inflate);
                                                                if (loutNoDataLinearLayout != null) {
                                                                    viewId = com.calvonix.privatephoto.R.id.mediaVaultRecyclerView;
                                                                    RecyclerView mediaVaultRecyclerView = (RecyclerView) ViewFinder.find(com.calvonix.privatephoto.R.id.mediaVaultRecyclerView, inflate);
                                                                    if (mediaVaultRecyclerView != null) {
                                                                        viewId = R.id.selectCountTextView;
                                                                        TextView selectCountTextView = (TextView) ViewFinder.find(R.id.selectCountTextView, inflate);
                                                                        if (selectCountTextView != null) {
                                                                            viewId = com.calvonix.privatephoto.R.id.selectToolbarRelativeLayout;
                                                                            LinearLayout selectToolbarRelativeLayout = (LinearLayout) ViewFinder.find(com.calvonix.privatephoto.R.id.selectToolbarRelativeLayout, inflate);
                                                                            if (selectToolbarRelativeLayout != null) {
                                                                                viewId = com.calvonix.privatephoto.R.id.swipeRefreshLayout;
                                                                                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewFinder.find(com.calvonix.privatephoto.R.id.swipeRefreshLayout, inflate);
                                                                                if (swipeRefreshLayout != null) {
                                                                                    viewId = R.id.toolbarRelativeLayout;
                                                                                    LinearLayout toolbarRelativeLayout = (LinearLayout) ViewFinder.find(R.id.toolbarRelativeLayout, inflate);
                                                                                    if (toolbarRelativeLayout != null) {
                                                                                        viewId = com.calvonix.privatephoto.R.id.tvDelete;
                                                                                        TextView tvDelete = (TextView) ViewFinder.find(com.calvonix.privatephoto.R.id.tvDelete, inflate);
                                                                                        if (tvDelete != null) {
                                                                                            viewId = com.calvonix.privatephoto.R.id.tvPrivate;
                                                                                            TextView tvPrivate = (TextView) ViewFinder.find(com.calvonix.privatephoto.R.id.tvPrivate, inflate);
                                                                                            if (tvPrivate != null) {
                                                                                                viewId = com.calvonix.privatephoto.R.id.tvtitle;
                                                                                                TextView tvtitle = (TextView) ViewFinder.find(com.calvonix.privatephoto.R.id.tvtitle, inflate);
                                                                                                if (tvtitle != null) {
                                                                                                    // The layout's root must be a LinearLayout; any
                                                                                                    // other root type throws ClassCastException here.
                                                                                                    LinearLayout root = (LinearLayout) inflate;
                                                                                                    this.binding = new ActivityVaultBinding(root, addData, backImageView, bannerAdView, closeImageView, galleryDelete, galleryNavSelect, galleryPrivate, ivCamera, ivSetting, llselection, lltools, loutNoDataLinearLayout, mediaVaultRecyclerView, selectCountTextView, selectToolbarRelativeLayout, swipeRefreshLayout, toolbarRelativeLayout);
                                                                                                    // The layout becomes the content view only after all
                                                                                                    // lookups have passed; a missing view throws before
                                                                                                    // anything is shown.
                                                                                                    setContentView(root);
                                                                                                    DialogUtils.logScreenEvent("VaultActivity", "Vault Activity", FirebaseAnalytics.getInstance(VaultActivity.this), "Event_VaultActivity");
                                                                                                    AdManager.loadBannerAd(VaultActivity.this, (FrameLayout) binding.bannerAdView);
                                                                                                    this.vaultHelper = new PrivateDatabase(this);
                                                                                                    // loadMedia reads vaultPrefs without a null check,
                                                                                                    // so it must not run before this assignment.
                                                                                                    this.vaultPrefs = GallerySettings.getInstance(this);
                                                                                                    try {
                                                                                                        // onCreate runs on the main thread, and
                                                                                                        // runOnUiThread runs the action at once when called
                                                                                                        // there, so RefreshRunnable mode 0 runs
                                                                                                        // synchronously and any RuntimeException it throws
                                                                                                        // is caught below.
                                                                                                        runOnUiThread(new RefreshRunnable(this,0));
                                                                                                        ((SwipeRefreshLayout) binding.swipeRefreshLayout).setOnRefreshListener(new VaultCallback(this, 1));
                                                                                                    } catch (RuntimeException e) {
                                                                                                        // The failure is only printed and the rest of
                                                                                                        // onCreate still attaches click listeners and
                                                                                                        // subscriptions; if the refresh itself threw, the
                                                                                                        // refresh listener above was not attached.
                                                                                                        e.printStackTrace();
                                                                                                    }
                                                                                                    ((AppCompatImageView) binding.backImageView).setOnClickListener(new VaultClickListener(this, 1));
                                                                                                    ((AppCompatImageView) binding.closeImageView).setOnClickListener(new ControlClickListener(13, this));
                                                                                                    ((LinearLayout) binding.galleryDelete).setOnClickListener(new VaultClickListener(this, 2));
                                                                                                    ((LinearLayout) binding.galleryPrivate).setOnClickListener(new VaultClickListener(this,3));
                                                                                                    ((AppCompatImageView) binding.galleryNavSelect).setOnClickListener(new app.dispatch2.VaultClickListener(this,2));
                                                                                                    // DeleteEvent posts are subscribed on an io thread,
                                                                                                    // switched to the main thread, filtered by
                                                                                                    // FilterPredicate and handed to VaultCallback mode
                                                                                                    // 2; errors go to NoOpErrorConsumer.
                                                                                                    MultiHost.getInstance().register(this, MultiHost.getInstance().getTypedProvider(DeleteEvent.class).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(FilterPredicate.INSTANCE).subscribe(new VaultCallback(this, 2), new NoOpErrorConsumer()));
                                                                                                    // Unlike the DeleteEvent subscription, no observeOn
                                                                                                    // is applied on this line; the thread that
                                                                                                    // VaultCallback mode 4 runs on depends on
                                                                                                    // DialogUtils.observeFiltered.
                                                                                                    MultiHost.getInstance().register(this, DialogUtils.observeFiltered(MultiHost.getInstance().getTypedProvider(DeleteEvent2.class).subscribeOn(Schedulers.io()), FilterPredicate.INSTANCE).subscribe(new VaultCallback(this, 4), new NoOpErrorConsumer()));
                                                                                                    this.mediaList.size();
                                                                                                    // Activity result launchers must be registered
                                                                                                    // before the activity is started, which registering
                                                                                                    // in onCreate satisfies; the camera result arrives
                                                                                                    // in VaultCallback mode 3.
                                                                                                    this.cameraLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new VaultCallback(this, 3));
                                                                                                    ((ImageView) this.binding.ivCamera).setOnClickListener(new VaultClickListener(this,0));
                                                                                                    ((ImageView) this.binding.ivSetting).setOnClickListener(new app.dispatch2.VaultClickListener(this,0));
                                                                                                    ((LinearLayout) this.binding.addData).setOnClickListener(new app.dispatch2.VaultClickListener(this,1));

                                                                                                    // Ends the success path, so the throw below runs
                                                                                                    // only when a view lookup failed.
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
        // The message carries the resource name of the id in viewId, which is the first required
        // view not found.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
    }




    @Override
    public final void onResume() {
        super.onResume();
        try {
            // onResume runs on the main thread, so RefreshRunnable mode 2 runs immediately.
            // VaultSetupRunnable mode 1 then runs on a new plain thread, and a fresh thread is
            // started on every resume.
            runOnUiThread(new RefreshRunnable(this, 2));
           (new Thread(new VaultSetupRunnable(this, 1))).start();
        } catch (RuntimeException e) {
            // Only errors raised while refreshing or starting the thread are caught here; an
            // exception thrown inside the new thread does not reach this catch.
            e.printStackTrace();
        }

    }


    // Rebuilds the list from the hidden folder: files grouped by modification date,
    // each group preceded by its date header.
    public static void loadMedia(VaultActivity activity) {
        // The list is built apart and swapped into the shared one on the main thread, so the grid
        // never lays out a list that is being refilled. A missing hidden folder leaves it empty.
        ArrayList items = new ArrayList();
        // Holds the duration metadata read for a video; it is declared outside the loop and is
        // only meaningful right after extraction.
        String format;
        // Maps each day key to its items; LinkedHashMap keeps keys in first-insertion order, so
        // groups appear in the order in which their first file comes in the sorted list.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        if (new File(AppConstants.HIDE_PATH_STRING).exists()) {
            File[] listFiles = new File(AppConstants.HIDE_PATH_STRING).listFiles();
            // listFiles returns null when the path is not a readable directory; requireNonNull
            // turns that into a NullPointerException that ends the scan before any update is
            // posted.
            Objects.requireNonNull(listFiles);
            List asList = Arrays.asList(listFiles);
            // FileDateComparator sets the file order, and through the map that order also fixes
            // the order of days and of the items within each day.
            Collections.sort(asList, new FileDateComparator());
            // May be null or empty; both cases skip the favorite check below.
            List favoriteList = activity.vaultPrefs.getFavoriteList();
            // The pattern holds weekday, month, day of month and year but no time, so all files
            // modified on the same calendar day in the default time zone share one key and one
            // group.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEEE, MMM dd yyyy");
            Calendar instance = Calendar.getInstance();
            instance.add(5, -1);
            for (int i = 0; i < asList.size(); i++) {
                File file = (File) asList.get(i);
                // The null and exists checks skip entries that vanished between listing and this
                // point.
                if (file != null && file.exists()) {
                    String format2 = simpleDateFormat.format(Long.valueOf(file.lastModified()));
                    MediaItem mediaItem = new MediaItem();
                    mediaItem.path = file.getPath();
                    mediaItem.name = file.getName();
                    mediaItem.size = file.length();
                    // Every rescan starts items unselected, so a selection does not survive a
                    // reload.
                    mediaItem.selected = false;
                    // A path found in the favorite list, compared ignoring case, marks the item as
                    // a favorite. Only the first match is needed.
                    if (favoriteList != null && !favoriteList.isEmpty()) {
                        for (int j = 0;  j < favoriteList.size(); j++) {
                            if (((String) favoriteList.get(j)).equalsIgnoreCase(file.getPath())) {
                                mediaItem.isFavorite = true;
                                break;
                            }
                        }
                    }
                    // A null or empty path goes straight to the video branch without a type guess.
                    String str_ = file.getPath();
                    if (str_ == null || str_.isEmpty()) {
                        mediaItem.isVideo = true;
                        try {
                            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                            mediaMetadataRetriever.setDataSource(file.getPath());
                            format = mediaMetadataRetriever.extractMetadata(9);
                            mediaMetadataRetriever.release();
                            mediaItem.duration = Long.parseLong(format);
                        } catch (Exception e) {
                            e.fillInStackTrace();
                        }
                    } else {
                        // The type is guessed from the file name only. Example: photo.png gives
                        // image/png and stays a photo; clip.mp4 gives a video type or null, and
                        // both count as video, as does a file with an unknown extension.
                        String contentTypeFromName = URLConnection.guessContentTypeFromName(str_);
                        if (contentTypeFromName == null || !contentTypeFromName.startsWith("image")) {
                            mediaItem.isVideo = true;
                            try {
                                MediaMetadataRetriever mediaMetadataRetriever2 = new MediaMetadataRetriever();
                                try {
                                    mediaMetadataRetriever2.setDataSource(file.getPath());
                                    // The retriever is released in finally, even when
                                    // setDataSource throws, before the duration is parsed.
                                    format = mediaMetadataRetriever2.extractMetadata(9);
                                } finally {
                                    mediaMetadataRetriever2.release();
                                }
                                // A missing value makes parseLong throw NumberFormatException; the
                                // catch below takes it and duration keeps its default.
                                mediaItem.duration = Long.parseLong(format);
                            } catch (Exception e) {
                                // The error is swallowed; the item still counts as a video and is
                                // still added to its day group.
                                e.fillInStackTrace();
                            }
                        } else {
                            mediaItem.isVideo = false;
                        }
                    }
                    // Fetches or creates the day's group. A new list is made both when the key is
                    // absent and when it maps to null, and putting the list back on an existing
                    // key keeps that key's original place in the map.
                    ArrayList arrayList = (ArrayList) linkedHashMap.get(format2);
                    if (!linkedHashMap.containsKey(format2)) {
                        arrayList = new ArrayList();
                    } else if (arrayList == null) {
                        arrayList = new ArrayList();
                    }
                    arrayList.add(mediaItem);
                    linkedHashMap.put(format2, arrayList);
                }
            }
        } else {
            // CreateHideDirTask mode 0 is posted to the main thread, and the flattening below then
            // sees an empty map.
            activity.runOnUiThread(new CreateHideDirTask(0));
        }
        Set keySet = linkedHashMap.keySet();
        ArrayList arrayList = new ArrayList();
        arrayList.addAll(keySet);
        // Each non-empty group becomes its header followed by its items. Example: two files on one
        // day and one on the next give five entries: header, item, item, header, item. The
        // header's items field is the same list object as the group, not a copy.
        if (!arrayList.isEmpty()) {
            for (int i = 0; i < arrayList.size(); i++) {
                ArrayList arrayList2 = (ArrayList) linkedHashMap.get(arrayList.get(i));
                if (!(arrayList2 == null || arrayList2.isEmpty())) {
                    DateHeader dateHeader = new DateHeader();
                    dateHeader.title = (String) arrayList.get(i);
                    dateHeader.items = arrayList2;
                    items.add(dateHeader);
                    items.addAll(arrayList2);
                }
            }
        }
        // The swap and the adapter update are posted to the main thread, so this method can be
        // called from a background thread.
        activity.runOnUiThread(() -> {
            activity.mediaList.clear();
            activity.mediaList.addAll(items);
            // Called directly rather than posted, so VaultSetupRunnable mode 0 runs right after
            // the swap in the same main-thread step.
            new VaultSetupRunnable(activity, 0).run();
        });
    }

    // Switches between the normal and the selection toolbar depending on how many items are checked.
    public static void updateViewState(VaultActivity activity) {
        // Only selected MediaItem entries count, and headers and nulls are skipped. totalSize adds
        // up their byte sizes.
        int count = 0;
        long totalSize = 0;
        // Example: entries of a header, item a selected with 100 bytes, item b unselected and item
        // c selected with 0 bytes give count 2 and totalSize 100.
        for (int j = 0; j < activity.mediaList.size(); j++) {
            if (activity.mediaList.get(j) != null) {
                Object obj = activity.mediaList.get(j);
                if (obj instanceof MediaItem) {
                    MediaItem m = (MediaItem) obj;
                    if (m.selected) {
                        count++;
                        totalSize += m.size;
                    }
                }
            }
        }

        // Any selection shows the selection bar and tools, hides the add button and the normal
        // toolbar, and turns off pull-to-refresh while items are selected.
        if (count != 0) {
            ((RelativeLayout) activity.binding.llselection).setVisibility(View.VISIBLE);
            ((LinearLayout) activity.binding.lltools).setVisibility(View.VISIBLE);
            ((LinearLayout) activity.binding.addData).setVisibility(View.GONE);
            ((LinearLayout) activity.binding.toolbarRelativeLayout).setVisibility(View.GONE);
            ((LinearLayout) activity.binding.selectToolbarRelativeLayout).setVisibility(View.VISIBLE);
            ((SwipeRefreshLayout) activity.binding.swipeRefreshLayout).setEnabled(false);
        } else {
            ((LinearLayout) activity.binding.toolbarRelativeLayout).setVisibility(View.VISIBLE);
            ((LinearLayout) activity.binding.selectToolbarRelativeLayout).setVisibility(View.GONE);
            ((SwipeRefreshLayout) activity.binding.swipeRefreshLayout).setEnabled(true);
            // With nothing selected, clearSelection also resets the selection-mode flags and leaves
            // selection mode.
            activity.clearSelection();
            ((RelativeLayout) activity.binding.llselection).setVisibility(View.GONE);
            ((LinearLayout) activity.binding.lltools).setVisibility(View.GONE);
            ((LinearLayout) activity.binding.addData).setVisibility(View.VISIBLE);
        }

        ((TextView) activity.binding.selectCountTextView).setText(count + " " + activity.getString(R.string.txt_items_phrase_string));
        // selectionMode follows the byte total, not the count, so a selection made only of
        // zero-byte files also clears it.
        if (totalSize == 0)
            activity.selectionMode = false;
        activity.selectedCount = count;
        // This is the label that stays showing: a count of zero gives the select-items prompt, and
        // otherwise, for example, 3 gives 3 followed by the selected text.
        if (count == 0)
            ((TextView) activity.binding.selectCountTextView).setText(activity.getString(R.string.select_items_text));
        else
            ((TextView) activity.binding.selectCountTextView).setText(count + " " + activity.getString(R.string.selected_text_string));
        if (totalSize == 0)
            activity.selectionMode = false;
    }

    /** The same as PhotoGalleryFragment.uniqueFile, which this delegates to. */
    public static File uniqueFile(int i, File file, String str) {
        return app.gallery.PhotoGalleryFragment.uniqueFile(i, file, str);
    }

    /**
     * Moves file into the directory file2 by copying and then deleting. The target name comes from
     * uniqueFile with index 0 and the source's name, and afterwards both paths are passed to the
     * media scanner. An IOException from opening or copying propagates to the caller.
     */
    public final void moveFile(File file, File file2) throws IOException {
        File uniqueFile = uniqueFile(0, file2, file.getName());
        // try-with-resources closes the output channel on every path; FileOutputStream creates the
        // target file, or truncates it if it already exists.
        try (FileChannel channel = new FileOutputStream(uniqueFile).getChannel()) {
            FileChannel channel2 = new FileInputStream(file).getChannel();
            try {
                FileUtils.transferAll(channel2, channel);
                channel2.close();
                // The source is deleted only after the whole file has been transferred. If the
                // copy throws, the original stays in place.
                file.delete();
                if (file.getPath() != null) {
                    MediaScannerConnection.scanFile(this, new String[]{file.getPath()}, null, new ScanCompletedListener(2));
                }
                if (uniqueFile.getPath() != null) {
                    MediaScannerConnection.scanFile(this, new String[]{uniqueFile.getPath()}, null, new ScanCompletedListener(2));
                }
            } catch (Throwable th) {
                // On failure the input channel is closed by hand, and a second error from close is
                // attached as suppressed, so the original exception is the one rethrown.
                if (channel2 != null) {
                    try {
                        channel2.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                }
                throw th;
            }
            // Closing a FileChannel that is already closed has no effect, so this second close
            // after the success path changes nothing.
            channel2.close();
        }
    }

    /**
     * Builds a .png path in the hidden folder, named by the current date and time to the second
     * with underscores between the fields, stores it in capturedImagePath and starts a camera app
     * through cameraLauncher with that file as its output.
     */
    public final void capturePhoto() {
        File file = new File(AppConstants.HIDE_PATH_STRING);
        this.capturedImagePath = file.getPath() + File.separator + new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss").format(Long.valueOf(System.currentTimeMillis())) + ".png";
        // The folder is created before the URI is built, so the camera has a directory to write
        // into on first use.
        if (!file.exists()) {
            file.mkdirs();
        }
        // The authority is the package name plus .provider and must match the app's FileProvider
        // declaration; this call sits outside the try, so an IllegalArgumentException from it
        // reaches the caller.
        Uri d = FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(this.capturedImagePath));
        try {
            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
            // "output" is the EXTRA_OUTPUT key. The read grant gives the camera app access to
            // the URI.
            intent.putExtra("output", d);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The capture result arrives in VaultCallback mode 3, registered in onCreate.
            this.cameraLauncher.launch(intent);
        } catch (Exception e) {
            e.fillInStackTrace();
            // Any failure to start the capture, for example when no app handles the intent, ends
            // in a short toast instead of a crash.
            Toast.makeText(this, getString(R.string.not_text_found_string), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Resets both selectionMode and selected on every MediaItem, then restores the normal toolbar and
     * pull-to-refresh. The selection bar and tools row are hidden by updateViewState, not here.
     */
    public final void clearSelection() {
        // Walks every entry; headers and nulls are skipped, and each MediaItem loses both its own
        // selectionMode flag and its selected flag.
        for (int i = 0; i < mediaList.size(); i++) {
            if (mediaList.get(i) != null) {
                Object obj = mediaList.get(i);
                if (obj instanceof MediaItem) {
                    MediaItem mediaItem = (MediaItem) obj;
                    mediaItem.selectionMode = false;
                    mediaItem.selected = false;
                }
            }
        }
        // Read into a local and null-checked because the adapter may not be assigned yet;
        // notifyDataSetChanged rebinds every row so the cleared flags are redrawn.
        FavoriteAdapter g = this.galleryAdapter;
        if (g != null) {
            g.notifyDataSetChanged();
        }
        this.selectionMode = false;
        ((SwipeRefreshLayout) this.binding.swipeRefreshLayout).setEnabled(true);
        ((LinearLayout) this.binding.toolbarRelativeLayout).setVisibility(View.VISIBLE);
        ((LinearLayout) this.binding.selectToolbarRelativeLayout).setVisibility(View.GONE);
    }


    /**
     * Removes path from the favorite list in vaultPrefs and writes the list back. Matching ignores
     * case and skips null and empty entries. Only the first match is removed, so a duplicate
     * stays. The list is saved even when nothing matched, and a null list is saved as an empty
     * one.
     */
    public final void removeFromVault(String path) {
        List<String> list = vaultPrefs.getFavoriteList();
        if (list == null) list = new ArrayList<>();
        for (int iii = 0; iii < list.size(); iii++) {
            if (list.get(iii) != null && !list.get(iii).equalsIgnoreCase("") && list.get(iii).equalsIgnoreCase(path)) {
                // The break right after means no index is read after the removal shifts the list.
                list.remove(iii);
                break;
            }
        }
        vaultPrefs.setFavoriteList(list);
    }


    /**
     * Sets the count label to i followed by the items phrase; updateViewState writes the same
     * label with its own texts, so whichever runs last decides what shows.
     */
    public final void showSelectedCount(int i) {
        ((TextView) this.binding.selectCountTextView).setText(i + " " + getString(R.string.txt_items_phrase_string));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is RESULT_OK. Persisting the write grant keeps access
        // to the returned URI across restarts, and the URI string is stored in the settings.
        if (requestCode == 5555 && resultCode == -1 && data != null) {
            Uri data2 = data.getData();
            // takePersistableUriPermission throws SecurityException if the returned intent offered
            // no persistable grant, and it is not caught here.
            getContentResolver().takePersistableUriPermission(data2, Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            this.vaultPrefs.setHiddenUri(data2.toString());
            try {
                 // Runs on the main thread, so RefreshRunnable mode 1 runs immediately; the
                 // refresh listener is then replaced with VaultCallback mode 0, where onCreate had
                 // set mode 1.
                 runOnUiThread(new RefreshRunnable(this,1));
             ((SwipeRefreshLayout) this.binding.swipeRefreshLayout).setOnRefreshListener(new VaultCallback(this, 0));
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            this.mediaList.size();
            // The flag is cleared before restore runs, so a later grant result does not start a
            // second restore.
            if (restoreAfterGrant) {
                restoreAfterGrant = false;
                new VaultScanClickListener(this).restore();
            }
        }
        // Request code 909 clears the selection whatever the result code or data.
        if (requestCode == 909) clearSelection();

    }

    @Override
    public final void onBackPressed() {
        // While the selection toolbar is visible, back only leaves selection mode. Otherwise an
        // interstitial is shown and DispatchHolder mode 28 is handed control. super.onBackPressed
        // is never called, so the default finish does not happen here.
        if (((LinearLayout) this.binding.selectToolbarRelativeLayout).getVisibility() == View.VISIBLE) {
            clearSelection();
        } else {
            AdManager.showInterstitial(VaultActivity.this, new DispatchHolder(28, this));
        }
    }

    @Override
    public final void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        super.onRequestPermissionsResult(i, strArr, iArr);
        if (i == 143) {
            // Request code 143 is the only one handled, and only its first result is read. An
            // empty array, as when the request is cancelled, or a first value other than 0
            // (PERMISSION_GRANTED) shows the denial toast; a grant goes straight to capturePhoto.
            if (iArr.length <= 0 || iArr[0] != 0) {
                Toast.makeText(this, "Permission Denied\nOpen setting to enable permission", Toast.LENGTH_SHORT).show();
            } else {
                capturePhoto();
            }
        }
    }

}
