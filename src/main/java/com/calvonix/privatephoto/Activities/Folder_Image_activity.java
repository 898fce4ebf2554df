/*
 * Shows one folder's images and videos as a three-column grid grouped under day headers, and runs
 * the selection actions on them. refreshList queries MediaStore on a worker thread into
 * mediaItems, then on the UI thread sortAndGroup copies them into originalItems, sorts them and
 * rebuilds displayItems, which the adapter shows directly. Selection lives on each MediaItem
 * (selected, selectionMode), and refreshSelection, deselectAll and getSelectedItems all read it
 * from displayItems. Deletes and moves on API 30+ need a system confirmation first: the paths wait
 * in pendingDeletePaths or sourcePaths until onActivityResult or permissionLauncher gets RESULT_OK
 * and hands them to FolderUpdateTask. Bus events (DeleteEvent2, DeleteEvent, ViewModeEvent) reach
 * helper callbacks on the main thread.
 */
package com.calvonix.privatephoto.Activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.format.Formatter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calvonix.privatephoto.PrivateFav.PrivatePreviewActivity;
import com.calvonix.privatephoto.R;

import java.io.File;
import java.io.IOException;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import app.core.MediaFileUtils;
import app.dispatch2.ActionDispatcher;
import model.DateHeader;
import app.files.AppConstants;
import app.files.FileUtils;
import app.gallery.GridSpanLookup;
import app.gallery.SortComparator;
import app.gallery.ui.FolderImageTask;
import app.gallery3.GallerySettings;
import app.holder.MediaGridAdapter;
import app.media3.MultiHost;
import app.errors.ErrorLogger;
import app.storage.PrivateDatabase;
import binding.DialogProgressBinding;
import dialog.CopyMoveDialog;
import model.DeleteEvent;
import model.DeleteEvent2;
import model.MediaItem;
import model.ViewModeEvent;
import rx.android.schedulers.AndroidSchedulers;
import app.transform.FilterPredicate;
import rx.schedulers.Schedulers;

/**
 * One album's screen. It lists the images and videos of the folder given by the "folderPath"
 * extra (title from "folderName") in a date-grouped grid, lets the user select them, and runs the
 * select bar's actions: hide into the vault, share, delete, copy and move (through the helpers in
 * this package). A tap outside selection mode opens the viewer through ActionDispatcher.
 */
public class Folder_Image_activity extends BaseActivity {

    /** The views of activity_folder_image. */
    public static final class Binding {
        public final LinearLayout root;
        public final ImageView backImageView;
        public final TextView titleText;
        public final LinearLayout selectLayout;
        public final ImageView closeImageView;
        public final TextView selectCountText;
        public final TextView selectSizeText;
        public final ImageView hideImageView;
        public final ImageView shareImageView;
        public final ImageView deleteImageView;
        public final ImageView menuImageView;
        public final SwipeRefreshLayout swipeRefreshLayout;
        public final RecyclerView recyclerView;
        public final TextView emptyText;

        /**
         * The root is cast to LinearLayout, so activity_folder_image must have a LinearLayout as
         * its root or this throws ClassCastException; an id missing from the layout leaves its
         * field null until first use.
         */
        public Binding(View root) {
            this.root = (LinearLayout) root;
            this.backImageView = root.findViewById(R.id.folderBackImageView);
            this.titleText = root.findViewById(R.id.folderTitleTextView);
            this.selectLayout = root.findViewById(R.id.folderSelectLayout);
            this.closeImageView = root.findViewById(R.id.folderCloseImageView);
            this.selectCountText = root.findViewById(R.id.folderSelectCountTextView);
            this.selectSizeText = root.findViewById(R.id.folderSelectSizeTextView);
            this.hideImageView = root.findViewById(R.id.folderHideImageView);
            this.shareImageView = root.findViewById(R.id.folderShareImageView);
            this.deleteImageView = root.findViewById(R.id.folderDeleteImageView);
            this.menuImageView = root.findViewById(R.id.folderMenuImageView);
            this.swipeRefreshLayout = root.findViewById(R.id.folderSwipeRefresh);
            this.recyclerView = root.findViewById(R.id.folderRecyclerView);
            this.emptyText = root.findViewById(R.id.folderEmptyTextView);
        }
    }

    /** Request codes of the system delete confirmations (hide, delete) and of the all-files access screen. */
    public static final int REQUEST_HIDE_DELETE = 1001;
    /**
     * deleteSelected launches the system delete request with this code, and onActivityResult
     * matches it with pendingDeletePaths.
     */
    public static final int REQUEST_DELETE = 2222;
    /**
     * onActivityResult ignores the result code for this request and reads
     * Environment.isExternalStorageManager() instead.
     */
    public static final int REQUEST_ALL_FILES_ACCESS = 5555;

    public Binding binding;
    /** The album shown: path and title. */
    public DateHeader folder;
    /** Every media item of the folder, as loaded. */
    public final ArrayList<MediaItem> mediaItems = new ArrayList<>();
    /** mediaItems in the sort order; displayItems is built from it. */
    public final ArrayList<MediaItem> originalItems = new ArrayList<>();
    /** The grid rows: DateHeader rows each followed by that day's items. */
    public final ArrayList<Object> displayItems = new ArrayList<>();
    /**
     * Null until setupAdapter runs, so deselectAll and onItemsRemoved check it before notifying.
     */
    public MediaGridAdapter adapter;
    public GallerySettings preferences;
    public PrivateDatabase hiddenFilesDb;
    public boolean isRefreshing;
    public boolean allSelected;
    /**
     * Kept up to date by refreshSelection and reset by deselectAll; confirmDelete does nothing
     * while it is zero, and copyFilesTo uses it as the progress bar's maximum.
     */
    public int selectedCount;
    /** 0 name, 1 date, other: newest first (SortComparator). */
    public int sortOrder;
    public boolean sortDescending;
    /** MediaStore URIs of the files just moved into the vault, for the system delete request. */
    public ArrayList<Uri> mediaUris = new ArrayList<>();
    /** Paths being deleted, waiting for the system confirmation. */
    public ArrayList<String> pendingDeletePaths = new ArrayList<>();
    /** The move on API 30+: the original paths and their copies. */
    public final ArrayList<String> sourcePaths = new ArrayList<>();
    public final ArrayList<String> copiedPaths = new ArrayList<>();
    /**
     * Not assigned anywhere in this class.
     */
    public File destinationFolder;
    /**
     * Only hideSelected stores its dialog here, so dismissProgress closes only that one; the copy
     * and delete dialogs stay local and are passed to their callbacks.
     */
    public Dialog progressDialog;
    /** Asks the system to delete the originals of a move on API 30+. */
    public ActivityResultLauncher<IntentSenderRequest> permissionLauncher;

    /** Counts the selected items and their size and shows or hides the select bar. */
    public static void refreshSelection(Folder_Image_activity activity) {
        // Walks displayItems, where the instanceof check skips date headers. Example: three
        // selected items of 1000, 2000 and 3000 bytes give count 3 and totalSize 6000, and the bar
        // shows both. With nothing selected, deselectAll also clears selectionMode, so the grid
        // leaves selection mode.
        long totalSize = 0L;
        int count = 0;
        for (Object item : activity.displayItems) {
            if (item instanceof MediaItem && ((MediaItem) item).selected) {
                count++;
                totalSize += ((MediaItem) item).size;
            }
        }
        activity.selectedCount = count;
        if (count == 0) {
            activity.deselectAll();
        } else {
            activity.updateSelectionBar(count, totalSize, true);
        }
    }

    /**
     * Callers skip a null result, so a path MediaStore doesn't know is left out of a delete
     * request rather than failing it.
     */
    public static Uri imageUriForPath(Context context, String path) {
        return PrivatePreviewActivity.getImageUri(context, path);
    }

    public static Uri videoUriForPath(Context context, String path) {
        return PrivatePreviewActivity.getVideoUri(context, path);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The title falls back to the folder's last path segment, so ".../DCIM/Camera" gives
        // "Camera"; with neither extra given, the title stays null and loadFolderMedia returns
        // nothing.
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_folder_image, (ViewGroup) null, false);
        binding = new Binding(root);
        setContentView(root);
        preferences = GallerySettings.getInstance(this);
        hiddenFilesDb = new PrivateDatabase(this);
        folder = new DateHeader();
        folder.path = getIntent().getStringExtra("folderPath");
        folder.title = getIntent().getStringExtra("folderName");
        if (folder.title == null && folder.path != null) {
            folder.title = new File(folder.path).getName();
        }
        binding.titleText.setText(folder.title);
        sortOrder = preferences.getSortOrder();
        sortDescending = preferences.isSortTypeEnabled();

        // The five header buttons share FolderImageClickListener and are told apart by kinds 0 to
        // 4; delete goes straight to confirmDelete.
        binding.backImageView.setOnClickListener(new FolderImageClickListener(this, 0));
        binding.closeImageView.setOnClickListener(new FolderImageClickListener(this, 1));
        binding.hideImageView.setOnClickListener(new FolderImageClickListener(this, 2));
        binding.shareImageView.setOnClickListener(new FolderImageClickListener(this, 3));
        binding.menuImageView.setOnClickListener(new FolderImageClickListener(this, 4));
        binding.deleteImageView.setOnClickListener(v -> confirmDelete());
        binding.swipeRefreshLayout.setOnRefreshListener(this::refreshList);

        // Registered in onCreate because the Activity Result API requires registration before the
        // activity starts. On RESULT_OK, sourcePaths is copied first so a later copyFilesTo, which
        // clears it, can't change the list FolderUpdateTask kind 1 works on. FolderUpdateTask runs
        // on the main thread before the reload starts. Any other result does nothing here.
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                ArrayList<String> moved = new ArrayList<>(sourcePaths);
                new FolderUpdateTask(this, moved, 1).run();
                refreshList();
            }
        });

        // Each stream is read on an io thread, delivered on the main thread and passed through
        // FilterPredicate.delegate. The first subscribe argument takes the events and the second
        // the errors, and each subscription is registered with this activity on the host.
        MultiHost host = MultiHost.getInstance();
        host.register(this, host.getTypedProvider(DeleteEvent2.class).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(FilterPredicate.delegate)
                .subscribe(new FolderImageCallback(this, 0), new FolderImageCallback(this, 2)));
        host.register(this, host.getTypedProvider(DeleteEvent.class).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(FilterPredicate.delegate)
                .subscribe(new FolderImageCallback(this, 1), new ErrorLogger(17)));
        host.register(this, host.getTypedProvider(ViewModeEvent.class).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(FilterPredicate.delegate)
                .subscribe(new RenamedFilesUpdater(this), new ErrorLogger(17)));

        // The first load. The grid stays empty until the worker thread's results are posted back.
        refreshList();
    }

    /** Reloads the folder from MediaStore off the UI thread, then rebuilds the grid. */
    public final void refreshList() {
        // Both runOnUiThread posts come from the same worker thread, so the main thread runs them
        // in order. FolderImageTask kind 0 therefore always sees mediaItems and displayItems
        // already rebuilt.
        isRefreshing = true;
        binding.swipeRefreshLayout.setRefreshing(true);
        new Thread(() -> {
            ArrayList<MediaItem> loaded = loadFolderMedia();
            runOnUiThread(() -> {
                mediaItems.clear();
                mediaItems.addAll(loaded);
                sortAndGroup();
            });
            runOnUiThread(new FolderImageTask(this, 0));
        }).start();
    }

    /** The images and videos whose file lies directly in the folder. */
    public final ArrayList<MediaItem> loadFolderMedia() {
        // A missing folderPath extra yields an empty list rather than a query for every file.
        ArrayList<MediaItem> items = new ArrayList<>();
        if (folder.path == null) {
            return items;
        }
        // Images are queried before videos, but sortAndGroup re-sorts the combined list, so this
        // order doesn't show in the grid.
        queryFolder(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, false, items);
        queryFolder(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, true, items);
        return items;
    }

    private void queryFolder(Uri table, boolean isVideo, ArrayList<MediaItem> out) {
        // LIKE "path/%" matches files at any depth, and any "_" or "%" in the folder path also
        // acts as a wildcard. The parent check below drops both kinds of extra row.
        String[] projection = {MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME,
                MediaStore.MediaColumns.DATE_MODIFIED, MediaStore.MediaColumns.SIZE};
        try (Cursor cursor = getContentResolver().query(table, projection, MediaStore.MediaColumns.DATA + " LIKE ?",
                new String[]{folder.path + "/%"}, MediaStore.MediaColumns.DATE_MODIFIED + " DESC")) {
            // ContentResolver.query may return null, for example when the provider is unavailable;
            // the folder then simply adds nothing.
            if (cursor == null) {
                return;
            }
            while (cursor.moveToNext()) {
                String path = cursor.getString(0);
                File file = new File(path);
                // Files of subfolders belong to their own album.
                if (!folder.path.equals(file.getParent())) {
                    continue;
                }
                MediaItem item = new MediaItem();
                item.path = path;
                // DISPLAY_NAME can be null, so the file name from the path stands in for it.
                item.name = cursor.getString(1) != null ? cursor.getString(1) : file.getName();
                item.bucketName = folder.title;
                // date_modified is in seconds.
                item.dateModified = cursor.getLong(2) * 1000;
                // Example: a stored date_modified of 1700000000 becomes 1700000000000 ms, the unit
                // SimpleDateFormat expects in sortAndGroup.
                item.size = cursor.getLong(3);
                item.isVideo = isVideo;
                out.add(item);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Sorts mediaItems into originalItems and rebuilds displayItems as one header per day. */
    public final void sortAndGroup() {
        // originalItems is rebuilt from mediaItems on each call, so sorting never reorders the
        // loaded list; the comparator is built with this activity.
        originalItems.clear();
        originalItems.addAll(mediaItems);
        Collections.sort(originalItems, new SortComparator(4, this));
        displayItems.clear();
        // A LinkedHashMap keeps labels in the order they are first seen, so headers follow the
        // sort. Items of the same day still share one group when the sort doesn't keep them
        // adjacent. Example: sorted by name, a (Monday), b (Tuesday), c (Monday) give Monday [a,
        // c] then Tuesday [b].
        LinkedHashMap<String, ArrayList<MediaItem>> groups = new LinkedHashMap<>();
        // The pattern includes the year, so the same weekday and date in different years get
        // separate headers. Labels follow the device's default locale.
        SimpleDateFormat format = new SimpleDateFormat("EEEE, MMM dd yyyy", Locale.getDefault());
        for (MediaItem item : originalItems) {
            // DateFormat.format(Object) accepts a Number as milliseconds, so the boxed long is
            // formatted directly.
            String label = format.format(item.dateModified);
            ArrayList<MediaItem> group = groups.get(label);
            if (group == null) {
                group = new ArrayList<>();
                groups.put(label, group);
            }
            group.add(item);
        }
        for (Map.Entry<String, ArrayList<MediaItem>> entry : groups.entrySet()) {
            DateHeader header = new DateHeader();
            header.title = entry.getKey();
            // The header holds the same list object as the group, not a copy.
            header.items = entry.getValue();
            displayItems.add(header);
            displayItems.addAll(entry.getValue());
        }
    }

    public final void setupAdapter() {
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        // The adapter receives displayItems itself, so later edits to that list show after
        // notifyDataSetChanged. ActionDispatcher kind 14 is the item callback.
        adapter = new MediaGridAdapter(this, displayItems, preferences.isLabelDisplayed(), new ActionDispatcher(14, this));
        layoutManager.setSpanSizeLookup(new GridSpanLookup(7, this));
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
    }

    /** Shows the empty text when the folder holds nothing. */
    public final void updateViews() {
        boolean empty = displayItems.isEmpty();
        binding.recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        binding.emptyText.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    /** Shows the select bar with the count and total size, or the title bar when show is false. */
    public final void updateSelectionBar(int count, long totalSize, boolean show) {
        // Pull-to-refresh is turned off while selecting, because a reload builds new MediaItem
        // objects with selected false and would drop the selection.
        binding.selectLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.swipeRefreshLayout.setEnabled(!show);
        // Example: count 3 shows "3 " followed by the items phrase. Formatter.formatShortFileSize
        // formats totalSize in the device's size units.
        binding.selectCountText.setText(count + " " + getString(R.string.txt_items_phrase_string));
        binding.selectSizeText.setText(Formatter.formatShortFileSize(this, totalSize));
    }

    /** Leaves selection mode: nothing selected, the title bar back. */
    public final void deselectAll() {
        // Both flags are cleared so the adapter also leaves its selection look, not just the
        // checked state.
        for (Object item : displayItems) {
            if (item instanceof MediaItem) {
                ((MediaItem) item).selected = false;
                ((MediaItem) item).selectionMode = false;
            }
        }
        allSelected = false;
        selectedCount = 0;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        updateSelectionBar(0, 0L, false);
    }

    public final ArrayList<MediaItem> getSelectedItems() {
        ArrayList<MediaItem> selected = new ArrayList<>();
        for (Object item : displayItems) {
            // Returns items in grid order, so actions process them as displayed.
            if (item instanceof MediaItem && ((MediaItem) item).selected) {
                selected.add((MediaItem) item);
            }
        }
        return selected;
    }

    /** Drops the given paths from mediaItems and originalItems. */
    public final void removeItems(ArrayList paths) {
        // Only the first case-insensitive match per path is removed from each list, and
        // displayItems is left alone; onItemsRemoved handles the grid.
        for (Object path : paths) {
            removeFirst(mediaItems, (String) path);
            removeFirst(originalItems, (String) path);
        }
    }

    private static void removeFirst(ArrayList<MediaItem> list, String path) {
        Iterator<MediaItem> it = list.iterator();
        while (it.hasNext()) {
            if (it.next().path.equalsIgnoreCase(path)) {
                it.remove();
                return;
            }
        }
    }

    /** Drops the given paths from the grid, with any date header left without items. */
    public final void onItemsRemoved(ArrayList paths) {
        // After removing the item at i, the neighbours are at i-1 and i. Example: [H1, a, H2, b]
        // removing b leaves H2 last with nothing after it, so H2 goes too and [H1, a] remains.
        // Removing a from [H1, a, H2, b] leaves H1 directly before H2, so H1 goes and [H2, b]
        // remains. The break handles one entry per path.
        for (Object path : paths) {
            for (int i = 0; i < displayItems.size(); i++) {
                Object item = displayItems.get(i);
                if (item instanceof MediaItem && ((MediaItem) item).path.equalsIgnoreCase((String) path)) {
                    displayItems.remove(i);
                    boolean headerBefore = i > 0 && displayItems.get(i - 1) instanceof DateHeader;
                    boolean nextIsItem = i < displayItems.size() && displayItems.get(i) instanceof MediaItem;
                    if (headerBefore && !nextIsItem) {
                        displayItems.remove(i - 1);
                    }
                    break;
                }
            }
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        updateViews();
    }

    public final void onActionFinished() {
        // Order matters: the progress dialog closes first, the selection is cleared, then the
        // reload runs with the selection bar already gone.
        dismissProgress();
        deselectAll();
        refreshList();
    }

    public final void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /** Moves a file; used by the hide into the vault. */
    public final boolean moveFile(File source, File target) throws IOException {
        // Missing parent folders are created first, and the result of mkdirs is not checked. The
        // return value is FileUtils.moveFile's.
        File parent = target.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        return FileUtils.moveFile(source, target, this);
    }

    /**
     * API 30+: copies sourcePath into folder through MediaStore under the name baseName (plus the
     * source's extension). Returns the new file's path, or null when the folder is outside Pictures
     * and DCIM or the copy fails.
     */
    public final String copyFileToFolder(String sourcePath, String baseName, File folder, Context context) {
        // The MediaStore relative path starts at the first "Pictures" or "DCIM" in the folder
        // path. Example: "/storage/emulated/0/Pictures/Trips" gives "Pictures/Trips". Pictures is
        // checked first, so a path holding both names uses Pictures.
        String relativePath;
        if (folder.getPath().contains(Environment.DIRECTORY_PICTURES)) {
            relativePath = folder.getPath().substring(folder.getPath().indexOf(Environment.DIRECTORY_PICTURES));
        } else if (folder.getPath().contains(Environment.DIRECTORY_DCIM)) {
            relativePath = folder.getPath().substring(folder.getPath().indexOf(Environment.DIRECTORY_DCIM));
        } else {
            return null;
        }
        String sourceName = new File(sourcePath).getName();
        // Example: source "IMG_1.jpg" gives ".jpg". baseName "holiday" becomes "holiday.jpg",
        // while "holiday.jpg" is kept as is. A source without a dot gives "", so baseName is used
        // unchanged.
        String extension = sourceName.contains(".") ? sourceName.substring(sourceName.lastIndexOf('.')) : "";
        String displayName = baseName.endsWith(extension) ? baseName : baseName + extension;
        boolean video = MediaFileUtils.isVideoName(sourceName);
        ContentResolver resolver = context.getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, displayName);
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath);
        // The source name picks the Video or Images table; insert returns null when the row can't
        // be created.
        Uri uri = resolver.insert(video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return null;
        }
        // Any failure, including a null output stream whose first write throws, deletes the new
        // row so no empty entry stays in MediaStore, and returns null. The buffer is 16 KB.
        try (FileInputStream in = new FileInputStream(sourcePath); OutputStream out = resolver.openOutputStream(uri)) {
            byte[] buffer = new byte[16384];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (Exception e) {
            resolver.delete(uri, null, null);
            return null;
        }
        String newPath = null;
        // The new file's path is read back from the inserted row's DATA column; with no row it
        // stays null.
        try (Cursor cursor = resolver.query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                newPath = cursor.getString(0);
            }
        }
        return newPath;
    }

    /** Opens the folder picker; the chosen folder comes back to FileOperationCallback. */
    public final void transferFiles(String action) {
        // With no selection, no picker opens. The picker gets the cached folder list, or an empty
        // one, plus a callback holding the action and the selection as it is now.
        ArrayList<MediaItem> selected = getSelectedItems();
        if (selected.isEmpty()) {
            return;
        }
        ArrayList folders = AppConstants.cachedFolders != null ? AppConstants.cachedFolders : new ArrayList<>();
        new CopyMoveDialog(this, action, folders, new FileOperationCallback(this, action, selected)).show();
    }

    /** The move on API 30+: copies through MediaStore, then asks to delete the originals. */
    public final void copyFilesTo(File target, ArrayList items) {
        // sourcePaths and copiedPaths are shared with permissionLauncher's result, so they are
        // cleared before a new move fills them.
        sourcePaths.clear();
        copiedPaths.clear();
        Dialog dialog = new Dialog(this, R.style.WideDialog_Style);
        // Feature 1 is Window.FEATURE_NO_TITLE, which must be requested before setContentView.
        dialog.requestWindowFeature(1);
        dialog.setCancelable(false);
        DialogProgressBinding progress = DialogProgressBinding.inflate(getLayoutInflater());
        dialog.setContentView((CardView) progress.rootCard);
        ((ProgressBar) progress.progressBar).setMax(selectedCount);
        runOnUiThread(new ProgressUpdateRunnable(this, progress, 0));
        ((TextView) progress.cancelText).setOnClickListener(new DismissDialogClickListener(dialog, 1));
        dialog.show();
        // FileCopyTask runs through rh.d, and CopyResultCallback2 kinds 0 and 1 each get the
        // dialog for the two outcomes.
        new rh.d(new FileCopyTask(this, items, progress, target)).f(wh.f_2.a)
                .a(new CopyResultCallback2(this, dialog, 0))
                .d(new CopyResultCallback2(this, dialog, 1));
    }

    /** Asks the system to delete the originals of the move (sourcePaths). */
    public final void requestPermission(Activity activity, ActivityResultLauncher<IntentSenderRequest> launcher) {
        // Paths without a MediaStore URI are skipped. Nothing is launched with no URIs or below
        // API 30, where createDeleteRequest does not exist; the answer arrives in
        // permissionLauncher's callback.
        ArrayList<Uri> uris = new ArrayList<>();
        for (String path : sourcePaths) {
            Uri uri = MediaFileUtils.isVideoName(path) ? videoUriForPath(activity, path) : imageUriForPath(activity, path);
            if (uri != null) {
                uris.add(uri);
            }
        }
        if (!uris.isEmpty() && Build.VERSION.SDK_INT >= 30) {
            launcher.launch(new IntentSenderRequest.Builder(
                    MediaStore.createDeleteRequest(activity.getContentResolver(), uris).getIntentSender()).build());
        }
    }

    /**
     * Moves the selected items into the vault (HideImagesTask) off the UI thread; the grid then drops
     * them (FolderImageResultCallback). On API 30+ HideImagesTask also asks the system to delete the
     * originals.
     */
    public final void hideSelected() {
        // The paths are gathered before any dialog opens, so an empty selection shows nothing.
        ArrayList<String> hidden = new ArrayList<>();
        for (MediaItem item : getSelectedItems()) {
            hidden.add(item.path);
        }
        if (hidden.isEmpty()) {
            return;
        }
        // The vault folder is created on demand; mkdirs failing is not checked here.
        File vault = new File(AppConstants.HIDE_PATH_STRING);
        if (!vault.exists()) {
            vault.mkdirs();
        }
        progressDialog = new Dialog(this, R.style.WideDialog_Style);
        progressDialog.requestWindowFeature(1);
        progressDialog.setCancelable(false);
        DialogProgressBinding progress = DialogProgressBinding.inflate(getLayoutInflater());
        progressDialog.setContentView((CardView) progress.rootCard);
        ((TextView) progress.titleText).setText(getText(R.string.txt_moving_string));
        ((ProgressBar) progress.progressBar).setIndeterminate(true);
        progressDialog.show();
        // HideImagesTask kind 0 runs inside the background callable, which returns TRUE.
        // FolderImageResultCallback kinds 0 and 1 both receive the hidden paths for the two
        // outcomes.
        new rh.d(() -> {
            new HideImagesTask(this, 0).run();
            return Boolean.TRUE;
        }).f(wh.f_2.a)
                .a(new FolderImageResultCallback(this, hidden, 0))
                .d(new FolderImageResultCallback(this, hidden, 1));
    }

    /** Asks for the all-files access that hiding needs on API 30+, then opens the system's screen for it. */
    public final void requestAllFilesAccess() {
        // Cancel only dismisses. OK goes through ConfirmDismissClickListener, which is given this
        // activity.
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setMessage(R.string.all_files_access_string)
                .setPositiveButton(android.R.string.ok, new ConfirmDismissClickListener(this))
                .setNegativeButton(android.R.string.cancel, new SimpleDismissClickListener())
                .create();
        dialog.show();
    }

    /** Confirmed request: opens the system's all-files access screen for this app. */
    public final void confirmAction() {
        // Below API 30 this does nothing. The "package:" URI opens the access screen for this app
        // only.
        if (Build.VERSION.SDK_INT >= 30) {
            startActivityForResult(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, Uri.parse("package:" + getPackageName())), REQUEST_ALL_FILES_ACCESS);
        }
    }

    /** The delete confirmation of the select bar's delete button. */
    public final void confirmDelete() {
        // With nothing selected, no dialog opens.
        if (selectedCount == 0) {
            return;
        }
        Dialog dialog = new Dialog(this, R.style.WideDialog_Style);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_recycle_image);
        // ColorDrawable(0) is fully transparent, so only the layout's own background shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.findViewById(R.id.btn_delete).setOnClickListener(new DialogDismissListener(this, dialog));
        dialog.findViewById(R.id.btn_cancel).setOnClickListener(new DismissDialogClickListener(dialog, 0));
        dialog.show();
    }

    /** Deletes the selected items: through the system request on API 30+, directly below. */
    public final void deleteSelected() {
        // An empty selection does nothing.
        ArrayList<String> paths = new ArrayList<>();
        for (MediaItem item : getSelectedItems()) {
            paths.add(item.path);
        }
        if (paths.isEmpty()) {
            return;
        }
        if (Build.VERSION.SDK_INT >= 30) {
            ArrayList<Uri> uris = new ArrayList<>();
            for (String path : paths) {
                Uri uri = MediaFileUtils.isVideoName(path) ? videoUriForPath(this, path) : imageUriForPath(this, path);
                if (uri != null) {
                    uris.add(uri);
                }
            }
            // pendingDeletePaths is stored before launching because onActivityResult reads it when
            // the confirmation returns. If the launch throws, the error is only logged and the
            // selection stays.
            pendingDeletePaths = paths;
            try {
                startIntentSenderForResult(MediaStore.createDeleteRequest(getContentResolver(), uris).getIntentSender(),
                        REQUEST_DELETE, null, 0, 0, 0, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        // Below API 30 the files are deleted directly, behind a dialog that can't be cancelled.
        Dialog dialog = new Dialog(this, R.style.WideDialog_Style);
        dialog.requestWindowFeature(1);
        dialog.setCancelable(false);
        DialogProgressBinding progress = DialogProgressBinding.inflate(getLayoutInflater());
        dialog.setContentView((CardView) progress.rootCard);
        dialog.show();
        new rh.d(() -> {
            for (String path : paths) {
                // Only files actually deleted are scanned, so MediaStore drops their rows. The
                // callable returns TRUE even when some deletes fail, and FileOperationCallback
                // kinds 1 and 0 both get the paths and the dialog.
                if (new File(path).delete()) {
                    MediaScannerConnection.scanFile(this, new String[]{path}, null, new MediaScanListener(0));
                }
            }
            return Boolean.TRUE;
        }).f(wh.f_2.a)
                .a(new FileOperationCallback(this, paths, dialog, 1))
                .d(new FileOperationCallback(this, paths, dialog, 0));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each branch maps one request code: a confirmed delete runs FolderUpdateTask kind 0 with
        // the waiting paths on the UI thread, and a confirmed hide request runs HideImagesTask
        // kind 1. Cancelled confirmations change nothing, and any result of request 909 leaves
        // selection mode.
        if (requestCode == REQUEST_DELETE && resultCode == RESULT_OK) {
            runOnUiThread(new FolderUpdateTask(this, pendingDeletePaths, 0));
        } else if (requestCode == REQUEST_HIDE_DELETE && resultCode == RESULT_OK) {
            new HideImagesTask(this, 1).run();
        } else if (requestCode == REQUEST_ALL_FILES_ACCESS && Build.VERSION.SDK_INT >= 30) {
            // The settings screen answers no result: whether access is held now is what counts.
            preferences.setStoragePermissionGranted(Environment.isExternalStorageManager());
        } else if (requestCode == 909) {
            deselectAll();
        }
    }

    @Override
    public void onBackPressed() {
        // In selection mode the first back press only clears the selection; the next one leaves
        // the screen.
        if (selectedCount > 0 || binding.selectLayout.getVisibility() == View.VISIBLE) {
            deselectAll();
            return;
        }
        super.onBackPressed();
    }
}
