/*
 * Shows a swipeable view of media items and keeps that list in step with storage, preferences and
 * other screens. onCreate copies the shared preview list into mediaList, sets each item's favorite
 * flag from the stored favorite paths, reads its settings from intent extras and wires the
 * controls. onActivityResult then acts on the outcome of delete, rename and folder-picker
 * requests. It edits mediaList, rebuilds the pager, broadcasts DeleteEvent or ViewModeEvent
 * through MultiHost and updates stored favorites. Static helpers find or insert MediaStore rows,
 * move files through a granted document tree, show the info, delete and unlock dialogs, and keep
 * the recent list saved in SharedPreferences.
 */
package com.calvonix.privatephoto.PrivateFav;

import android.app.Activity;
import android.app.Dialog;
import android.app.RecoverableSecurityException;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaMetadataRetriever;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.storage.StorageManager;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.SpannableString;
import android.text.format.Formatter;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.calvonix.privatephoto.Activities.BaseActivity;
import com.calvonix.privatephoto.R;

import app.media.PathNotFoundException;
import app.analytics.task.DispatchHolder;
import app.background.FolderScanTask;
import app.core.DialogUtils;
import app.core.FileTypes;
import app.files.FileUtils;
import app.folder.PagerPageListener;
import app.dispatch2.PreviewClickListener;
import app.dispatch2.SlideshowTask;
import app.files.AppConstants;
import app.files.DocumentDeleter;
import app.gallery.actions.ActionHandler;
import app.gallery3.GallerySettings;
import app.imageloader.FileInfoDialogBinding;
import app.media3.MultiHost;
import model.DeleteEvent;
import model.FileRename;
import model.MediaItem;
import model.ViewModeEvent;
import app.saf.DocumentTreeHelper;
import app.storage.PrivateDatabase;
import app.tasks.ItemUpdateRunnable;
import app.ui.actions.ControlClickListener;
import app.ui.actions.PreviewPagerAdapter;
import ads.AdManager;
import ui.binding.PrivatePreviewBinding;
import ui.binding.RecycleDialogBinding;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.Objects;

/**
 * Full-screen pager over the items taken from AppConstants.previewList. It marks favorites, runs a
 * timed slideshow and handles the results of delete, rename and folder-access requests.
 */
public class PrivatePreviewActivity extends BaseActivity {
    /**
     * Starts from the IsShowSlideShow extra in onCreate, and startSlideShow and stopSlideShow keep
     * it in step with the running timers.
     */
    public boolean slideShowActive = false;
    /**
     * Holds the same MediaItem references as AppConstants.previewList, so flag or path changes
     * made here show through that list too. The pager adapter is built over this list, and delete
     * results remove entries from it.
     */
    public final ArrayList mediaList = new ArrayList();
    /**
     * Loaded from stored preferences in onCreate. addToRecent appends to it and writes the whole
     * list back each time it is called.
     */
    public final ArrayList recentList = new ArrayList();
    /**
     * Comes from the pos extra with no range check. The readers guard or catch a bad index, and
     * moveToPosition updates it only when the index is still in range.
     */
    public int currentPosition;

    public PreviewPagerAdapter pagerAdapter;
    public GallerySettings prefManager;

    public final Handler slideShowHandler = new Handler();
    public final Handler progressHandler = new Handler();
    /**
     * Milliseconds before the next slide. It also becomes the progress bar maximum in
     * startSlideShow, so the bar is measured in milliseconds. onCreate replaces the 3000 default
     * with the stored setting.
     */
    public int slideShowDelay = 3000;
    /**
     * Delay in milliseconds before progressRunnable is first posted by startSlideShow.
     */
    public final int progressStepDelay = 100;
    public int progressValue = 0;

    static final boolean $assertionsOff;

    static {
        $assertionsOff = false;
    }

    /**
     * Posted on slideShowHandler after slideShowDelay. progressRunnable is a SlideshowTask over
     * the same activity, built with a different selector and posted on progressHandler.
     */
    public final SlideshowTask slideShowRunnable = new SlideshowTask(this, 1);


    /**
     * Matches the request code 33 that onActivityResult treats as a rename result. The
     * recoverable-security retry is launched with the same 33.
     */
    private static final int GALLERY_RENAME_FILE_INT = 33;
    public PrivateDatabase helper;

    /**
     * Registered in a field initializer, so registration happens during construction, before the
     * activity is started, as the Activity Result API requires.
     */
    public final ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new VaultCallback(this, 5)
    );

    /**
     * Passes control to AdManager.showInterstitial with a DispatchHolder and does not call super
     * here. moveToPosition also goes through this method when the list becomes empty.
     */
    @Override
    public final void onBackPressed() {
        AdManager.showInterstitial(this, new DispatchHolder(26, this));
    }

    public final SlideshowTask progressRunnable = new SlideshowTask(this, 0);

    public PrivatePreviewBinding binding;

    /**
     * Builds the screen in order: binding, analytics, banner, database helper, initial controls,
     * list copy, intent extras, stored slideshow delay, recents and favorite marking, then
     * listeners. updateControlsForMedia runs last, so the per-item check overrides the mode-wide
     * control setup made near the start.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        binding = PrivatePreviewBinding.inflate(layoutInflater);
        setContentView(binding.root);

        DialogUtils.logScreenView("PrivatePreviewActivity", "Private Preview Activity", FirebaseAnalytics.getInstance(PrivatePreviewActivity.this), "Event_PrivatePreviewActivity");


        AdManager.loadBannerAd(PrivatePreviewActivity.this, binding.adContainer);


        helper = new PrivateDatabase(PrivatePreviewActivity.this);

        // A first guess from the global video mode only. updateControlsForMedia later sets the
        // same three views from the actual path at currentPosition.
        if (AppConstants.isVideoMode) {
            binding.imageOptions.setVisibility(View.GONE);
            binding.videoOptions.setVisibility(View.VISIBLE);
            binding.infoButton.setVisibility(View.GONE);
        } else {
            binding.imageOptions.setVisibility(View.VISIBLE);
            binding.videoOptions.setVisibility(View.GONE);
            binding.infoButton.setVisibility(View.VISIBLE);
        }

        prefManager = GallerySettings.getInstance(this);
        mediaList.addAll(AppConstants.previewList);

        // Defaults to 0 when the extra is missing.
        currentPosition = getIntent().getIntExtra("pos", 0);
        slideShowActive = getIntent().getBooleanExtra("IsShowSlideShow", false);
        isFavList = getIntent().getBooleanExtra("IsFavList", false);
        isPrivateList = getIntent().getBooleanExtra("IsPrivateList", false);
        List onposition = (List) getIntent().getSerializableExtra("photo_list");
        ArrayList arrayList = new ArrayList();

        // Read straight from the shared preferences. When the key is absent the default of 3000 ms
        // applies.
        slideShowDelay = prefManager.prefs.getInt("Gallery_slideShow_Time_photos", 3000);

        // Private lists get no favorite toggle at all.
        if (isPrivateList) {
            binding.favIcon.setVisibility(View.GONE);
        }

        recentList.addAll(prefManager.getRecentList());

        try {
            List favoriteList = prefManager.getFavoriteList();
            // The items are the same objects as in AppConstants.previewList, because addAll copies
            // references. The flags are reset first so favorites left from an earlier screen are
            // dropped.
            for (int i = 0; i < mediaList.size(); i++) {
                ((MediaItem) mediaList.get(i)).isFavorite = false;
            }

            // Paths match case-insensitively, and items with a null or empty path are skipped. The
            // inner break stops at the first match, so a path listed twice in mediaList marks only
            // its first copy.
            if (favoriteList != null && !favoriteList.isEmpty()) {
                for (int i = 0; i < favoriteList.size(); i++) {
                    for (int j = 0; j < mediaList.size(); j++) {
                        if (((MediaItem) mediaList.get(j)).path != null && !((MediaItem) mediaList.get(j)).path.equalsIgnoreCase("")) {
                            String str2 = (String) favoriteList.get(i);
                            String str3 = ((MediaItem) mediaList.get(j)).path;
                            if (str2.equalsIgnoreCase(str3)) {
                                ((MediaItem) mediaList.get(j)).isFavorite = true;
                                break;

                            }
                        }
                    }
                }
            }
            // onCreate runs on the UI thread, and runOnUiThread runs its task at once when called
            // from that thread. This task therefore runs right after the favorite flags are set.
            // It sits inside the same try, so a failure while loading favorites skips it silently.
            runOnUiThread(new PreviewTaskRunnable(0, this));
        } catch (Exception e) {
        }


        // The page listener and tap listeners are given this activity and tell their roles apart
        // by the number passed in.
        binding.viewPager.addOnPageChangeListener(new PagerPageListener(this, 2));
        binding.backButton.setOnClickListener(new PreviewTapListener(this, 0));
        binding.favIcon.setOnClickListener(new ControlClickListener(10, this));
        binding.infoButton.setOnClickListener(new PreviewTapListener(this, 1));
        // Started before the share, edit and option listeners are attached. That order is
        // harmless, because the first slideshow post fires only after slideShowDelay.
        if (slideShowActive) {

            startSlideShow();
        }


        binding.shareButton.setOnClickListener(new PreviewClickListener(this, 0));
        binding.imageOptions.setOnClickListener(new PreviewClickListener(this, 1));
        binding.editButton.setOnClickListener(new PreviewClickListener(this, 2));
        binding.moreButton.setOnClickListener(new PreviewClickListener(this, 3));
        binding.videoOptions.setOnClickListener(new PreviewClickListener(this, 4));

        // Any failure here is swallowed, so the controls set by video mode stay as they are.
        try {
            updateControlsForMedia();
        } catch (Exception e) {
        }
    }

    /**
     * Both come from intent extras in onCreate. addToRecent does nothing when either one is set.
     */
    public boolean isFavList = false;
    public boolean isPrivateList = false;
    public ArrayList<Uri> tempList = new ArrayList<>();
    public int counter = 0;

    /**
     * Removes both pending timer posts, so neither slideshow task runs against a destroyed
     * activity.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();

        if (slideShowHandler != null) {
            slideShowHandler.removeCallbacks(slideShowRunnable);
        }
        if (progressHandler != null) {
            progressHandler.removeCallbacks(progressRunnable);
        }
    }

    /**
     * Shows the image controls, or the video controls without the info button, for the item at
     * currentPosition, judged by its path. An empty list or an out-of-range index leaves the
     * controls unchanged, and any exception is swallowed.
     */
    public final void updateControlsForMedia() {
        try {
            if (mediaList != null && !mediaList.isEmpty() && this.currentPosition < mediaList.size() && this.currentPosition >= 0) {
                String str = ((MediaItem) mediaList.get(this.currentPosition)).path;


                // The extension match ignores case and applies to the end of the path. Any
                // path that is not a video gets the image controls, including the info button.
                if (!FileTypes.isVideoFile(str)) {
                    binding.imageOptions.setVisibility(View.VISIBLE);
                    binding.videoOptions.setVisibility(View.GONE);
                    binding.infoButton.setVisibility(View.VISIBLE);
                    return;
                }
                binding.imageOptions.setVisibility(View.GONE);
                binding.videoOptions.setVisibility(View.VISIBLE);
                binding.infoButton.setVisibility(View.GONE);
            }


        } catch (Exception e) {
        }
    }

    /**
     * Resets the progress bar to 0 with the delay as its maximum, then clears pending posts before
     * posting new ones. Calling it twice therefore never leaves two timer chains running. With the
     * default delay of 3000, the first slide step fires after 3000 ms and the first progress step
     * after 100 ms.
     */
    public final void startSlideShow() {
        slideShowActive = true;
        this.progressValue = 0;
        binding.playButton.setVisibility(View.GONE);
        binding.slideShowProgressBar.setVisibility(View.VISIBLE);
        binding.slideShowProgressBar.setProgress(this.progressValue);
        binding.slideShowProgressBar.setMax(this.slideShowDelay);
        if (slideShowHandler != null) {
            slideShowHandler.removeCallbacks(slideShowRunnable);
        }
        if (progressHandler != null) {
            progressHandler.removeCallbacks(progressRunnable);
        }
        slideShowHandler.postDelayed(slideShowRunnable, (long) this.slideShowDelay);
        progressHandler.postDelayed(progressRunnable, (long) this.progressStepDelay);
    }

    /**
     * Static so other classes holding the activity can stop the show. It cancels both pending
     * posts and swaps the progress bar back for the play button.
     */
    public static void stopSlideShow(PrivatePreviewActivity activity) {
        activity.slideShowActive = false;
        if (activity.slideShowHandler != null) {
            activity.slideShowHandler.removeCallbacks(activity.slideShowRunnable);
        }
        if (activity.progressHandler != null) {
            activity.progressHandler.removeCallbacks(activity.progressRunnable);
        }
        activity.binding.slideShowProgressBar.setVisibility(View.GONE);
        activity.binding.playButton.setVisibility(View.VISIBLE);
    }

    /**
     * Called after the page at index i has been removed. If another item still follows i, the
     * pager stays at i; otherwise it steps back one. Example: after one of 6 items is removed, 5
     * remain; i = 4 stays at 4, while i = 5 moves to 4. An empty list leaves the screen through
     * onBackPressed.
     */
    public final void moveToPosition(int i) {
        if (i < mediaList.size()) {
            this.currentPosition = i;
            this.binding.viewPager.setCurrentItem(i);
            // The title is read from the page the pager actually reports, not from i.
            int currentItem = this.binding.viewPager.getCurrentItem();
            binding.titleText.setText(((MediaItem) mediaList.get(currentItem)).name);
        } else if (mediaList.isEmpty()) {
            onBackPressed();
        } else {
            try {
                // currentPosition is not updated in this branch, only the pager page and the
                // title.
                binding.viewPager.setCurrentItem(i - 1);
                int currentItem2 = binding.viewPager.getCurrentItem();
                binding.titleText.setText(((MediaItem) mediaList.get(currentItem2)).name);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Picks the filled or outline heart from the favorite flag of the pager's current page, not
     * from currentPosition. It does nothing when that page index is outside mediaList.
     */
    public final void updateFavIcon() {
        if (mediaList != null && !mediaList.isEmpty() && mediaList.size() > this.binding.viewPager.getCurrentItem()) {
            if (((MediaItem) mediaList.get(this.binding.viewPager.getCurrentItem())).isFavorite) {
                binding.favIcon.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(this, R.drawable.glry_heart_fill_drawable));

            } else {
                binding.favIcon.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(this, R.drawable.glry_heart_un_fill_drawable));
            }
        }
    }

    /**
     * Rebuilds the adapter over mediaList and opens currentPosition. A position past the end makes
     * the title lookup throw into the catch, leaving the adapter set and the title unchanged.
     */
    public final void setupAdapter() {
        ArrayList arrayList = mediaList;
        try {
            pagerAdapter = new PreviewPagerAdapter(this, arrayList, new ActionHandler(24, PrivatePreviewActivity.this));
            binding.viewPager.setAdapter(pagerAdapter);
            // Uses currentPosition, which delete handling does not update. moveToPosition runs
            // right after to settle the real page.
            binding.viewPager.setCurrentItem(currentPosition);
            binding.titleText.setText(((MediaItem) arrayList.get(currentPosition)).name);
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }


    /**
     * Only results with RESULT_OK (-1) are handled. Codes 2222 and 1001 run the same delete
     * handling, 33 applies a rename through MediaStore, and 5555 stores a document-tree grant.
     */
    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        ArrayList arrayList = mediaList;
        if (i == 2222 && i2 == -1) {
            // The index and path are taken before the removal, because the removal and the adapter
            // rebuild change what the pager reports. Example: with 5 items and page 4 deleted, 4
            // remain and moveToPosition(4) steps back to 3.
            int currentItem = binding.viewPager.getCurrentItem();
            if (arrayList.size() > currentItem) {
                ArrayList arrayList2 = new ArrayList();
                arrayList2.add(((MediaItem) arrayList.get(currentItem)).path);
                arrayList.remove(this.binding.viewPager.getCurrentItem());
                // The old adapter is told about the removal before setupAdapter replaces it with a
                // new one over the shortened list.
                pagerAdapter.refresh();
                setupAdapter();

                // Other screens receive the removed path as a one-element list.
                MultiHost.getInstance().push(new DeleteEvent(arrayList2));
                moveToPosition(currentItem);
            }
        } else if (i == 33 && i2 == -1) {
            // The rename work runs only on API 29 and up. The MediaStore row is found by the
            // item's path, and a video URI or an image URI is chosen from the file name's
            // extension.
            int currentItem2 = binding.viewPager.getCurrentItem();
            File file = new File(((MediaItem) arrayList.get(currentItem2)).path);
            if (Build.VERSION.SDK_INT >= 29) {
                String path = file.getPath();

                ContentResolver contentResolver = getContentResolver();

                File file2 = new File(path);
                boolean isVideo = FileTypes.isVideoFile(file2.getName());
                try {
                    if (isVideo) {
                        // getVideoUri inserts a row if none matches the path. A null URI, meaning
                        // it failed, ends the handling with no change to the list.
                        Uri videoUri = getVideoUri(this, path);
                        if (videoUri == null) {
                            return;
                        }
                        // Two updates: the first sets is_pending to 1, and the second writes
                        // _display_name while clearing is_pending back to 0. The row is pending
                        // only between the two calls.
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("is_pending", (Integer) 1);
                        contentResolver.update(videoUri, contentValues, null, null);
                        contentValues.clear();
                        contentValues.put("_display_name", (String) null);
                        contentValues.put("is_pending", (Integer) 0);
                        contentResolver.update(videoUri, contentValues, null, null);
                    } else {
                        Uri imageUri = getImageUri(this, path);
                        if (imageUri == null) {
                            return;
                        }
                        ContentValues contentValues2 = new ContentValues();
                        contentValues2.put("is_pending", (Integer) 1);
                        contentResolver.update(imageUri, contentValues2, null, null);
                        contentValues2.clear();
                        contentValues2.put("_display_name", (String) null);
                        contentValues2.put("is_pending", (Integer) 0);
                        contentResolver.update(imageUri, contentValues2, null, null);
                    }
                } catch (SecurityException e1) {
                    if (e1 instanceof RecoverableSecurityException) {
                        RecoverableSecurityException recoverableSecurityException = (RecoverableSecurityException) e1;
                        if (Build.VERSION.SDK_INT >= 26) {
                            IntentSender intentSender = recoverableSecurityException.getUserAction().getActionIntent().getIntentSender();
                            try {
                                startIntentSenderForResult(intentSender, 33, null, 0, 0, 0, null);
                            } catch (IntentSender.SendIntentException e) {
                                e.fillInStackTrace();
                            }
                        }
                    }
                    e1.fillInStackTrace();
                    return;
                }

                String[] split = file.getName().split("\\.");
                File file3 = new File(file.getPath().replace(split[0], null));
                if (file3.getPath() != null) {
                    MediaScannerConnection.scanFile(this, new String[]{file3.getPath(), file.getPath()}, null, new ScanCompletedListener(1));
                }
                String path2 = file3.getPath();
                String path3 = file.getPath();
                File file4 = new File(path2);
                // The item is edited in place, which also changes the shared preview list. The
                // rename goes out as a FileRename from old to new inside a ViewModeEvent, and
                // ItemUpdateRunnable refreshes the current page.
                MediaItem mediaItem = (MediaItem) arrayList.get(currentItem2);
                mediaItem.path = path2;
                mediaItem.name = file4.getName();
                ArrayList arrayList3 = new ArrayList();
                arrayList3.add(new FileRename(new File(path3), file4));
                MultiHost.getInstance().push(new ViewModeEvent(arrayList3));
                runOnUiThread(new ItemUpdateRunnable(this, currentItem2, 1));
                // A stored favorite with the old path is replaced, and the new path goes to the
                // front at index 0. Nothing is stored when the old path was not a favorite.
                List favoriteList = this.prefManager.getFavoriteList();
                if (favoriteList != null && favoriteList.contains(path3)) {
                    favoriteList.remove(path3);
                    favoriteList.add(0, path2);

                    prefManager.setFavoriteList(favoriteList);
                }
            }
        } else if (i == 1001 && i2 == -1) {
            // Handled exactly like the 2222 delete result above.
            int currentItem3 = binding.viewPager.getCurrentItem();
            if (arrayList.size() > currentItem3) {
                ArrayList arrayList4 = new ArrayList();
                arrayList4.add(((MediaItem) arrayList.get(currentItem3)).path);
                arrayList.remove(this.binding.viewPager.getCurrentItem());
                pagerAdapter.refresh();
                setupAdapter();
                MultiHost.getInstance().push(new DeleteEvent(arrayList4));
                moveToPosition(currentItem3);
            }
        } else if (i == 5555 && i2 == -1 && intent != null) {
            // Taking the persistable grant keeps access to the chosen tree after restarts. The
            // stored string is what moveFile later parses as its tree URI.
            Uri data = intent.getData();
            getContentResolver().takePersistableUriPermission(data, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            this.prefManager.setHiddenUri(data.toString());

            // Below API 30, or once storage permission is reported granted, a FolderScanTask fills
            // resultList. The list and the page index captured now go to two ListResultCallback
            // instances with selectors 0 and 1.
            if (Build.VERSION.SDK_INT < 30 || this.prefManager.isStoragePermissionGranted()) {


                int currentItem = binding.viewPager.getCurrentItem();
                ArrayList resultList = new ArrayList();
                FolderScanTask folderScanTask = new FolderScanTask(8, PrivatePreviewActivity.this, resultList);
                new rh.d(folderScanTask)
                        .f(wh.f_2.a)
                        .a(new ListResultCallback(this, resultList, currentItem, 0))
                        .d(new ListResultCallback(this, resultList, currentItem, 1));
            } else {

                // Otherwise the hidden folder on disk is created if needed. A grant whose URI ends
                // in .PrivateData starts PreviewTaskRunnable(1) on a new thread. Any other grant
                // re-opens the folder picker, so choosing the wrong folder leads back to it.
                File file2 = new File(AppConstants.HIDE_PATH_STRING);
                if (!file2.exists()) {
                    file2.mkdirs();
                }
                if (this.prefManager.getHiddenUri().endsWith(".PrivateData")) {


                    new Thread(new PreviewTaskRunnable(1, PrivatePreviewActivity.this)).start();
                } else if (file2.exists() && file2.isDirectory()) {
                    if (this.prefManager.getHiddenUri() == null || Objects.equals(this.prefManager.getHiddenUri(), "") || !this.prefManager.getHiddenUri().endsWith(".PrivateData")) {
                        requestStorageAccess(this);
                    }
                } else if (file2.mkdir() && file2.exists() && file2.isDirectory()
                        && (this.prefManager.getHiddenUri() == null || Objects.equals(this.prefManager.getHiddenUri(), "") || !this.prefManager.getHiddenUri().endsWith(".PrivateData"))) {
                    requestStorageAccess(this);
                }

            }
        }
    }

    /**
     * Builds the primary volume's open-tree intent, points its initial URI at
     * Pictures/.PrivateData and starts it with request code 5555 for onActivityResult. %3A and %2F
     * are the URL encodings of ':' and '/'. Example: an initial URI ending in /root/primary
     * becomes one ending in /document/primary%3APictures%2F.PrivateData.
     */
    public static void requestStorageAccess(Activity activity) {
        Intent createOpenDocumentTreeIntent = ((StorageManager) activity.getSystemService("storage")).getPrimaryStorageVolume().createOpenDocumentTreeIntent();
        String replace = ((Uri) createOpenDocumentTreeIntent.getParcelableExtra("android.provider.extra.INITIAL_URI")).toString().replace("/root/", "/document/");
        String targetDirectory = "Pictures%2F.PrivateData".replace("/", "%2F");
        createOpenDocumentTreeIntent.putExtra("android.provider.extra.INITIAL_URI", Uri.parse(replace + "%3A" + targetDirectory));
        activity.startActivityForResult(createOpenDocumentTreeIntent, 5555);
    }

    /**
     * Looks up the video row whose _data equals the path, newest first by date_added, and appends
     * the first row's _id to the collection URI. With no match, it inserts a row holding just
     * _data and returns the URI from that insert. The cursor is closed on every path, and any
     * exception gives null.
     */
    public static Uri getVideoUri(Context context, String str) {
        ContentResolver contentResolver = context.getContentResolver();
        Uri contentUri = MediaStore.Video.Media.getContentUri("external");
        try {
            Cursor query = contentResolver.query(contentUri, new String[]{"_id"}, "_data = ?", new String[]{str}, "date_added desc");
            try {
                if (query != null && query.moveToFirst()) {
                    int i = query.getInt(query.getColumnIndexOrThrow("_id"));
                    Uri build = contentUri.buildUpon().appendPath(Integer.toString(i)).build();
                    query.close();
                    return build;
                }
                ContentValues contentValues = new ContentValues();
                contentValues.put("_data", str);
                Uri insert = contentResolver.insert(contentUri, contentValues);
                if (query != null) {
                    query.close();
                }
                return insert;
            } catch (Throwable th) {
                if (query != null) {
                    try {
                        query.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                }
                throw th;
            }
        } catch (Exception e) {
            e.fillInStackTrace();
            return null;
        }
    }

    /**
     * Same lookup and insert as getVideoUri, on the images collection. It has no catch, so a
     * failure reaches the caller; the rename branch of onActivityResult catches only
     * SecurityException around it.
     */
    public static Uri getImageUri(Context context, String str) {
        ContentResolver contentResolver = context.getContentResolver();
        Cursor query = contentResolver.query(MediaStore.Images.Media.getContentUri("external"), new String[]{"_id"}, "_data = ?", new String[]{str}, "date_added desc");
        query.moveToFirst();
        if (query.isAfterLast()) {
            query.close();
            ContentValues contentValues = new ContentValues();
            contentValues.put("_data", str);
            return contentResolver.insert(MediaStore.Images.Media.getContentUri("external"), contentValues);
        }
        int i = query.getInt(query.getColumnIndexOrThrow("_id"));
        Uri build = MediaStore.Images.Media.getContentUri("external").buildUpon().appendPath(Integer.toString(i)).build();
        query.close();
        return build;
    }

    /**
     * Copies the file into the target folder under a name made unique by getUniqueFile, deletes
     * the source, rescans both paths and returns the new path. It therefore acts as a move. The
     * source channel is closed before the delete; closing it again at the end of the try block has
     * no effect.
     */
    public final String copyFileToDir(File file, File file2) throws IOException {
        File uniqueFile = getUniqueFile(0, file2, file.getName());
        try (FileChannel fileChannel = new FileOutputStream(uniqueFile).getChannel();
             FileChannel fileChannel2 = new FileInputStream(file).getChannel()) {
            FileUtils.transferAll(fileChannel2, fileChannel);
            fileChannel2.close();
            file.delete();
            if (file.getPath() != null) {
                MediaScannerConnection.scanFile(this, new String[]{file.getPath()}, null, new ScanCompletedListener(1));
            }
            if (uniqueFile.getPath() != null) {
                MediaScannerConnection.scanFile(this, new String[]{uniqueFile.getPath()}, null, new ScanCompletedListener(1));
            }
            return uniqueFile.getPath();
        }
    }

    /** The same as PhotoGalleryFragment.uniqueFile, which this delegates to. */
    public static File getUniqueFile(int i, File file, String str) {
        return app.gallery.PhotoGalleryFragment.uniqueFile(i, file, str);
    }

    /**
     * Moves a file and returns true in most cases. It returns false when a plain rename succeeded
     * on a path that contains an apostrophe, when the rename failed because the target already
     * existed, or when the document tree walk failed. After a failed rename the source is deleted
     * only when the tree walk succeeded, and both paths are rescanned afterwards so the media
     * index follows the move.
     */
    public final boolean moveFile(File file, File file2) throws IOException {
        // A target with no parent folder makes this throw NullPointerException before anything
        // moves.
        File parentFile = file2.getParentFile();
        Objects.requireNonNull(parentFile);
        if (!parentFile.exists()) {
            file2.getParentFile().mkdirs();
        }
        boolean z = true;
        // File.renameTo is tried first. When it fails, the target must not already exist for the
        // document-tree route to be tried.
        if (file.renameTo(file2)) {
            if (file.getPath().contains("'")) {
                z = false;
            }
        } else {
            if (!file2.exists()) {
                // A plain rename failed, so walk the granted document tree instead
                ContentResolver contentResolver = getContentResolver();
                Uri treeUri = Uri.parse(prefManager.getHiddenUri());
                // The stored tree URI must still carry a persisted grant for this call to succeed.
                contentResolver.takePersistableUriPermission(treeUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                String treeDocumentId = DocumentsContract.getTreeDocumentId(treeUri);
                // File.getName holds no separator, so relativePath gives exactly one segment.
                // Example: a.jpg gives /a.jpg, then segments ["a.jpg"], and the loop's first pass
                // is already the last segment, so only the tree root's children are searched.
                String relativePath = File.separator + file.getName();
                DocumentTreeHelper treeHelper = new DocumentTreeHelper(this, contentResolver, relativePath, treeUri,
                        treeDocumentId, file.getAbsolutePath(), FileTypes.getMimeType(file.getName()));
                DocumentDeleter deleter = new DocumentDeleter(treeHelper);
                try {
                    List segments;
                    if (relativePath.length() > 1) {
                        segments = Arrays.asList(relativePath.substring(1).split("/", -1));
                    } else {
                        segments = new ArrayList<>(0);
                    }
                    String[] projection = {"_display_name", "document_id"};
                    Uri childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(treeUri,
                            Objects.equals(treeUri, treeUri) ? DocumentsContract.getTreeDocumentId(treeUri)
                                    : DocumentsContract.getDocumentId(treeUri));
                    int size = segments.size();
                    int index = 0;
                    while (index < size) {
                        String segment = (String) segments.get(index);
                        // Each pass lists the current folder's children and compares _display_name
                        // exactly, so case matters. With no match or a null cursor the document id
                        // stays an empty string.
                        Cursor cursor = ((ContentResolver) treeHelper.contentResolver).query(childrenUri, projection, null, null, null);
                        String documentId;
                        if (cursor != null) {
                            documentId = "";
                            while (cursor.moveToNext()) {
                                if (Objects.equals(cursor.getString(0), segment)) {
                                    documentId = cursor.getString(1);
                                    break;
                                }
                            }
                            cursor.close();
                        } else {
                            documentId = "";
                        }
                        // Every segment but the last must be found, or PathNotFoundException ends
                        // the walk. A found one becomes the folder listed on the next pass.
                        if (index < segments.size() - 1) {
                            if (documentId.equals("")) {
                                throw new PathNotFoundException("No such file or directory");
                            }
                            childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree((Uri) treeHelper.treeUri, documentId);
                            index++;
                            continue;
                        }
                        if (segments.isEmpty()) {
                            throw new NoSuchElementException("List is empty.");
                        }
                        // The last segment goes to DocumentDeleter with its document id, which may
                        // be empty, and the URI of its parent's children.
                        deleter.deleteGalleryDocument(segments.get(segments.size() - 1), documentId, childrenUri);
                        break;
                    }
                } catch (Exception unused) {
                    z = false;
                }
            } else {
                z = false;
            }
            if (z) {
                file.delete();
            }
        }
        // Both paths are rescanned whatever the outcome, with listener selector 1 for the source
        // and 0 for the target.
        if (file.getPath() != null) {
            MediaScannerConnection.scanFile(this, new String[]{file.getPath()}, null, new ScanCompletedListener(1));
        }
        if (file2.getPath() != null) {
            MediaScannerConnection.scanFile(this, new String[]{file2.getPath()}, null, new ScanCompletedListener(0));
        }

        return z;
    }

    /**
     * Shows name, modified date, size and path of the pager's current item in a dialog at the
     * bottom of the screen. Gravity value 80 is Gravity.BOTTOM. Masking the flags with -3, which
     * is ~2, clears only FLAG_DIM_BEHIND, so the screen behind is not dimmed.
     */
    public static void showFileInfoDialog(final PrivatePreviewActivity activity) {

        FileInfoDialogBinding binding1 = FileInfoDialogBinding.inflate(activity.getLayoutInflater());
        Dialog dialog = new Dialog(activity, R.style.WideDialog2_Style);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView((LinearLayout) binding1.holder);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        Objects.requireNonNull(window);
        window.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        attributes.gravity = 80;
        attributes.flags &= -3;
        dialog.getWindow().setAttributes(attributes);
        ArrayList arrayList = activity.mediaList;
        // The item comes from the pager's current page, not from currentPosition.
        final MediaItem mediaItem = (MediaItem) arrayList.get(activity.binding.viewPager.getCurrentItem());


        SpannableString spannableString = buildLabeledText(activity.getString(R.string.file_text_name_string), mediaItem.name);
        ((TextView) binding1.filePathView).setText(spannableString);
        // SimpleDateFormat.format accepts a Number and reads it as milliseconds since the epoch,
        // so dateModified is treated as milliseconds.
        String format = new SimpleDateFormat("MMM dd, yyyy HH:mm:ss a", Locale.ENGLISH).format(Long.valueOf(mediaItem.dateModified));
        SpannableString spannableString2 = buildLabeledText(activity.getString(R.string.last_text_modified_string), format);


        ((TextView) binding1.lastModifiedView).setText(spannableString2);
        SpannableString spannableString3 = buildLabeledText(activity.getString(R.string.size_text_bold_string), Formatter.formatShortFileSize(activity, mediaItem.size));
        ((TextView) binding1.sizeView).setText(spannableString3);

        if (mediaItem.isVideo) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(mediaItem.path);
            } catch (Exception e) {
                e.fillInStackTrace();
            } finally {
                try {
                    retriever.release();
                } catch (Exception e) {
                    e.fillInStackTrace();
                }
            }
        } else {
            try {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;

                BitmapFactory.decodeFile(mediaItem.path, options);
            } catch (Exception e) {
                e.fillInStackTrace();
            }
        }

        new File(mediaItem.path);


        // The path line is placed in the view bound as heightLayout.
        SpannableString spannableString4 = buildLabeledText(activity.getString(R.string.path_text_string), mediaItem.path);


        ((TextView) binding1.heightLayout).setText(spannableString4);

        dialog.show();
    }

    /**
     * Joins title and value with one space and makes only the title bold. Example: Size: and 2 MB
     * give "Size: 2 MB" with characters 0 to 5 in bold.
     */
    public static SpannableString buildLabeledText(String title, String value) {
        String result = title + " " + value;
        SpannableString spannableString = new SpannableString(result);
        spannableString.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, title.length(), 0);
        return spannableString;
    }

    /**
     * The page index is captured when the dialog opens and handed to DeletePhotoClickListener. The
     * delete button acts on that index, and cancel only dismisses the dialog.
     */
    public static void deleteCurrentItem(final PrivatePreviewActivity activity) {
        int currentItem = activity.binding.viewPager.getCurrentItem();

        Dialog dialog = new Dialog(activity, R.style.WideDialog_Style);
        // Feature 1 is Window.FEATURE_NO_TITLE. It must be requested before setContentView.
        dialog.requestWindowFeature(1);
        dialog.setCancelable(true);


        RecycleDialogBinding binding1 = RecycleDialogBinding.inflate(activity.getLayoutInflater());
        dialog.setContentView(binding1.rootLayout);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        Objects.requireNonNull(window);
        window.setBackgroundDrawable(new ColorDrawable(0));
        DeletePhotoClickListener photoClickListener = new DeletePhotoClickListener(activity, dialog, currentItem);
        binding1.deleteButton.setOnClickListener(photoClickListener);

        DialogDismissClickListener dismissClickListener = new DialogDismissClickListener(dialog, 0);
        binding1.cancelButton.setOnClickListener(dismissClickListener);

        dialog.show();
    }

    /**
     * Asks for confirmation before acting on the given item. The dialog cannot be cancelled by
     * back or outside touch, so one of the two buttons must be pressed. The positive button runs
     * DeleteFilesClickListener with the item.
     */
    public static void moveItem(final PrivatePreviewActivity activity, final MediaItem item) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity);
        builder.setTitle(R.string.unlock__textmedia_string);
        builder.setMessage(R.string.unlock_text_media_msg_string);
        builder.setCancelable(false);
        builder.setPositiveButton(R.string.unlock_text_string, new DeleteFilesClickListener(activity, item));
        builder.setNegativeButton(activity.getString(R.string.action_txt_cancel_string), new DismissDialogClickListener(0));
        androidx.appcompat.app.AlertDialog onShow = builder.create();
        onShow.show();
        // AlertDialog creates its buttons only when shown, so the colors are set after show(). -2
        // is the negative button and -1 the positive one.
        onShow.getButton(-2).setTextColor(androidx.core.content.ContextCompat.getColor(activity, R.color.gray_color));
        onShow.getButton(-1).setTextColor(androidx.core.content.ContextCompat.getColor(activity, R.color.color_app_color));
    }

    /**
     * Skipped for favorite and private lists. It searches recentList by path, ignoring case, and
     * appends the item only when no entry matches. A match leaves the list unchanged, yet the list
     * is still written back.
     */
    public final void addToRecent(MediaItem mediaItem) {
        if (isPrivateList || isFavList) {

            return;
        }
        int i = 0;
        while (true) {
            if (i >= this.recentList.size()) {
                // the current time is read but not stored on the item
                Calendar.getInstance().getTimeInMillis();

                this.recentList.add(mediaItem);
                break;
            } else if (mediaItem.path.equalsIgnoreCase(((MediaItem) this.recentList.get(i)).path)) {
                MediaItem mediaItem2 = (MediaItem) this.recentList.get(i);
                Calendar.getInstance().getTimeInMillis();

                break;
            } else {
                i++;
            }
        }

        // apply() saves in the background, so the new list may not be on disk yet when this method
        // returns.
        SharedPreferences.Editor edit = this.prefManager.prefs.edit();
        edit.putString("pref_recent_list", new serialization.WebViewResult().serialize(this.recentList));
        edit.apply();

    }


}
