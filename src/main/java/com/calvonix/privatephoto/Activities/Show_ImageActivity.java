/*
 * Shows a list of media items in a swipeable pager and lets the user delete, rename, inspect,
 * edit, favorite and share the item on screen, or run a timed slideshow. onCreate binds the views,
 * copies AppConstants.mediaItems into imageList, marks favorites by path and wires the click and
 * page listeners. setupPager, refreshPager and showNextItem keep the pager, its adapter and the
 * title text in step, using currentPosition and the pager's current item. Deletes and renames go
 * through MediaStore and finish in onActivityResult. Two Handlers drive the slideshow;
 * stopSlideShow and onDestroy cancel both.
 */
package com.calvonix.privatephoto.Activities;

import android.app.Dialog;
import android.app.PendingIntent;
import android.app.RecoverableSecurityException;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.format.Formatter;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.documentfile.provider.DocumentFile;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.calvonix.privatephoto.ImageEdit.GlryImageEditActivity;
import com.calvonix.privatephoto.R;

import app.core.FileTypes;
import app.files.FileUtils;
import app.media.ShowImageBinding;
import app.media.DialogHelper;

import app.gallery.ui.ShowImageUiTask;
import app.gallery.ui.ShowImageFileTask;
import app.gallery.ui.ShowImageDeleteCallback;
import app.gallery.ui.ShowImageActionClickListener;
import app.gallery.ui.ShowImageActivityResultHandler;
import app.gallery.ui.SlideshowRunnable;
import app.gallery.ui.AdLoadCallback;
import app.gallery.ui.ViewerActionClickListener;
import app.imageloader.FileInfoDialogBinding;
import app.gallery3.GallerySettings;
import app.storage.FavoritesDatabase;
import app.storage.FavoriteCollageTask;
import app.storage.PrivateDatabase;
import app.holders.ServiceRegistry;
import app.ui.ViewDelegate;
import app.ui.ErrorDialogListener;
import app.media3.MultiHost;
import app.gallery2.MultiTypeHandler;
import app.dispatch2.ActionDispatcher;
import app.ui.actions.ViewerPagerAdapter;
import app.folder.PagerPageListener;
import app.files.AppConstants;
import app.core.DialogUtils;
import app.core.MediaFileUtils;
import ads.AdManager;
import app.scan.MediaScanCompleteListener;
import model.MediaItem;
import model.DeleteEvent;
import model.ViewModeEvent;
import model.FileRename;
import runnables.ListItemUpdater;
import serialization.WebViewResult;
import app.tasks.AsyncTask2;
import views.ViewFinder;
import app.viewer.ImageViewerState;
import backactions.BackActionTask;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * The static fields are shared by every instance of this screen, so a later instance overwrites
 * what an earlier one stored. The instance fields are set up in onCreate and read by the listeners
 * and tasks that receive this activity.
 */
public class Show_ImageActivity extends BaseActivity {

    public static c9.a_2 interstitialAd;
    public static ImageViewerState sharedViewerState;
    public static boolean isShowing;
    /**
     * Replaced by loadInterstitialAd on each call, so it holds the callback built for the activity
     * that loaded last.
     */
    public static AdLoadCallback adCallback;
    /**
     * Used both for the direct call from the rename dialog and as the request code of the system
     * consent screen. Because of this, an approved consent re-enters the same rename branch of
     * onActivityResult.
     */
    private static final int GALLERY_RENAME_FILE_INT = 33;

    /**
     * Created in onCreate, together with favoritesDb.
     */
    public PrivateDatabase privateDb;
    /**
     * Set from the "IsShowSlideShow" extra in onCreate, set to true by startSlideshow and set to
     * false by stopSlideShow.
     */
    public boolean slideshowActive;
    /**
     * Slideshow delay choices in milliseconds, from 3 s up to 3 min. The first entry equals the
     * default slideshowDelay of 3000.
     */
    public final int[] slideshowIntervals = {3000, 5000, 10000, 20000, 30000, 60000, 120000, 180000};
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the activity, so
     * slideshowTick runs on that thread.
     */
    public final Handler slideshowHandler = new Handler();
    /**
     * Carries hideTick, which is posted separately from slideshowTick so that the two can have
     * different delays.
     */
    public final Handler hideHandler = new Handler();
    /**
     * Milliseconds from startSlideshow until hideTick first runs.
     */
    public final int hideDelay = 100;
    /**
     * The pager's pages. This is a raw ArrayList of MediaItem, so every read casts. It is filled
     * once in onCreate, and an entry is removed when a delete is confirmed in onActivityResult.
     */
    public final ArrayList imageList = new ArrayList<>();
    /**
     * Loaded from preferences in onCreate. addToRecent appends to it and writes the whole list
     * back under "pref_recent_list".
     */
    public final ArrayList recentItems = new ArrayList<>();

    /**
     * Assigned in onCreate after the first checkFavorite call. Methods that read prefs or the
     * favorite list need onCreate to have reached that point.
     */
    public GallerySettings preferences;
    /**
     * setupPager replaces it with a new adapter. refreshPager and deleteCurrent reattach or
     * refresh the existing one.
     */
    public ViewerPagerAdapter pagerAdapter;
    public ShowImageBinding binding;
    /**
     * Index of the item to show. It starts from the "pos" extra and can drift from the pager's
     * current item, because only some paths update it. setupPager, refreshPager and
     * updateBottomTools read it.
     */
    public int currentPosition;
    /**
     * Read by deleteCurrent to choose the page shown after a delete.
     */
    public int lastPosition;
    public Uri trimmedUri;
    /** True when the pages' paths are content:// strings; the viewer's items are file paths. */
    public boolean useContentUri;
    /**
     * Created in onCreate before checkFavorite, which hands it to FavoriteCollageTask.
     */
    public FavoritesDatabase favoritesDb;
    /**
     * Reset to 0 by startSlideshow and shown on the progress bar, whose maximum is slideshowDelay,
     * so the bar measures milliseconds.
     */
    public int progress;
    /**
     * Milliseconds between slides. onCreate overwrites it from the "Gallery_slideShow_Time_photos"
     * preference.
     */
    public int slideshowDelay = 3000;
    /** Index into slideshowIntervals of the slideshow-time dialog's current choice. */
    public int slideTimeIndex;
    /**
     * Built with mode 1 and posted on hideHandler; slideshowTick uses mode 0 on slideshowHandler.
     */
    public final SlideshowRunnable hideTick = new SlideshowRunnable(this, 1);
    public int retryCount = 0;
    /**
     * From the "IsFavList" extra. When it is true, addToRecent records nothing.
     */
    public boolean isFavList;
    /**
     * From the "IsPrivateList" extra. When it is true, onCreate hides the favorite icon and
     * addToRecent records nothing.
     */
    public boolean isPrivateList;
    public int lastAction;
    /** New name (without extension) typed in the rename dialog; the rename result reads it. */
    public String renameName;
    /** Set when a video page's play button opens VideoViewActivity, which then starts playback once. */
    public static boolean shouldPlayVideo;

    /** Asks for a new name for the current file, then renames it (GALLERY_RENAME_FILE_INT). */
    public final void showRenameDialog() {
        // Without this guard, the get below would throw on an empty list.
        if (this.imageList.isEmpty()) {
            return;
        }
        // The item is read when the dialog is built, only to fill in the default text. The rename
        // itself later acts on whatever page the pager shows at that time.
        final MediaItem item = (MediaItem) this.imageList.get(((ViewPager) this.binding.viewPager).getCurrentItem());
        final EditText input = new EditText(this);
        input.setSingleLine(true);
        // Splits on a literal dot and keeps the part before the first one, so "a.b.jpg" shows "a".
        // A name that starts with a dot shows an empty field.
        input.setText(item.name.split("\\.")[0]);
        new AlertDialog.Builder(this)
                .setTitle(R.string.rename_txt_string)
                .setView(input)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // Surrounding spaces are dropped. A blank entry closes the dialog without
                    // renaming.
                    String name = input.getText().toString().trim();
                    if (!name.isEmpty()) {
                        this.renameName = name;
                        // Reuses the rename branch of onActivityResult by calling it directly with
                        // RESULT_OK and no Intent. renameName must be set first, because that
                        // branch reads it.
                        onActivityResult(GALLERY_RENAME_FILE_INT, RESULT_OK, null);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /** Opens the image editor on the current image. */
    public final void startEditing() {
        // Guards the list lookup below against an empty list.
        if (this.imageList.isEmpty()) {
            return;
        }
        String path = ((MediaItem) this.imageList.get(((ViewPager) this.binding.viewPager).getCurrentItem())).path;
        // The editor receives the path under the "EditImageModel" extra, not a content URI.
        startActivity(new Intent(this, GlryImageEditActivity.class).putExtra("EditImageModel", path));
    }
    /**
     * Registered in a field initializer because registerForActivityResult must be called before
     * the activity is started. Results go to ShowImageActivityResultHandler in mode 0.
     */
    public final ActivityResultLauncher<Intent> trimLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ShowImageActivityResultHandler(this, 0)
    );

    /**
     * Registered the same way as trimLauncher; its results go to the same handler class in mode 1.
     */
    public final ActivityResultLauncher<Intent> secondLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ShowImageActivityResultHandler(this, 1)
    );

    /* ---------- Slideshow ---------- */
    public final SlideshowRunnable slideshowTick = new SlideshowRunnable(this, 0);

    /**
     * Static so that listeners holding only the activity can call it. It builds a details dialog
     * for the page on screen, showing name, modification time, size, width, height and path. Width
     * and height stay 0 when they cannot be read.
     */
    public static void showImageInfo(Show_ImageActivity activity) {

        FileInfoDialogBinding b = FileInfoDialogBinding.inflate(
                activity.getLayoutInflater()
        );

        // The dialog uses the WideDialog2_Style theme and the inflated details layout as its
        // content.
        Dialog d = new Dialog(
                activity,
                R.style.WideDialog2_Style);
        // requestWindowFeature must come before setContentView, or the platform throws.
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setCancelable(true);
        d.setContentView((LinearLayout) b.root);
        d.setCanceledOnTouchOutside(true);

        Window window = d.getWindow();
        Objects.requireNonNull(window);
        // Declared outside the branches so that both the video and the image paths can set it.
        int width = 0;
        DialogHelper.setWindowFlags(0, window);

        // When the list is empty, the dialog still opens, with the layout's default text.
        if (activity.imageList != null && !activity.imageList.isEmpty()) {

            // The pager position is used here, not currentPosition, so the details always match the
            // page on screen.
            int pos = ((ViewPager) activity.binding.viewPager).getCurrentItem();

            MediaItem mediaItem = (MediaItem) activity.imageList.get(pos);

            if (mediaItem != null) {

                String title = mediaItem.name;
                ((TextView) b.fileNameView)
                        .setText(title);

                // SimpleDateFormat treats this long as milliseconds since the epoch.
                long dateAdded = mediaItem.dateModified;

                // Define the format for the date
                SimpleDateFormat sdf = new SimpleDateFormat("MMM dd, yyyy HH:mm:ss a", Locale.ENGLISH);
                String formattedDate = sdf.format(dateAdded);

                ((TextView) b.lastModifiedView)
                        .setText(formattedDate);

                long size1 = mediaItem.size;

                // Formats the byte count as a short, localized size string in the device's units.
                String formattedSize = Formatter.formatShortFileSize(activity, size1);
                ((TextView) b.sizeView).setText(formattedSize);

                String path = mediaItem.path;

                int height;

                if (mediaItem.isVideo) {
                    height = 0;

                    // Any failure, such as an unreadable file or missing metadata (requireNonNull
                    // throws), leaves the values already set. For example, if the height parses
                    // and the width key is missing, the height is kept and the width stays 0.
                    try {
                        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                        try {
                        retriever.setDataSource(path);
                        String HEIGHT =
                                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                        height = Integer.parseInt(Objects.requireNonNull(HEIGHT));

                        String WIDTH =
                                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                        width = Integer.parseInt(Objects.requireNonNull(WIDTH));
                        } finally {
                            // Released in finally so the native retriever is freed even when a
                            // lookup throws.
                            retriever.release();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    height = 0;
                    try {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // inJustDecodeBounds reads only the header sizes, so no bitmap memory is
                        // allocated. A file that cannot be decoded leaves -1 in outHeight and
                        // outWidth, and -1 is then shown.
                        options.inJustDecodeBounds = true;
                        BitmapFactory.decodeFile(path, options);
                        height = options.outHeight;
                        width = options.outWidth;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                ((TextView) b.widthView).setText(String.valueOf(width));
                ((TextView) b.heightView).setText(String.valueOf(height));
                ((TextView) b.filePathView).setText(mediaItem.path);
            } else {
                ((ViewPager) activity.binding.viewPager).getCurrentItem();
            }
        }

        // Shown in every case, including when no item could be read.
        d.show();
    }

    /**
     * Undoes startSlideshow. It clears the flag, removes any pending ticks so that no slide change
     * runs afterwards, hides the progress bar and shows the toolbar again.
     */
    public static void stopSlideShow(Show_ImageActivity show_imageActivity) {
        show_imageActivity.slideshowActive = false;
        if (show_imageActivity.slideshowHandler != null) {
            show_imageActivity.slideshowHandler.removeCallbacks(show_imageActivity.slideshowTick);
        }
        if (show_imageActivity.hideHandler != null) {
            show_imageActivity.hideHandler.removeCallbacks(show_imageActivity.hideTick);
        }
        ((ProgressBar) show_imageActivity.binding.progressBar).setVisibility(View.GONE);
        ((Toolbar) show_imageActivity.binding.toolbar).setVisibility(View.VISIBLE);
    }

    /**
     * Captures the page index before the work starts, so both callbacks get the index from the
     * moment of the call. ShowImageFileTask fills medias in mode 1 on ServiceRegistry.registry.
     * The error callback (mode 2) and the success callback (mode 3) share that list and index.
     */
    public static void reloadFileList(Show_ImageActivity show_imageActivity) {
        int i = ((ViewPager) show_imageActivity.binding.viewPager).getCurrentItem();
        ArrayList medias = new ArrayList<>();
        ShowImageFileTask task = new ShowImageFileTask(show_imageActivity, medias, 1);
        new AsyncTask2(task)
                .subscribeOn(ServiceRegistry.registry)
                .doOnError(new ShowImageDeleteCallback(show_imageActivity, medias, i, 2))
                .subscribe(new ShowImageDeleteCallback(show_imageActivity, medias, i, 3));
    }

    /** The same as PhotoGalleryFragment.uniqueFile, which this delegates to. */
    public static File uniqueFile(int counter, File directory, String relativePath) {
        return app.gallery.PhotoGalleryFragment.uniqueFile(counter, directory, relativePath);
    }

    /**
     * Finds the newest video row whose _data column equals the path and returns the collection URI
     * with its ID appended, for example "/42" for ID 42. If no row matches, it inserts one with
     * only DATA set and returns the insert's result. Any exception gives null.
     */
    public static Uri videoUri(String absolutePath, ContextWrapper contextWrapper) {
        ContentResolver contentResolver = contextWrapper.getContentResolver();
        Uri uri = MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL);
        String[] strArr = new String[]{MediaStore.MediaColumns._ID};
        // try-with-resources closes the cursor. A null cursor falls through to the insert.
        try (Cursor cursor = contentResolver.query(uri, strArr, "_data = ?", new String[]{absolutePath}, "date_added desc")) {
            if (cursor != null && cursor.moveToFirst()) {
                int columnIndexOrThrow = cursor.getColumnIndexOrThrow(strArr[0]);
                // The ID is read as an int and appended as a path segment, the same shape that
                // imageUri builds.
                return uri.buildUpon().appendPath(Integer.toString(cursor.getInt(columnIndexOrThrow))).build();
            }
            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.MediaColumns.DATA, absolutePath);
            return contentResolver.insert(uri, contentValues);
        } catch (Exception e) {
            e.fillInStackTrace();
            return null;
        }
    }

    /**
     * Image counterpart of videoUri. It has no catch, so a failing query or a null cursor throws
     * to the caller; requestDelete and the image rename branch both wrap their calls in try. A new
     * row also gets DATE_ADDED.
     */
    public static Uri imageUri(String filePath, ContextWrapper contextWrapper) {
        int index;
        Uri videoUri;
        ContentResolver contentResolver = contextWrapper.getContentResolver();
        Cursor cursor = contentResolver.query(MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL), new String[]{MediaStore.MediaColumns._ID}, "_data = ?", new String[]{filePath}, "date_added desc");
        // On an empty cursor, moveToFirst leaves the position after the last row, and that selects
        // the insert path.
        cursor.moveToFirst();
        if (cursor.isAfterLast()) {

            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.MediaColumns.DATA, filePath);
            // DATE_ADDED is stored in seconds, so the milliseconds are divided by 1000.
            contentValues.put(MediaStore.MediaColumns.DATE_ADDED, (System.currentTimeMillis()) / 1000);
            videoUri = contentResolver.insert(MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL), contentValues);
            cursor.close();
            return videoUri;
        }
        index = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID));
        // The ID is appended to the images collection URI, the same way as in videoUri.
        Uri withAppendedId = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL).buildUpon().appendPath(Integer.toString(index)).build();
        cursor.close();

        return withAppendedId;
    }

    /**
     * Called once from onCreate. It builds the request and callback and passes them, with the
     * interId string resource, to the ad loader.
     */
    public static void loadInterstitialAd(BaseActivity activity) {
        ViewDelegate viewDelegate = new ViewDelegate(4);
        p8.e adRequest = new p8.e(viewDelegate);
        adCallback = new AdLoadCallback(activity, 0);
        c9.a_2.a(activity, activity.getString(R.string.interId), adRequest, adCallback);
    }

    /**
     * Reads the DATA column of the first row. A null cursor gives null, and an empty cursor makes
     * getString throw, because moveToFirst's result is not checked.
     */
    public final String getRealPath(Context context, Uri uri) {
        String[] projection = {MediaStore.Images.Media.DATA};

        ContentResolver contentResolver = context.getContentResolver();
        Cursor cursor = contentResolver.query(uri, projection, null, null, null);

        if (cursor == null) {
            return null;
        }

        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();

        String realPath = cursor.getString(column_index);
        cursor.close();

        return realPath;
    }

    /**
     * Creates a new adapter over items and shows currentPosition. An out-of-range index is absorbed
     * by the catch, leaving the pager without a selected title.
     */
    public final void setupPager() {
        final ArrayList items = this.imageList;
        try {
            // A new adapter is built on every call; refreshPager instead reattaches the existing
            // one. A failure anywhere in the block skips the steps after it.
            this.pagerAdapter = new ViewerPagerAdapter(this, items, new ActionDispatcher(10, this));
            ((ViewPager) this.binding.viewPager).setAdapter(this.pagerAdapter);
            ((ViewPager) this.binding.viewPager).setCurrentItem(this.currentPosition);
            ((TextView) this.binding.titleText).setText(((MediaItem) items.get(this.currentPosition)).name);
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

    /**
     * Makes sure the AppConstants.HIDE_PATH_STRING folder exists and starts loadFileList. On API
     * 30+ without storage permission, it hands off to requestDelete, and the removal finishes in
     * onActivityResult. Otherwise it deletes the pager's current file, scans the path, refreshes
     * the pager and picks the next page from lastPosition.
     */
    public final void deleteCurrent() {

        File file = new File(AppConstants.HIDE_PATH_STRING);

        if (!file.exists()) {
            // mkdirs also creates missing parents. Its result is not checked.
            file.mkdirs();
        }

        try {
            // loadFileList only starts the async move into the vault folder made above, so the
            // steps below still work on the current contents of items.
            this.loadFileList();
            // Without the permission, the file is not touched here; the system consent screen that
            // requestDelete starts handles the delete.
            if (Build.VERSION.SDK_INT >= 30 && !this.preferences.isStoragePermissionGranted()) {
                this.requestDelete();
                return;
            }
        } catch (Exception ignored) {
            return;
        }
        ArrayList deletedPaths = new ArrayList<>();
        final ArrayList items = this.imageList;
        if (Build.VERSION.SDK_INT >= 30) {
            try {
                final int currentPos = ((ViewPager) this.binding.viewPager).getCurrentItem();

                // Out-of-range or empty cases skip the delete, and deletedPaths stays empty.
                if (items != null && !items.isEmpty() && currentPos >= 0 && currentPos < items.size()) {
                    final MediaItem item = (MediaItem) items.get(currentPos);

                    if (item != null && item.path != null) {
                        final String mediaPath = item.path;
                        final Uri mediaUri = Uri.parse(mediaPath);

                        // Deletes the file directly. The result is ignored, so the path is
                        // recorded even if the delete failed.
                        DocumentFile.fromFile(new File(mediaPath)).delete();

                        deletedPaths.add(mediaPath);

                        // Scanning the path lets the media store update its entry for the file
                        // that was removed.
                        MediaScannerConnection.scanFile(
                                this,
                                new String[]{mediaPath},
                                (String[]) null,
                                new MediaScanCompleteListener(2)
                        );
                    }
                }

            } catch (Exception ignored) {
                return;
            }
        } else {

            try {
                // No bounds check here. An out-of-range index throws, the catch swallows it, and
                // an empty deletedPaths is still pushed below.
                File fdelete = new File(((MediaItem) items.get(((ViewPager) this.binding.viewPager).getCurrentItem())).path);
                fdelete.delete();
                // The authority is the package name plus ".provider". getUriForFile throws if no
                // provider with that authority covers the path, which skips the steps after it.
                Uri del = FileProvider.getUriForFile(this, getPackageName() + ".provider", fdelete);
                getContentResolver().delete(del, null, null);
                deletedPaths.add(fdelete.getPath());
                if (fdelete.getPath() != null) {
                    MediaScannerConnection.scanFile(this, new String[]{fdelete.getPath()}, (String[]) null, new MediaScanCompleteListener(2));
                }
            } catch (Exception ignored) {
            }
        }


        try {
            runOnUiThread(new ShowImageUiTask(this, 4));

            // The adapter is refreshed before refreshPager reattaches it, so the rebuilt pages
            // come from the current list.
            this.pagerAdapter.refresh();

            this.refreshPager();

            // Other screens learn of the removed paths through this event, even when the list is
            // empty.
            MultiHost.getInstance().push(new DeleteEvent(deletedPaths));

            // The position comes from lastPosition, not from the pager. For example, lastPosition
            // 2 with 5 items stays at 2, and lastPosition 4 with 4 items moves to 3.
            if (this.lastPosition < items.size()) {
                this.currentPosition = this.lastPosition;
                ((ViewPager) this.binding.viewPager).setCurrentItem(this.currentPosition);
                int j = ((ViewPager) this.binding.viewPager).getCurrentItem();
                ((TextView) this.binding.titleText).setText(((MediaItem) items.get(j)).path);
            } else if (items.isEmpty()) {
                // An empty list leaves the viewer through the same ad-gated back path as the back
                // button.
                this.onBackPressed();
            } else {
                try {
                    ((ViewPager) this.binding.viewPager).setCurrentItem(this.lastPosition - 1);
                    int j = ((ViewPager) this.binding.viewPager).getCurrentItem();
                    ((TextView) this.binding.titleText).setText(((MediaItem) items.get(j)).path);
                } catch (Exception ex) {
                    ex.fillInStackTrace();
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Copies sourceFile into destDir under the name from uniqueFile, deletes the source, scans
     * both paths and returns the new path. If the copy throws, the IOException escapes before the
     * delete, so the source is kept.
     */
    public final String moveFile(File sourceFile, File destDir) throws IOException {

        File targetFile;

        targetFile = uniqueFile(0, destDir, sourceFile.getName());

        try (
                FileChannel out = new FileOutputStream(targetFile).getChannel();
                FileChannel in = new FileInputStream(sourceFile).getChannel()
        ) {
            FileUtils.transferAll(in, out);
        }

        // The result of delete is not checked; both paths are scanned either way.
        sourceFile.delete();
        if (sourceFile.getPath() != null) {
            MediaScannerConnection.scanFile(this, new String[]{sourceFile.getPath()}, (String[]) null, new MediaScanCompleteListener(2));
        }
        if (targetFile.getPath() != null) {
            MediaScannerConnection.scanFile(this, new String[]{targetFile.getPath()}, (String[]) null, new MediaScanCompleteListener(2));
        }
        return targetFile.getPath();
    }

    /**
     * Starts ShowImageFileTask in mode 0 on ServiceRegistry.registry and returns at once. Its
     * error callback (mode 0) and success callback (mode 1) receive the list and the page index
     * taken at the start.
     */
    public final void loadFileList() {
        int currentItem = ((ViewPager) this.binding.viewPager).getCurrentItem();
        ArrayList medias = new ArrayList<>();
        ShowImageFileTask task = new ShowImageFileTask(this, medias, 0);
        new AsyncTask2(task)
                .subscribeOn(ServiceRegistry.registry)
                .doOnError(new ShowImageDeleteCallback(this, medias, currentItem, 0))
                .subscribe(new ShowImageDeleteCallback(this, medias, currentItem, 1));
    }

    /**
     * Selects index when it is still in the list. An empty list leaves the screen through
     * onBackPressed. Otherwise it steps back to index - 1.
     */
    public final void showNextItem(int index) {
        final ArrayList mediaItems = this.imageList;
        if (index < mediaItems.size()) {
            // currentPosition changes only in this branch; the step-back branch moves the pager
            // but leaves the field as it was.
            this.currentPosition = index;
            ((ViewPager) this.binding.viewPager).setCurrentItem(index);
            int j = ((ViewPager) this.binding.viewPager).getCurrentItem();
            ((TextView) this.binding.titleText).setText(((MediaItem) mediaItems.get(j)).name);
        } else if (mediaItems.isEmpty()) {
            this.onBackPressed();
        } else {
            try {
                ((ViewPager) this.binding.viewPager).setCurrentItem(index - 1);
                int j = ((ViewPager) this.binding.viewPager).getCurrentItem();
                ((TextView) this.binding.titleText).setText(((MediaItem) mediaItems.get(j)).name);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Picks the filled or the outline heart for the pager's current item from its isFavorite flag.
     * The guard returns without change when the list is empty or the page index is past the end.
     */
    public final void updateFavoriteIcon() {
        final ArrayList items = this.imageList;
        if (items == null || items.isEmpty() || items.size() <= ((ViewPager) this.binding.viewPager).getCurrentItem()) {
            return;
        }


        if (
                ((MediaItem) items.get(((ViewPager) this.binding.viewPager).getCurrentItem())).isFavorite
        ) {
            ((AppCompatImageView) this.binding.favoriteImageView).setImageDrawable(ContextCompat.getDrawable(this, R.drawable.glry_heart_fill_drawable));
        } else {
            ((AppCompatImageView) this.binding.favoriteImageView).setImageDrawable(ContextCompat.getDrawable(this, R.drawable.glry_heart_un_fill_drawable));
        }
    }

    /**
     * Shows the video tools for a video file and the image and edit tools otherwise. It returns
     * without changes when currentPosition is outside items.
     */
    public final void updateBottomTools() {

        final ArrayList items = this.imageList;

        if (items == null || items.isEmpty() || this.currentPosition < 0 || this.currentPosition >= items.size()) {
            return;
        }

        final String currentPath = ((MediaItem) items.get(this.currentPosition)).path;

        // The suffix match ignores case, so ".MP4" gets the video tools.
        if (FileTypes.isVideoFile(currentPath)) {
            ((LinearLayout) this.binding.llVideoTools).setVisibility(View.VISIBLE);
            ((LinearLayout) this.binding.llImageTools).setVisibility(View.GONE);
            ((LinearLayout) this.binding.llEdit).setVisibility(View.GONE);
        } else {
            ((LinearLayout) this.binding.llVideoTools).setVisibility(View.GONE);
            ((LinearLayout) this.binding.llImageTools).setVisibility(View.VISIBLE);
            ((LinearLayout) this.binding.llEdit).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Starts an async FavoriteCollageTask for the current page's path with favoritesDb. Its result
     * goes to ErrorDialogListener in mode 6. Any exception while starting the task is swallowed.
     */
    public final void checkFavorite() {

        ArrayList items = this.imageList;

        if (items == null || items.isEmpty()) {
            return;
        }

        final int indexPosition = ((ViewPager) this.binding.viewPager).getCurrentItem();

        if (indexPosition >= 0 && indexPosition < items.size()) {
            final String path = ((MediaItem) items.get(indexPosition)).path;
            if (path != null) {
                try {
                    final ErrorDialogListener uiListener = new ErrorDialogListener(6, this);

                    // execute with an empty Void array starts the task with no arguments.
                    new FavoriteCollageTask(favoritesDb, path, uiListener).execute(new Void[0]);
                } catch (Exception ex) {
                }
            }
        }
    }

    /**
     * Adds an item to the recent list unless the viewer was opened for the private or the favorite
     * list. Paths are compared without regard to case, so "/a/B.jpg" already present blocks adding
     * "/a/b.JPG".
     */
    public final void addToRecent(MediaItem mediaItem) {

        if (this.isPrivateList) {
            return;
        }
        if (this.isFavList) {
            return;
        }

        ArrayList list = this.recentItems;
        boolean found = false;
        for (int k = 0; k < list.size(); k++) {

            if (mediaItem.path.equalsIgnoreCase(((MediaItem) list.get(k)).path)) {
                Calendar.getInstance().getTimeInMillis();

                found = true;
                break;
            }
        }

        // Only new paths are appended, so an item seen again keeps its old place in the list.
        if (!found) {
            Calendar.getInstance().getTimeInMillis();

            list.add(mediaItem);
        }

        // The full list is written on every call, even when nothing was added. apply writes to
        // disk in the background.
        SharedPreferences.Editor mutatorEdit = this.preferences.prefs.edit();

        mutatorEdit.putString("pref_recent_list", new WebViewResult().serialize(list));
        mutatorEdit.apply();
    }

    /**
     * Builds a one-entry URI list for the current page from the video or the image collection and
     * asks MediaStore for a system delete confirmation, started with request code 2222, which
     * onActivityResult handles. If the URI lookup fails, the list stays empty.
     */
    public final void requestDelete() {

        ArrayList<Uri> uriList = new ArrayList<>();
        final ArrayList items = this.imageList;
        try {
            File mediaFile = new File(((MediaItem) items.get(((ViewPager) this.binding.viewPager).getCurrentItem())).path);
            // A video (any of MediaFileUtils' extensions) is looked up in the video collection,
            // anything else in the image collection.
            if (MediaFileUtils.isVideoName(mediaFile.getName())) {
                uriList.add(videoUri(mediaFile.getPath(), getApplication()));
            } else {
                uriList.add(imageUri(mediaFile.getPath(), getApplication()));
            }
        } catch (Exception ignored) {
        }
        ContentResolver r = getContentResolver();
        try {
            // createDeleteRequest exists from API 30. deleteCurrent calls this only when the SDK
            // is at least 30.
            PendingIntent editPendingIntent = MediaStore.createDeleteRequest(r, uriList);
            IntentSender sender;
            sender = editPendingIntent.getIntentSender();
            try {
                startIntentSenderForResult(sender, 2222, null, 0, 0, 0, null);
            } catch (final IntentSender.SendIntentException ignored) {
                ignored.fillInStackTrace();
            }
        } catch (SecurityException securityException) {
            securityException.fillInStackTrace();

            // Only a RecoverableSecurityException carries a user action; any other
            // SecurityException just ends the method.
            final RecoverableSecurityException e = securityException instanceof RecoverableSecurityException ? (RecoverableSecurityException) securityException : null;
            if (Build.VERSION.SDK_INT >= 26 && e != null) {
                IntentSender intentSender = e.getUserAction().getActionIntent().getIntentSender();
                try {
                    // The recovery screen is started with request code 2221.
                    startIntentSenderForResult(intentSender, 2221, null, 0, 0, 0, null);
                } catch (final IntentSender.SendIntentException ignored) {
                    ignored.fillInStackTrace();
                }
            }

        }
    }

    /**
     * Setting the adapter again makes the ViewPager rebuild its pages from the current items. It
     * is skipped for an empty list, where currentPosition has no item.
     */
    public final void refreshPager() {

        final ArrayList items = this.imageList;
        try {
            if (!items.isEmpty()) {
                ((ViewPager) this.binding.viewPager).setAdapter(this.pagerAdapter);
                ((ViewPager) this.binding.viewPager).setCurrentItem(this.currentPosition);
                ((TextView) this.binding.titleText).setText(((MediaItem) items.get(this.currentPosition)).name);
            }
        } catch (Exception ignored) {
        }
    }

    public final void startSlideshow() {
        // The flag and the progress counter are reset before any tick is posted, because the ticks
        // read them.
        slideshowActive = true;
        progress = 0;
        ((Toolbar) binding.toolbar).setVisibility(View.GONE);
        ((ProgressBar) binding.progressBar).setVisibility(View.VISIBLE);
        ((ProgressBar) binding.progressBar).setProgress(progress);
        ((ProgressBar) binding.progressBar).setMax(slideshowDelay);

        // Pending ticks are removed first, so calling this twice does not post two timers.
        if (slideshowHandler != null) {
            slideshowHandler.removeCallbacks(slideshowTick);
        }
        if (hideHandler != null) {
            hideHandler.removeCallbacks(hideTick);
        }
        // With a delay of 5000, the first slideshowTick runs 5000 ms from now and hideTick runs
        // after 100 ms.
        slideshowHandler.postDelayed(slideshowTick, slideshowDelay);
        hideHandler.postDelayed(hideTick, hideDelay);
    }

    /* ---------- Activity result ---------- */

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        final ArrayList items = this.imageList;
        if (requestCode == 2222) {
            if (resultCode == RESULT_OK) {
                // The path is recorded before removal so that the DeleteEvent can name it.
                final int currentItem = ((ViewPager) this.binding.viewPager).getCurrentItem();
                if (items.size() > currentItem) {
                    ArrayList deletedPaths = new ArrayList();
                    deletedPaths.add(((MediaItem) items.get(currentItem)).path);

                    // The pager index is read again for the remove; nothing between the two reads
                    // changes it.
                    items.remove(((ViewPager) this.binding.viewPager).getCurrentItem());
                    this.pagerAdapter.refresh();
                    // setupPager re-attaches the adapter and re-selects currentPosition. showNextItem
                    // below then picks the item that is actually shown.
                    this.setupPager();

                    MultiHost.getInstance().push(new DeleteEvent(deletedPaths));

                    // Called after the item was removed, so currentItem now points at the item
                    // that followed it. For example, with 5 items and the last one (index 4)
                    // deleted, the size becomes 4, index 4 is not below 4, and the pager moves to
                    // index 3.
                    showNextItem(currentItem);
                }
            }
        } else if (requestCode == GALLERY_RENAME_FILE_INT) {
            if (resultCode == RESULT_OK) {
                // The pager's current item at this moment is renamed. After an approved consent
                // screen, this branch runs again with the renameName kept from the dialog.
                final int currentItem = ((ViewPager) this.binding.viewPager).getCurrentItem();
                File mediaFile = new File(((MediaItem) items.get(currentItem)).path);
                String mediaPath;
                mediaPath = mediaFile.getPath();
                // The typed name keeps the old extension (from the last dot).
                int extensionStart = mediaFile.getName().lastIndexOf('.');
                // For example, renameName "trip" and file "IMG_1.jpeg" give "trip.jpeg". A file
                // named "notes" with no dot gives "trip".
                String newName = this.renameName + (extensionStart >= 0 ? mediaFile.getName().substring(extensionStart) : "");
                // From API 29 the media store row is renamed through DISPLAY_NAME. The new path
                // used further down is built as the parent folder plus newName, not read back from
                // the store.
                if (Build.VERSION.SDK_INT >= 29) {
                    ContentResolver contentResolver = getContentResolver();
                    // The media type is chosen by file name only, and it decides which collection
                    // is looked up.
                    boolean videoFile = MediaFileUtils.isVideoName(new File(mediaPath).getName());
                    if (videoFile) {
                        try {
                            Uri mediaUri = videoUri(mediaPath, this);
                            if (mediaUri == null) {
                                return;
                            }
                            ContentValues values = new ContentValues();
                            // The row is first marked pending, then renamed and cleared in a
                            // second update.
                            values.put(MediaStore.Images.Media.IS_PENDING, 1);
                            contentResolver.update(mediaUri, values, null, null);
                            values.clear();
                            values.put(MediaStore.MediaColumns.DISPLAY_NAME, newName);
                            values.put(MediaStore.Images.Media.IS_PENDING, 0);
                            contentResolver.update(mediaUri, values, null, null);

                        } catch (final SecurityException securityException) {

                            final RecoverableSecurityException recoverableSecurityException;
                            if (securityException instanceof RecoverableSecurityException) {
                                recoverableSecurityException = (RecoverableSecurityException) securityException;
                                if (Build.VERSION.SDK_INT >= 26) {
                                    IntentSender intentSender = null;
                                    intentSender = recoverableSecurityException.getUserAction().getActionIntent().getIntentSender();
                                    try {
                                        startIntentSenderForResult(intentSender, GALLERY_RENAME_FILE_INT, null, 0, 0, 0, null);
                                    } catch (final IntentSender.SendIntentException ignored) {
                                        ignored.fillInStackTrace();
                                    }
                                }

                            }
                            securityException.fillInStackTrace();
                            return;
                        }
                    } else {
                        try {
                            Uri mediaUri = imageUri(mediaPath, this);
                            if (mediaUri == null) {
                                return;
                            }
                            ContentValues values = new ContentValues();
                            values.put(MediaStore.Images.Media.IS_PENDING, 1);
                            contentResolver.update(mediaUri, values, null, null);
                            values.clear();
                            values.put(MediaStore.MediaColumns.DISPLAY_NAME, newName);
                            values.put(MediaStore.Images.Media.IS_PENDING, 0);
                            contentResolver.update(mediaUri, values, null, null);
                        } catch (Exception e) {
                            return;
                        }
                    }
                } else if (!mediaFile.renameTo(new File(mediaFile.getParent(), newName))) {
                    // Below API 29 the file itself is renamed (the scan below updates its media
                    // row); when that fails, nothing changes.
                    return;
                }
                String[] nameParts = mediaFile.getName().split("\\.");
                File destinationFile = new File(mediaFile.getParent(), newName);
                if (destinationFile.getPath() != null) {
                    // Both the new and the old path are scanned so that the media store sees the
                    // rename.
                    MediaScannerConnection.scanFile(this, new String[]{destinationFile.getPath(), mediaFile.getPath()}, (String[]) null, new MediaScanCompleteListener(2));
                }
                String newPath = destinationFile.getPath();
                String oldPath = mediaFile.getPath();
                File renamedFile = new File(newPath);
                ((MediaItem) items.get(currentItem)).path = newPath;
                ((MediaItem) items.get(currentItem)).name = renamedFile.getName();
                ArrayList renameList = new ArrayList<>();
                renameList.add(new FileRename(new File(oldPath), renamedFile));
                // Other screens get the old and new file through this event.
                MultiHost.getInstance().push(new ViewModeEvent(renameList));
                // Posted to the UI thread with the renamed page's index.
                runOnUiThread(new ListItemUpdater(this, currentItem, 2));
                List favoritePaths = this.preferences.getFavoriteList();

                // List.contains matches exactly, so the case must agree, unlike the
                // case-insensitive favorite match in onCreate. A match moves the new path to the
                // front of the list.
                if (favoritePaths != null && favoritePaths.contains(oldPath)) {
                    favoritePaths.remove(oldPath);
                    favoritePaths.add(0, newPath);
                    this.preferences.setFavoriteList(favoritePaths);
                }
            }
        } else if (requestCode == 1001) {
            if (resultCode == RESULT_OK) {
                final int currentItem = ((ViewPager) this.binding.viewPager).getCurrentItem();
                // Handled the same way as 2222, from recording the path through choosing the next
                // page.
                if (items.size() > currentItem) {
                    ArrayList deletedPaths = new ArrayList();
                    deletedPaths.add(((MediaItem) items.get(currentItem)).path);

                    items.remove(((ViewPager) this.binding.viewPager).getCurrentItem());
                    this.pagerAdapter.refresh();
                    this.setupPager();

                    MultiHost.getInstance().push(new DeleteEvent(deletedPaths));

                    showNextItem(currentItem);
                }
            }
        } else if (requestCode == 5555 && resultCode == RESULT_OK && data != null) {
            Uri treeUri = data.getData();

            // Permanently grant read and write access
            getContentResolver().takePersistableUriPermission(treeUri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

            // Save uri in preferences
            this.preferences.setHiddenUri(treeUri.toString());

            // Retry the delete
            deleteCurrent();
        }

    }

    @Override
    public final void onBackPressed() {
        int mode = AppConstants.viewMode;
        if (mode == 2) {
            AdManager.showInterstitial(this, new BackActionTask(7, this));
        } else if (mode == 1) {
            AdManager.showInterstitial(this, new ViewDelegate(6, this));
        } else {
            AdManager.showInterstitial(this, new MultiTypeHandler(5, this));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View inflate = getLayoutInflater().inflate(R.layout.galleryimage_show_activity, null, false);
        int e = R.id.appCompImgMenu;
        LinearLayout appCompImgMenu = (LinearLayout) ViewFinder.findChild(R.id.appCompImgMenu, inflate);
        if (appCompImgMenu != null) {
            e = R.id.backImageView;
            AppCompatImageView backImageView = (AppCompatImageView) ViewFinder.findChild(R.id.backImageView, inflate);
            if (backImageView != null) {
                e = R.id.bannerAdView;
                FrameLayout bannerAdView = (FrameLayout) ViewFinder.findChild(R.id.bannerAdView, inflate);
                if (bannerAdView != null) {
                    e = R.id.bottomToolsView;
                    LinearLayout bottomToolsView = (LinearLayout) ViewFinder.findChild(R.id.bottomToolsView, inflate);
                    if (bottomToolsView != null) {
                        e = R.id.favoriteImageView;
                        AppCompatImageView favoriteImageView = (AppCompatImageView) ViewFinder.findChild(R.id.favoriteImageView, inflate);
                        if (favoriteImageView != null) {
                            e = R.id.imageViewPager;
                            ViewPager imageViewPager = (ViewPager) ViewFinder.findChild(R.id.imageViewPager, inflate);
                            if (imageViewPager != null) {
                                e = R.id.iv_favorite;
                                ImageView ivFavorite = (ImageView) ViewFinder.findChild(R.id.iv_favorite, inflate);
                                if (ivFavorite != null) {
                                    e = R.id.leftLinearLayout;
                                    LinearLayout leftLinearLayout = (LinearLayout) ViewFinder.findChild(R.id.leftLinearLayout, inflate);
                                    if (leftLinearLayout != null) {
                                        e = R.id.llDelete;
                                        LinearLayout llDelete = (LinearLayout) ViewFinder.findChild(R.id.llDelete, inflate);
                                        if (llDelete != null) {
                                            e = R.id.llDetail;
                                            LinearLayout llDetail = (LinearLayout) ViewFinder.findChild(R.id.llDetail, inflate);
                                            if (llDetail != null) {
                                                e = R.id.llEdit;
                                                LinearLayout llEdit = (LinearLayout) ViewFinder.findChild(R.id.llEdit, inflate);
                                                if (llEdit != null) {
                                                    e = R.id.ll_favorite;
                                                    LinearLayout llFavorite = (LinearLayout) ViewFinder.findChild(R.id.ll_favorite, inflate);
                                                    if (llFavorite != null) {
                                                        e = R.id.llPrivate;
                                                        LinearLayout llPrivate = (LinearLayout) ViewFinder.findChild(R.id.llPrivate, inflate);
                                                        if (llPrivate != null) {
                                                            e = R.id.llShare;
                                                            LinearLayout llShare = (LinearLayout) ViewFinder.findChild(R.id.llShare, inflate);
                                                            if (llShare != null) {
                                                                e = R.id.progressBar;
                                                                ProgressBar progressBar = (ProgressBar) ViewFinder.findChild(R.id.progressBar, inflate);
                                                                if (progressBar != null) {
                                                                    e = R.id.rightLinearLayout;
                                                                    LinearLayoutCompat rightLinearLayout = (LinearLayoutCompat) ViewFinder.findChild(R.id.rightLinearLayout, inflate);
                                                                    if (rightLinearLayout != null) {
                                                                        e = R.id.toolbar;
                                                                        Toolbar toolbar = (Toolbar) ViewFinder.findChild(R.id.toolbar, inflate);
                                                                        if (toolbar != null) {
                                                                            e = R.id.toolbarRelativeLayout;
                                                                            RelativeLayout toolbarRelativeLayout = (RelativeLayout) ViewFinder.findChild(R.id.toolbarRelativeLayout, inflate);
                                                                            if (toolbarRelativeLayout != null) {
                                                                                e = R.id.tooltexttitle;
                                                                                TextView tooltexttitle = (TextView) ViewFinder.findChild(R.id.tooltexttitle, inflate);
                                                                                if (tooltexttitle != null) {
                                                                                    LinearLayout rootLayout = (LinearLayout) inflate;
                                                                                    binding = new ShowImageBinding(
                                                                                            rootLayout,
                                                                                            appCompImgMenu,
                                                                                            backImageView,
                                                                                            bannerAdView,
                                                                                            favoriteImageView,
                                                                                            imageViewPager,
                                                                                            ivFavorite,
                                                                                            llDelete,
                                                                                            llDetail,
                                                                                            llEdit,
                                                                                            llFavorite,
                                                                                            llPrivate,
                                                                                            llShare,
                                                                                            progressBar,
                                                                                            toolbar,
                                                                                            tooltexttitle
                                                                                    );

                                                                                    setContentView(rootLayout);

                                                                                    // Started before the screen is used, so an ad can be
                                                                                    // ready by the time the user presses back.
                                                                                    loadInterstitialAd(this);

                                                                                    DialogUtils.logScreen(
                                                                                            "Show_ImageActivity",
                                                                                            "ShowImage Activity",
                                                                                            FirebaseAnalytics.getInstance(this),
                                                                                            "Event_Show_ImageActivity"
                                                                                    );

                                                                                    AdManager.loadBannerAd(this, (FrameLayout) binding.bannerAdView);

                                                                                    // The first tool row comes from
                                                                                    // AppConstants.showVideoTools. updateBottomTools at
                                                                                    // the end of this method replaces it with the row
                                                                                    // that matches the current item.
                                                                                    if (AppConstants.showVideoTools) {
                                                                                        ((LinearLayout) this.binding.llVideoTools).setVisibility(View.VISIBLE);
                                                                                        ((LinearLayout) this.binding.llImageTools).setVisibility(View.GONE);
                                                                                    } else {
                                                                                        ((LinearLayout) this.binding.llVideoTools).setVisibility(View.GONE);
                                                                                        ((LinearLayout) this.binding.llImageTools).setVisibility(View.VISIBLE);
                                                                                    }

                                                                                    this.favoritesDb = new FavoritesDatabase(this);
                                                                                    // At this point items is still empty and preferences is
                                                                                    // not yet set, so checkFavorite returns at once. The
                                                                                    // call in onResume, which runs after onCreate, is
                                                                                    // the one that sees the loaded items.
                                                                                    this.checkFavorite();

                                                                                    this.privateDb = new PrivateDatabase(this);
                                                                                    this.preferences = GallerySettings.getInstance(this);

                                                                                    final ArrayList mediaItems = this.imageList;
                                                                                    // addAll copies the references into this screen's
                                                                                    // own list, so removals here leave
                                                                                    // AppConstants.mediaItems intact, while changes to
                                                                                    // an item's fields are seen in both.
                                                                                    mediaItems.addAll(AppConstants.mediaItems);
                                                                                    // Defaults to 0 when the extra is missing.
                                                                                    this.currentPosition = getIntent().getIntExtra("pos", 0);
                                                                                    this.slideshowActive = getIntent().getBooleanExtra("IsShowSlideShow", false);
                                                                                    this.isFavList = getIntent().getBooleanExtra("IsFavList", false);
                                                                                    this.isPrivateList = getIntent().getBooleanExtra("IsPrivateList", false);
                                                                                    // The stored slideshow delay is read from preferences,
                                                                                    // so preferences must already be set above. The default
                                                                                    // is 3000 ms.
                                                                                    this.slideshowDelay = this.preferences.prefs.getInt("Gallery_slideShow_Time_photos", 3000);
                                                                                    if (this.isPrivateList) {
                                                                                        ((AppCompatImageView) this.binding.favoriteImageView).setVisibility(View.GONE);
                                                                                    }
                                                                                    List recentList = this.preferences.getRecentList();
                                                                                    this.recentItems.addAll(recentList);

                                                                                    List favoritePaths = this.preferences.getFavoriteList();

                                                                                    if (mediaItems != null) {
                                                                                        try {
                                                                                            if (!mediaItems.isEmpty()) {
                                                                                                // Every flag is cleared first, so a flag left from
                                                                                                // an earlier screen cannot survive.
                                                                                                for (int i2 = 0; i2 < mediaItems.size(); i2++) {
                                                                                                    ((MediaItem) mediaItems.get(i2)).isFavorite = false;
                                                                                                }

                                                                                                if (!(favoritePaths == null || favoritePaths.isEmpty()))
                                                                                                    for (int i3 = 0; i3 < favoritePaths.size(); i3++) {
                                                                                                        for (int i4 = 0; i4 < mediaItems.size(); i4++) {
                                                                                                            String p = ((MediaItem) mediaItems.get(i4)).path;
                                                                                                            // The match ignores case, and the break marks only
                                                                                                            // the first match. For example, two items whose
                                                                                                            // paths differ only in case get one heart.
                                                                                                            if (p != null && !p.isEmpty() && ((String) favoritePaths.get(i3)).equalsIgnoreCase(p)) {
                                                                                                                ((MediaItem) mediaItems.get(i4)).isFavorite = true;
                                                                                                                break;
                                                                                                            }
                                                                                                        }
                                                                                                    }

                                                                                            }
                                                                                        } catch (Exception ignored) {
                                                                                        }
                                                                                    }

                                                                                    // Posted with mode 3 so it runs after the listeners
                                                                                    // below are attached.
                                                                                    runOnUiThread(new ShowImageUiTask(this, 3));
                                                                                    ((ViewPager) this.binding.viewPager).addOnPageChangeListener(new PagerPageListener(this, 5));
                                                                                    ((AppCompatImageView) this.binding.backImageView).setOnClickListener(new ShowImageActionClickListener(this, 0));
                                                                                    ((AppCompatImageView) this.binding.favoriteImageView).setOnClickListener(new ShowImageActionClickListener(this, 1));
                                                                                    ((LinearLayout) this.binding.llImageTools).setOnClickListener(new ShowImageActionClickListener(this, 2));
                                                                                    // Started after items, currentPosition and
                                                                                    // slideshowDelay are all set, because the slideshow
                                                                                    // reads them.
                                                                                    if (this.slideshowActive) {
                                                                                        this.startSlideshow();
                                                                                    }

                                                                                    ((LinearLayout) this.binding.llDelete).setOnClickListener(new ViewerActionClickListener(this, 0));
                                                                                    ((LinearLayout) this.binding.llDetail).setOnClickListener(new ViewerActionClickListener(this, 1));
                                                                                    ((LinearLayout) this.binding.llEdit).setOnClickListener(new ViewerActionClickListener(this, 2));
                                                                                    ((LinearLayout) this.binding.llFavorite).setOnClickListener(new ViewerActionClickListener(this, 3));
                                                                                    ((LinearLayout) this.binding.llPrivate).setOnClickListener(new ViewerActionClickListener(this, 4));
                                                                                    ((LinearLayout) this.binding.llVideoTools).setOnClickListener(new ViewerActionClickListener(this, 2));
                                                                                    ((LinearLayout) this.binding.llShare).setOnClickListener(new ViewerActionClickListener(this, 5));

                                                                                    try {
                                                                                        // Wrapped so that a failure here cannot stop
                                                                                        // onCreate after the views are set up.
                                                                                        this.updateBottomTools();
                                                                                    } catch (Exception ignored) {
                                                                                    }
                                                                                    // Returning here skips the throw below, which is
                                                                                    // reached only when a required view was not found.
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
        // getResourceName turns the ID in e into a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(e)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (slideshowHandler != null) {
            this.slideshowHandler.removeCallbacks(slideshowTick);
        }
        if (hideHandler != null) {
            this.hideHandler.removeCallbacks(hideTick);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs each time the screen returns to the front, including the first time after onCreate,
        // so the favorite state reflects the loaded items.
        this.checkFavorite();
    }

}
