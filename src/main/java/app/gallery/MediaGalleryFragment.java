/*
 * Lists the device's images and videos from MediaStore in a three-column grid under date headers,
 * and handles selecting, deleting, copying and moving those files. loadImages and loadVideos
 * append rows to mediaItems; groupByDate sorts sortedItems and rebuilds displayItems, the mixed
 * header-and-item list the adapter shows. Selection lives in the selected flags of the MediaItem
 * objects in displayItems: updateSelection counts them, clearSelection resets them, and both
 * report to the static selectionActivity. Results of launched activities and system requests come
 * back to onActivityResult, which removes paths from displayItems, posts a DeleteTask or pushes a
 * CopyJob through MultiHost. Event subscriptions are made in onCreate, before the view exists,
 * while anything that touches mBinding needs onCreateView to have run first.
 */
package app.gallery;

import android.app.PendingIntent;
import android.app.RecoverableSecurityException;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.analytics.task.DispatchHolder;
import app.background.FolderScanTask;
import app.core.DialogUtils;
import app.core.MediaFileUtils;
import model.CopyJob;
import model.DateHeader;
import model.DeleteEvent;
import model.DeleteEvent2;
import model.DeleteEvent3;
import model.FolderChangedEvent;
import model.MediaAddedEvent;
import model.MediaFilterEvent;
import model.MediaItem;
import model.SelectionChangedEvent;
import model.SortChangedEvent;
import model.ViewModeEvent;
import app.files.FileUtils;
import app.gallery.actions.Dispatcher;
import app.gallery3.GallerySettings;
import app.holder.MediaGridAdapter;
import app.errors.ErrorLogger;
import app.scan.MediaScanCompleteListener;
import app.media3.MultiHost;
import app.storage.PrivateDatabase;
import app.touch.TouchListener;
import model.EventType;
import ui.binding.FragmentMediaBinding;

import com.calvonix.privatephoto.Activities.Selection_Image_Activity;
import com.calvonix.privatephoto.FastScrollRecycler.FastScrollRecyclerList;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Set;

import rx.schedulers.Schedulers;

public class MediaGalleryFragment extends androidx.fragment.app.Fragment {
    private static final String ARG_MESSAGE = "message";

    /**
     * Assigned in onCreateView; the methods that change views dereference it without a check, so
     * they must not run before the view exists.
     */
    public FragmentMediaBinding mBinding;

    /**
     * Static and assigned outside this class; updateSelection and onActivityResult call it without
     * a null check, so it must be set before selection changes or results arrive.
     */
    public static Selection_Image_Activity selectionActivity;
    public PrivateDatabase helper;
    /**
     * Rows appended by loadImages and loadVideos. Neither loader clears it, and removeItems drops
     * deleted paths from it.
     */
    public final ArrayList<MediaItem> mediaItems = new ArrayList<>();
    /**
     * groupByDate sorts this list in place and builds displayItems from it; removeItems also drops
     * deleted paths from it.
     */
    public final ArrayList<MediaItem> sortedItems = new ArrayList<>();
    /**
     * Holds DateHeader and MediaItem objects, each header followed by its items; code that scans
     * it checks instanceof before casting.
     */
    public final ArrayList<Object> displayItems = new ArrayList<>();

    public MediaGridAdapter adapter;

    /**
     * Written by updateSelection and set back to 0 by clearSelection and by the request-code-3
     * result.
     */
    public int selectedCount = 0;
    public int spanCount = 3;

    public GallerySettings prefs;

    public int savedSortOrder = 0;
    public int savedViewMode = 0;
    public boolean savedShowThumbs = true;
    public boolean savedShowHidden = false;

    /**
     * Cleared by refreshList once a load has finished.
     */
    public boolean isRefreshing = false;
    /**
     * targetFolder, pendingPaths and selectedPaths are read when the request-code-3 result arrives
     * to build a CopyJob, so targetFolder must be non-null by then.
     */
    public File targetFolder;
    public ArrayList<String> pendingPaths = new ArrayList<>();
    public ArrayList<String> selectedPaths = new ArrayList<>();

    // Counts the selected items and their total size, then updates the selection UI.
    public static void updateSelection(MediaGalleryFragment fragment) {
        // Headers and nulls are skipped; only MediaItem entries with selected set add to count and
        // add their size to totalSize.
        long totalSize = 0L;
        int count = 0;
        for (int i = 0; i < fragment.displayItems.size(); i++) {
            if (fragment.displayItems.get(i) != null && (fragment.displayItems.get(i) instanceof MediaItem)) {
                MediaItem item = (MediaItem) fragment.displayItems.get(i);
                if (item.selected) {
                    count++;
                    totalSize += item.size;
                }
            }
        }
        // With nothing selected, the selection UI is told to leave selection mode and
        // clearSelection runs, which also sets selectedCount to 0.
        if (count == 0) {
            fragment.setRefreshEnabled(false);
            selectionActivity.updateSelectionState(true, false, count, totalSize);
            fragment.clearSelection();
        } else {
            fragment.setRefreshEnabled(true);
            selectionActivity.updateSelectionState(false, true, count, totalSize);
        }
        ((SwipeRefreshLayout) fragment.mBinding.swipeRefresh).setEnabled(count == 0);
        fragment.selectedCount = count;
    }

    /**
     * Each event stream is subscribed on the io scheduler and registered with MultiHost under this
     * fragment, so all subscriptions are tied to it. The MediaAddedEvent stream observes on
     * the main thread; the others go through DialogUtils.observeOnMain.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These locals hold each subscription only long enough to register it; the fragment keeps
        // no reference of its own to any of them.
        rx.Subscription _subMediaAdded = null;
        rx.Subscription _subFolderChanged = null;
        rx.Subscription _subSelectionChanged = null;
        rx.Subscription _subCopyJob = null;
        rx.Subscription _subDeleteEvent3 = null;
        rx.Subscription _subDeleteEvent = null;
        rx.Subscription _subDeleteEvent2 = null;
        rx.Subscription _subSortChanged = null;
        rx.Subscription _subViewModeEvent = null;
        rx.Subscription _subMediaFilterEvent = null;
        {
            // MediaAddedEvent is the only stream that applies the FilterPredicate.delegate
            // transformer and observeOn itself instead of going through DialogUtils.observeOnMain.
            rx.Observable stream = MultiHost.getInstance().getTypedProvider(MediaAddedEvent.class).subscribeOn(Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
            // Each stream gets its own handler number, while every stream reports errors to
            // ErrorLogger(18).
            _subMediaAdded = stream.compose(app.transform.FilterPredicate.delegate).subscribe(new Dispatcher(19, this), new ErrorLogger(18));
            MultiHost.getInstance().register(this, _subMediaAdded);
        }

        {
            rx.Observable stream = MultiHost.getInstance().getTypedProvider(FolderChangedEvent.class).subscribeOn(Schedulers.io());
            _subFolderChanged = DialogUtils.observeOnMain(stream, app.transform.FilterPredicate.delegate).subscribe(new ListenerCallback(this, 5), new ErrorLogger(18));
            MultiHost.getInstance().register(this, _subFolderChanged);
        }

        {
            rx.Observable stream = MultiHost.getInstance().getTypedProvider(SelectionChangedEvent.class).subscribeOn(Schedulers.io());
            // SelectionChangedEvent goes to app.dispatch.Dispatcher, a different class from the
            // imported Dispatcher used for MediaAddedEvent.
            _subSelectionChanged = DialogUtils.observeOnMain(stream, app.transform.FilterPredicate.delegate).subscribe(new app.dispatch.Dispatcher(16, this), new ErrorLogger(18));
            MultiHost.getInstance().register(this, _subSelectionChanged);
        }

        {
            rx.Observable stream = MultiHost.getInstance().getTypedProvider(CopyJob.class).subscribeOn(Schedulers.io());
            _subCopyJob = DialogUtils.observeOnMain(stream, app.transform.FilterPredicate.delegate).subscribe(new ListenerCallback(this, 9), new ErrorLogger(18));
            MultiHost.getInstance().register(this, _subCopyJob);
        }

        {
            rx.Observable stream = MultiHost.getInstance().getTypedProvider(DeleteEvent3.class).subscribeOn(Schedulers.io());
            _subDeleteEvent3 = DialogUtils.observeOnMain(stream, app.transform.FilterPredicate.delegate).subscribe(new ListenerCallback(this, 7), new ErrorLogger(18));
            MultiHost.getInstance().register(this, _subDeleteEvent3);
        }

        {
            rx.Observable stream = MultiHost.getInstance().getTypedProvider(DeleteEvent.class).subscribeOn(Schedulers.io());
            _subDeleteEvent = DialogUtils.observeOnMain(stream, app.transform.FilterPredicate.delegate).subscribe(new ListenerCallback(this, 11), new ErrorLogger(18));
            MultiHost.getInstance().register(this, _subDeleteEvent);
        }

        {
            rx.Observable stream = MultiHost.getInstance().getTypedProvider(DeleteEvent2.class).subscribeOn(Schedulers.io());
            _subDeleteEvent2 = DialogUtils.observeOnMain(stream, app.transform.FilterPredicate.delegate).subscribe(new ListenerCallback(this, 10), new ErrorLogger(18));
            MultiHost.getInstance().register(this, _subDeleteEvent2);
        }

        {
            rx.Observable stream = MultiHost.getInstance().getTypedProvider(SortChangedEvent.class).subscribeOn(Schedulers.io());
            _subSortChanged = DialogUtils.observeOnMain(stream, app.transform.FilterPredicate.delegate).subscribe(new ListenerCallback(this, 12), new ErrorLogger(18));
            MultiHost.getInstance().register(this, _subSortChanged);
        }

        {
            rx.Observable stream = MultiHost.getInstance().getTypedProvider(ViewModeEvent.class).subscribeOn(Schedulers.io());
            _subViewModeEvent = DialogUtils.observeOnMain(stream, app.transform.FilterPredicate.delegate).subscribe(new ListenerCallback(this, 0), new ErrorLogger(18));
            MultiHost.getInstance().register(this, _subViewModeEvent);
        }

        {
            rx.Observable stream = MultiHost.getInstance().getTypedProvider(MediaFilterEvent.class).subscribeOn(Schedulers.io());
            _subMediaFilterEvent = DialogUtils.observeOnMain(stream, app.transform.FilterPredicate.delegate).subscribe(new ListenerCallback(this, 6), new ErrorLogger(18));
            MultiHost.getInstance().register(this, _subMediaFilterEvent);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentMediaBinding.inflate(getLayoutInflater(), container);
        // prefs and helper are created here, not in onCreate, so they stay null until the view is
        // built.
        prefs = GallerySettings.getInstance(getActivity());
        helper = new PrivateDatabase(getActivity());
        ((SwipeRefreshLayout) mBinding.swipeRefresh).setColorSchemeResources(android.R.color.holo_orange_light,
                android.R.color.holo_green_light);

        // Reset to 3 to match the three columns setupRecycler gives the GridLayoutManager.
        spanCount = 3;
        // The saved settings are read before setupRecycler because the adapter is built with
        // savedShowHidden.
        savedSortOrder = prefs.getFilterPhotos();
        savedViewMode = prefs.getSortOrder();
        savedShowThumbs = prefs.isSortTypeEnabled();
        savedShowHidden = prefs.isLabelDisplayed();
        // The adapter exists before loadAllMedia starts, so the load has a non-null adapter to
        // work with.
        setupRecycler();
        loadAllMedia();

        ((SwipeRefreshLayout) mBinding.swipeRefresh).setOnRefreshListener(new ListenerCallback(this, 8));
        ((FastScrollRecyclerList) mBinding.recyclerList).addOnItemTouchListener(new TouchListener(3, this));
        return (RelativeLayout) mBinding.rootLayout;

    }

    /**
     * Builds one MediaStore URI per path, video or image by MediaFileUtils.isVideoName. It passes
     * them as a single createDeleteRequest, which needs API 30 or later. Request code 3 is the one
     * checked in the result handler below.
     */
    public final void requestDelete(FragmentActivity a, ArrayList<String> toDelete) {
        // The activity argument supplies the resolver for the delete request, while the URI
        // lookups below use getActivity().
        ArrayList<Uri> urisToModify = new ArrayList<>();
        for (int i = 0; i < toDelete.size(); i++) {

            // The collection is chosen by file name only: a path MediaFileUtils.isVideoName
            // accepts is looked up among videos, any other among images. A lookup that finds no
            // row inserts one, and a lookup that throws adds null.
            if (MediaFileUtils.isVideoName(toDelete.get(i))) {
                urisToModify.add(getVideoUri(getActivity(), (String) toDelete.get(i)));

            } else {
                urisToModify.add(getImageUri((String) toDelete.get(i), getActivity()));
            }
        }
        ContentResolver contentResolver = a.getContentResolver();

        try {
            // createDeleteRequest asks the user to confirm all URIs in one system dialog; the
            // answer comes back to onActivityResult under request code 3.
            PendingIntent pendingIntent = MediaStore.createDeleteRequest(contentResolver, urisToModify);

            IntentSender sender = pendingIntent.getIntentSender();
            try {
                startIntentSenderForResult(sender, 3, null, 0,
                        0, 0, null);
            } catch (IntentSender.SendIntentException e) {
                e.fillInStackTrace();
            }

        } catch (SecurityException e) {
            e.fillInStackTrace();

            // When the resolver throws, only a RecoverableSecurityException offers a user action
            // to launch; it uses the same request code 3 so its result is handled the same way.
            // Any other SecurityException is only logged.
            RecoverableSecurityException recoverableSecurityException = e instanceof RecoverableSecurityException ? (RecoverableSecurityException) e : null;
            IntentSender intentSender = null;
            if (Build.VERSION.SDK_INT >= 26 && recoverableSecurityException != null) {
                intentSender = recoverableSecurityException.getUserAction().getActionIntent().getIntentSender();
                try {
                    startIntentSenderForResult(intentSender, 3, null, 0,
                            0, 0, null);
                } catch (IntentSender.SendIntentException ex) {
                    ex.fillInStackTrace();
                }
            }
        }
    }

    /**
     * For each deleted path, removes the first item in sortedItems, then the first in mediaItems,
     * whose path matches ignoring case. Each removal through the list is followed at once by
     * break, so the iterator is never advanced after the list changes. Later duplicates of a path
     * stay, and displayItems is left to removeFromDisplay.
     */
    public final void removeItems(ArrayList<String> deletedPaths2) {
        if (!deletedPaths2.isEmpty()) {
            Iterator<String> it = deletedPaths2.iterator();
            while (it.hasNext()) {
                String deletedPath = it.next();
                Iterator<MediaItem> it2 = sortedItems.iterator();
                while (it2.hasNext()) {
                    MediaItem item = it2.next();
                    if (item.path.equalsIgnoreCase(deletedPath)) {
                        sortedItems.remove(item);
                        break;
                    }
                }
            }
            Iterator<String> it3 = deletedPaths2.iterator();
            while (it3.hasNext()) {
                String deletedPath2 = it3.next();
                Iterator<MediaItem> it4 = mediaItems.iterator();
                while (it4.hasNext()) {
                    MediaItem item2 = it4.next();
                    if (item2.path.equalsIgnoreCase(deletedPath2)) {
                        mediaItems.remove(item2);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Builds a three-column grid whose span sizes come from GridSpanLookup(2, this), plus an
     * adapter over displayItems. Calling it again replaces both the adapter and the layout
     * manager. It reads prefs, so onCreateView must have set prefs first.
     */
    public final void setupRecycler() {
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        adapter = new MediaGridAdapter(getActivity(), displayItems, savedShowHidden, new DispatchHolder(17, this));
        layoutManager.setSpanSizeLookup(new GridSpanLookup(2, this));
        ((FastScrollRecyclerList) mBinding.recyclerList).setLayoutManager(layoutManager);
        ((FastScrollRecyclerList) mBinding.recyclerList).setAdapter(adapter);
        ((FastScrollRecyclerList) mBinding.recyclerList).setScrollHide(prefs.isGalleryScrollEnabled());
        ((FastScrollRecyclerList) mBinding.recyclerList).setSwipeRefreshLayout((SwipeRefreshLayout) mBinding.swipeRefresh);
    }

    /**
     * Posts RefreshRunnable2(this, 1) to the UI thread, turns scroll-hide off while loading, and
     * starts FilterCallable(this, 1) with ListenerCallback 3 and 4 attached. refreshList later
     * restores scroll-hide from prefs. A RuntimeException thrown while starting is only printed.
     */
    public final void loadAllMedia() {
        try {
            requireActivity().runOnUiThread(new RefreshRunnable2(this, 1));

            ((FastScrollRecyclerList) mBinding.recyclerList).setScrollHide(false);
            new rh.d(new FilterCallable(this, 1))
                    .f(wh.f_2.a)
                    .a(new ListenerCallback(this, 3))
                    .d(new ListenerCallback(this, 4));
        } catch (RuntimeException e2) {
            e2.printStackTrace();

        }
    }

    /**
     * Returns the paths of the selected items and removes those items from displayItems, together
     * with a date header that would be left with no items after it. It also sets selectionMode to
     * false on the MediaItem entries it visits. Example: in [H1, A, H2, B] with A selected, A has
     * a header on both sides, so A and then H1 are removed, leaving [H2, B], and i comes back to 1
     * to check B.
     */
    public final ArrayList<String> collectSelectedPaths() {
        ArrayList<String> selectedPaths1 = new ArrayList<>();
        int i = 0;
        while (i < displayItems.size()) {
            if (displayItems.get(i) != null && (displayItems.get(i) instanceof MediaItem)) {
                MediaItem item = (MediaItem) displayItems.get(i);
                item.selectionMode = false;
                if (item.selected) {
                    selectedPaths1.add(item.path);
                    // dH is true when a header sits just before the item and dH2 when one sits
                    // just after it; together they mean the item is its group's only member.
                    boolean dH = i != 0 && (displayItems.get(i - 1) instanceof DateHeader);
                    boolean dH2 = i < displayItems.size() - 2 && (displayItems.get(i + 1) instanceof DateHeader);
                    if (dH && dH2) {
                        displayItems.remove(i);
                        displayItems.remove(i - 1);
                    } else if (i == displayItems.size() - 1) {
                        displayItems.remove(i);
                        if (dH) {
                            displayItems.remove(i - 1);
                        }
                    } else {
                        displayItems.remove(i);
                    }
                    // Stepping back before the i++ below makes up for the left shift the removal
                    // caused, so the entry that moved into this slot is not skipped.
                    if (i != 0) {
                        i--;
                    }
                }
            }
            i++;
        }
        return selectedPaths1;
    }

    /**
     * Finds the image row whose _data equals the path, newest date_added first, and returns the
     * collection URI with that _id appended. With no match it inserts a row holding only _data and
     * returns the new URI; an Exception returns null. The cursor is closed on every way out.
     */
    public final Uri getImageUri(String filePath, FragmentActivity a) {
        ContentResolver cr = a.getContentResolver();
        Cursor cursor = null;
        try {
            Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            cursor = cr.query(uri, new String[]{"_id"}, "_data = ?", new String[]{filePath}, "date_added DESC");
            if (cursor != null && cursor.moveToFirst()) {
                long id = (long) cursor.getInt(cursor.getColumnIndexOrThrow("_id"));
                Uri build = uri.buildUpon().appendPath(Integer.toString((int) id)).build();
                cursor.close();
                return build;
            }
            ContentValues values = new ContentValues();
            values.put("_data", filePath);
            Uri insert = cr.insert(uri, values);
            if (cursor != null) {
                cursor.close();
            }
            return insert;
        } catch (Exception e) {
            e.printStackTrace();
            if (cursor != null) {
                cursor.close();
            }
            return null;
        } catch (Throwable th) {
            if (cursor != null) {
                cursor.close();
            }
            throw th;
        }
    }

    /**
     * Appends one MediaItem per image row, newest date_modified first, skipping rows with no path
     * and rows whose parent folder is in the excluded-folder list from prefs. Any Exception ends
     * the scan and keeps the rows added so far.
     */
    public final void loadImages() {
        ArrayList<String> hiddenPaths = new ArrayList<>(prefs.getExcludedFolders());
        try {
            String[] projection = {"_data", "bucket_display_name", "date_modified", "_display_name", "_size"};
            Uri uri = Build.VERSION.SDK_INT >= 29 ? MediaStore.Images.Media.getContentUri("external") : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            Cursor cursor = getActivity().getContentResolver().query(uri, projection, null, null, "date_modified DESC");
            if (cursor != null) {
                try {
                cursor.moveToFirst();
                for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
                    String absolutePathOfImage = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                    String fileName = cursor.getString(cursor.getColumnIndexOrThrow("_display_name"));
                    if (absolutePathOfImage == null) {
                        continue;
                    }
                    // The parent path is the text before the separator that precedes the file
                    // name. For "/storage/DCIM/Cam/a.jpg" with name "a.jpg", the name starts at
                    // index 18, and substring(0, 17) gives "/storage/DCIM/Cam". If the name is not
                    // found or starts at index 0, File.getParent is used.
                    int nameIndex = absolutePathOfImage.lastIndexOf(fileName);
                    String parentPath = nameIndex > 0 ? absolutePathOfImage.substring(0, nameIndex - 1) : new File(absolutePathOfImage).getParent();
                    // Excluded folders match by exact string, so a subfolder of an excluded folder
                    // is still listed.
                    if (!hiddenPaths.contains(parentPath)) {
                        String folderName = cursor.getString(cursor.getColumnIndexOrThrow("bucket_display_name"));
                        // MediaStore gives date_modified in seconds; multiplying by 1000 gives the
                        // milliseconds that groupByDate formats.
                        long dateModified = cursor.getLong(cursor.getColumnIndexOrThrow("date_modified")) * 1000;
                        long fileSize = cursor.getLong(cursor.getColumnIndexOrThrow("_size"));
                        MediaItem mediaItem = new MediaItem();
                        mediaItem.path = absolutePathOfImage;
                        mediaItem.name = fileName;
                        mediaItem.bucketName = folderName;
                        mediaItem.dateModified = dateModified;
                        mediaItem.isVideo = false;
                        mediaItem.size = fileSize;
                        mediaItems.add(mediaItem);
                    }
                }
                } finally {
                    cursor.close();
                }
            }
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

    /**
     * Same lookup-or-insert as getImageUri, against the video collection; it returns null when an
     * Exception is thrown.
     */
    public final Uri getVideoUri(Context context, String filePath) {
        ContentResolver contentResolver = context.getContentResolver();
        Cursor cursor = null;
        try {
            Uri baseUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            Uri uriToReturn;
            cursor = contentResolver.query(baseUri, new String[]{"_id"}, "_data = ?", new String[]{filePath}, "date_added DESC");

            if (cursor != null && cursor.moveToFirst()) {
                int id = cursor.getInt(cursor.getColumnIndexOrThrow("_id"));
                Uri retUri = baseUri.buildUpon().appendPath(Integer.toString(id)).build();
                cursor.close();
                return retUri;
            } else {
                ContentValues values = new ContentValues();
                values.put("_data", filePath);
                uriToReturn = contentResolver.insert(baseUri, values);
                if (cursor != null) {
                    cursor.close();
                }
                return uriToReturn;
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (cursor != null) {
                cursor.close();
            }
            return null;

        } catch (Throwable th) {
            if (cursor != null) {
                cursor.close();
            }
            throw th;
        }
    }

    /**
     * Same row-to-MediaItem mapping and folder exclusion as loadImages, over the video collection,
     * with isVideo set and the duration copied from the row.
     */
    public final void loadVideos() {
        Uri videoCollection;
        if (Build.VERSION.SDK_INT >= 29) {
            videoCollection = MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL);
        } else {
            videoCollection = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        }

        String[] columns = {
                MediaStore.Video.Media.DATA,           /* 0 */
                MediaStore.Video.Media.DISPLAY_NAME,   /* 1 */
                MediaStore.Video.Media.SIZE,           /* 2 */
                MediaStore.Video.Media.DURATION,       /* 3 */
                MediaStore.Video.Media.DATE_MODIFIED,   /* 4 */
                MediaStore.Video.Media.BUCKET_DISPLAY_NAME   /* 5 */
        };

        ArrayList<String> hiddenPaths = new ArrayList<>(prefs.getExcludedFolders());

        try {

            Cursor cursor = getActivity().getContentResolver().query(videoCollection, columns, null, null,
                    MediaStore.Video.Media.DATE_MODIFIED + " DESC");
            if (cursor != null) {
                try {
                // The duration column index is looked up once, before the loop, and reused for
                // each row.
                int durationCol = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION);

                cursor.moveToFirst();

                while (!cursor.isAfterLast()) {

                    String imagePath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                    String imageName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME));

                    String folderName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.BUCKET_DISPLAY_NAME));
                    int nameIndex = imagePath.lastIndexOf(imageName);
                    String parentPath = nameIndex > 0 ? imagePath.substring(0, nameIndex - 1) : new File(imagePath).getParent();
                    if (!hiddenPaths.contains(parentPath)) {

                        long dateModified = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATE_MODIFIED)) * 1000;
                        long size2 = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE));
                        MediaItem mediaItem = new MediaItem();
                        mediaItem.path = imagePath;
                        mediaItem.name = imageName;
                        mediaItem.bucketName = folderName;
                        mediaItem.dateModified = dateModified;
                        mediaItem.isVideo = true;
                        mediaItem.duration = cursor.getLong(durationCol);
                        mediaItem.size = size2;
                        mediaItems.add(mediaItem);
                        mediaItems.size();


                    }

                    cursor.moveToNext();
                }
                } finally {
                    cursor.close();
                }
            }
        } catch (Exception ex) {
            ex.fillInStackTrace();
        }
    }

    /**
     * The same allFiles list is handed to FolderScanTask and to both ActionCallback instances, so
     * all three work on one list.
     */
    public final void scanFiles() {
        final ArrayList<String> allFiles = new ArrayList<>();
        new rh.d(new FolderScanTask(4, this, allFiles))
                .f(wh.f_2.a)
                .a(new ActionCallback(this, allFiles, 0))
                .d(new ActionCallback(this, allFiles, 1));
    }

    /** The same as PhotoGalleryFragment.uniqueFile, which this delegates to. */
    public static File uniqueFile(int count, File folder, String filePath1) {
        return PhotoGalleryFragment.uniqueFile(count, folder, filePath1);
    }

    /**
     * Images are re-encoded as PNG after EXIF rotation and downsampling, whatever their source
     * format. Videos are copied byte for byte and labelled video/mp4. Returns the stored file
     * path, or null on IOException or when an image cannot be decoded.
     */
    public final String copyToGallery(String originalFilePath, String fileName, File copyPathFile, FragmentActivity activity) {
        FileOutputStream imageOutStream = null;
        ContentResolver resolver = activity.getContentResolver();
        String url = null;
        Uri uri = null;

        // The folder path is kept from Pictures or DCIM on. For example,
        // ".../Pictures/Trips/Beach" becomes "Pictures/Trips/Beach". Targets outside both leave
        // path null.
        String path = null;
        // The Pictures test runs first, so a path that contains both names keeps the part from
        // Pictures on.
        if (copyPathFile.getPath().contains(android.os.Environment.DIRECTORY_PICTURES)) {
            path = copyPathFile.getPath().substring(copyPathFile.getPath().indexOf(android.os.Environment.DIRECTORY_PICTURES));
        } else if (copyPathFile.getPath().contains(android.os.Environment.DIRECTORY_DCIM)) {
            path = copyPathFile.getPath().substring(copyPathFile.getPath().indexOf(android.os.Environment.DIRECTORY_DCIM));
        }

        try {

            // Only names that FileUtils.isMp4 accepts take the byte-copy branch; every other file
            // is decoded as a bitmap.
            if (FileUtils.isMp4(new File(originalFilePath).getName())) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Video.Media.DISPLAY_NAME, fileName);
                values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
                // This path tells media scanner that where we have saved our file so other apps will automatically found it

                values.put(MediaStore.Video.Media.RELATIVE_PATH, path);
                // RELATIVE_PATH is a MediaStore column from API 29 on; it sets the folder of the
                // new entry inside shared storage.
                uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);

                imageOutStream = (FileOutputStream) resolver.openOutputStream(uri);

                FileInputStream in = new FileInputStream(originalFilePath);
                try {
                    FileChannel inChannel = in.getChannel();
                    FileChannel outChannel = imageOutStream.getChannel();
                    inChannel.transferTo(0, inChannel.size(), outChannel);
                } finally {
                    in.close();
                }
                // It is closed here and again in finally; a second close of a FileOutputStream has
                // no effect.
                imageOutStream.close();

            } else {
                Bitmap image = loadOrientedBitmap(originalFilePath);
                if (image == null) {
                    return null;
                }

                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
                // This path tells media scanner that where we have saved our file so other apps will automatically found it

                values.put(MediaStore.Images.Media.RELATIVE_PATH, path);
                uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

                imageOutStream = (FileOutputStream) resolver.openOutputStream(uri);

                // PNG ignores the quality value of 100. A false return is turned into an
                // IOException, so the method returns null.
                if (!image.compress(Bitmap.CompressFormat.PNG, 100, imageOutStream)) {

                    // Error
                    imageOutStream.flush();
                    throw new IOException("PNG encoding failed");
                }

            }

            // The stored path is read back from the new row's _data column and handed to the media
            // scanner when it is non-null.
            url = getPathFromUri(uri, activity);

            if (url != null) {
                MediaScannerConnection.scanFile(getActivity(), new String[]{url}, null, new MediaScanCompleteListener(3));
            }
            return url;

        } catch (IOException ex) {
            ex.fillInStackTrace();
            return null;
        } finally {
            if (imageOutStream != null) {
                try {
                    imageOutStream.close();
                } catch (IOException ex)

                {
                    ex.fillInStackTrace();
                }
            }
        }
    }

    /**
     * Reads the _data column of the first row for the URI, and returns null only when the query
     * gives no cursor.
     */
    public final String getPathFromUri(Uri contentUri, FragmentActivity activity) {
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = activity.getContentResolver().query(contentUri, proj, null, null, null);
        if (cursor == null) {
            return null;
        }
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        String mediaPath = cursor.getString(column_index);
        cursor.close();
        return mediaPath;
    }


    /**
     * Decodes a downsampled bitmap and rotates it by 90, 180 or 270 degrees to match the EXIF
     * orientation tag; other orientation values leave it as decoded. An Exception returns whatever
     * bm held at that point, which is null if decoding gave nothing.
     */
    public static Bitmap loadOrientedBitmap(String photoPath) {
        Bitmap bm = null;

        try {
            bm = decodeSampledBitmap(new File(photoPath));
            ExifInterface ei = new ExifInterface(photoPath);
            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            Matrix matrix = new Matrix();
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                matrix.postRotate(90);
                bm = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, true);
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                matrix.postRotate(180);
                bm = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, true);
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                matrix.postRotate(270);
                bm = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, true);
            }
        } catch (Exception err) {
            err.fillInStackTrace();
        }


        return bm;
    }

    /**
     * Reads only the image bounds first, then decodes with a power-of-two inSampleSize. The limits
     * are 1080 for width and 768 for height, tested against half the original size. Example:
     * 4000x3000 halves to 2000x1500; at scale 1 neither half is below its limit, so scale becomes
     * 2, and 1500 / 2 = 750 < 768 ends the loop. The result is 2000x1500. A 1920x1080 image halves
     * to a height of 540, so scale stays 1.
     */
    public static Bitmap decodeSampledBitmap(File f) throws IOException {

        final int IMAGE_MAX_SIZE = 1080;

        final int IMAGE_MAX_SIZE_HEIGHT = 768;

        int scale = 1;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (FileInputStream boundsIn = new FileInputStream(f)) {
            BitmapFactory.decodeStream(boundsIn, null, options);
        }
        int imgHeight = options.outHeight;
        int imgWidth = options.outWidth;
        if (imgHeight > IMAGE_MAX_SIZE_HEIGHT || imgWidth > IMAGE_MAX_SIZE) {
            // The loop tests the halved size and stops as soon as either halved side divided by
            // scale drops below its limit.
            int imgHeight1 = imgHeight / 2;
            int imgWidth1 = imgWidth / 2;
            while (true) {
                int i = scale;
                if (imgHeight1 / i < IMAGE_MAX_SIZE_HEIGHT || imgWidth1 / i < IMAGE_MAX_SIZE)
                    break;
                scale = i * 2;
            }
        }
        options.inSampleSize = scale;
        options.inJustDecodeBounds = false;
        try (FileInputStream in = new FileInputStream(f)) {
            return BitmapFactory.decodeStream(in, null, options);
        }
    }


    /**
     * Copies source into a name made unique in destination by uniqueFile, deletes the source, then
     * scans both paths so MediaStore drops the old entry and adds the new one. It returns the new
     * path. Opening or copy failures propagate as IOException, and the source is deleted only
     * after the copy returns.
     */
    public final String moveFile(File source, File destination) throws IOException {
        destination = uniqueFile(0, destination, source.getName());
        try (FileChannel dest = new FileOutputStream(destination).getChannel();
             FileChannel src = new FileInputStream(source).getChannel()) {
            FileUtils.transferAll(src, dest);
            // src is closed before the delete; try-with-resources closes it again on exit.
            src.close();
            source.delete();
            if (source.getPath() != null) {
                MediaScannerConnection.scanFile(getActivity(), new String[]{source.getPath()}, null, new MediaScanCompleteListener(3));
            }
            if (destination.getPath() != null) {
                MediaScannerConnection.scanFile(getActivity(), new String[]{destination.getPath()}, null, new MediaScanCompleteListener(3));
            }
            return destination.getPath();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK. Codes 2222 and 1001 both take the selected paths out of
        // displayItems and post a DeleteTask; they differ only in the DeleteTask mode, 3 or 0.
        if (requestCode == 2222 && resultCode == -1) {
            final ArrayList<String> deletedPaths = collectSelectedPaths();
            // DeleteTask gets its own copy of the path list.
            final ArrayList<String> deletedPaths2 = new ArrayList<>(deletedPaths);
            getActivity().runOnUiThread(new DeleteTask(this, deletedPaths2, 3));
        } else if (requestCode == 3) {
            if (resultCode == -1) {
                Toast.makeText(getActivity(), getString(com.calvonix.privatephoto.R.string.txt_move_successfully_string), Toast.LENGTH_SHORT).
                        show();
                MultiHost host = MultiHost.getInstance();
                targetFolder.getName();
                // On success the CopyJob carries pendingPaths; otherwise it carries an empty list,
                // with the same selectedPaths and target folder.
                host.push(new CopyJob(selectedPaths, targetFolder.getAbsolutePath(), pendingPaths));
            } else {
                MultiHost host = MultiHost.getInstance();
                targetFolder.getName();
                host.push(new CopyJob(selectedPaths, targetFolder.getAbsolutePath(), new ArrayList<>()));
            }
            // The selection is reset whatever the result code.
            selectedCount = 0;
            selectionActivity.updateSelectionState(true, false, 0, 0L);
            clearSelection();

        } else if (requestCode == 1001 && resultCode == -1) {

            final ArrayList<String> deletedPaths = collectSelectedPaths();
            final ArrayList<String> deletedPaths2 = new ArrayList<>(deletedPaths);
            getActivity().runOnUiThread(new DeleteTask(this, deletedPaths2, 0));

        }
        // The granted tree URI keeps persistable read and write permission and is saved before the
        // folder scan starts.
        if (requestCode == 5555 && resultCode == -1) {
            if (data != null) {

                Uri treeUri = data.getData();
                getActivity().getContentResolver().takePersistableUriPermission(treeUri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                prefs.setHiddenUri(treeUri.toString());
                scanFiles();
            }
        }
        // 909 only resets the selection, whatever the result code.
        if (requestCode == 909) {
            clearSelection();
            selectionActivity.updateSelectionState(true, false, 0, 0L);
        }

    }

    /**
     * Clears both selection flags on every MediaItem in displayItems, redraws the list, zeroes
     * selectedCount and re-enables swipe-to-refresh.
     */
    public final void clearSelection() {
        for (int i = 0; i < displayItems.size(); i++) {
            if (displayItems.get(i) != null && (displayItems.get(i) instanceof MediaItem)) {
                MediaItem item = (MediaItem) displayItems.get(i);
                item.selectionMode = false;
                item.selected = false;
            }
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        selectedCount = 0;
        setRefreshEnabled(true);
    }

    /**
     * Ends a load: stops the refresh spinner, restores scroll-hide from prefs after the loaders
     * turned it off, redraws or builds the adapter, pushes an EventType through MultiHost, and
     * switches between the list and the empty view.
     */
    public final void refreshList() {
        ((SwipeRefreshLayout) mBinding.swipeRefresh).setRefreshing(false);
        isRefreshing = false;
        ((FastScrollRecyclerList) mBinding.recyclerList).setScrollHide(prefs.isGalleryScrollEnabled());
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        } else {
            setupRecycler();
        }
        MultiHost.getInstance().push(new EventType());
        updateEmptyState();

    }

    /**
     * Shows the empty layout instead of the list when displayItems has no entries.
     */
    public final void updateEmptyState() {
        if (displayItems == null || displayItems.isEmpty()) {
            ((FastScrollRecyclerList) mBinding.recyclerList).setVisibility(View.GONE);
            ((LinearLayout) mBinding.emptyLayout).setVisibility(View.VISIBLE);
        } else {
            ((FastScrollRecyclerList) mBinding.recyclerList).setVisibility(View.VISIBLE);
            ((LinearLayout) mBinding.emptyLayout).setVisibility(View.GONE);
        }
    }

    /**
     * Starts the same FilterCallable load as loadAllMedia but with mode 0, with RefreshRunnable2
     * mode 0, and with ListenerCallback 1 and 2 attached through qh.c_2.
     */
    public final void reloadMedia() {
        try {
            requireActivity().runOnUiThread(new RefreshRunnable2(this, 0));

            ((FastScrollRecyclerList) mBinding.recyclerList).setScrollHide(false);
            ih.b_2 task = new rh.d(new FilterCallable(this, 0))
                    .f(wh.f_2.a);
            // If jh.b_2.a is null, this NullPointerException is caught by the handler below and
            // only printed, so nothing loads.
            if (jh.b_2.a == null) {
                throw new NullPointerException("scheduler == null");
            }
            task.b(jh.b_2.a)
                    .c(new qh.c_2(new ListenerCallback(this, 1), new ListenerCallback(this, 2)));
        } catch (RuntimeException e2) {
            e2.printStackTrace();

        }
    }

    public final void setRefreshEnabled(boolean enabled) {
        if (enabled) {
            ((SwipeRefreshLayout) mBinding.swipeRefresh).setEnabled(true);
        } else {
            ((SwipeRefreshLayout) mBinding.swipeRefresh).setEnabled(false);
        }
    }

    /**
     * Sorts sortedItems with SortComparator(1, this), then rebuilds displayItems as one DateHeader
     * per day label followed by that day's items. When sortedItems is empty, displayItems is left
     * untouched rather than cleared.
     */
    public final void groupByDate() {
        if (!sortedItems.isEmpty()) {
            Collections.sort(sortedItems, new SortComparator(1, this));
            displayItems.clear();
            LinkedHashMap<String, ArrayList<MediaItem>> groups = new LinkedHashMap<>();
            // The label holds the weekday, abbreviated month, day and year in the default locale,
            // so items from the same calendar day share a group.
            SimpleDateFormat format = new SimpleDateFormat("EEEE, MMM dd yyyy", Locale.getDefault());

            Iterator it = sortedItems.iterator();
            while (it.hasNext()) {
                MediaItem item = (MediaItem) it.next();
                String dateLabel = format.format(Long.valueOf(item.dateModified));

                // LinkedHashMap keeps groups in the order their first item appears in the sorted
                // list; an item whose label was seen earlier joins that earlier group even if
                // other days came in between.
                ArrayList<MediaItem> list = groups.containsKey(dateLabel) ? groups.get(dateLabel) : new ArrayList<>();
                if (list == null) {
                    list = new ArrayList<>();
                }
                list.add(item);
                groups.put(dateLabel, list);
            }

            Set<String> keySet = groups.keySet();
            ArrayList<String> keys = new ArrayList<>(keySet);

            for (int i = 0; i < keys.size(); i++) {

                ArrayList<MediaItem> items = groups.get(keys.get(i));
                if (!(items == null || items.isEmpty())) {

                    DateHeader header = new DateHeader();
                    header.title = keys.get(i);
                    header.items = items;
                    displayItems.add(header);

                    for (int j = 0; j < items.size(); j++) {
                        displayItems.add(items.get(j));
                    }
                }
            }
        }
    }

    /**
     * For each deleted path, removes matching MediaItem entries from displayItems, ignoring case,
     * with the same header handling as collectSelectedPaths, then redraws and updates the empty
     * view. Nothing happens when displayItems is empty.
     */
    public final void removeFromDisplay(ArrayList<String> deletedPathsClone) {
        if (displayItems != null && !displayItems.isEmpty()) {
            for (int i = 0; i < deletedPathsClone.size(); i++) {
                int j = 0;
                while (j < displayItems.size()) {
                    Object item = displayItems.get(j);
                    if (item instanceof MediaItem && ((MediaItem) item).path.equalsIgnoreCase(deletedPathsClone.get(i))) {
                        boolean dH = j != 0 && displayItems.get(j - 1) instanceof DateHeader;
                        boolean dH2 = j < displayItems.size() - 2 && displayItems.get(j + 1) instanceof DateHeader;
                        if (dH && dH2) {
                            displayItems.remove(j);
                            displayItems.remove(j - 1);
                        } else if (j == displayItems.size() - 1) {
                            displayItems.remove(j);
                            if (dH) {
                                displayItems.remove(j - 1);
                            }
                        } else {
                            displayItems.remove(j);
                        }
                        // Stepping back offsets the left shift the removal caused, so the next
                        // entry is still checked.
                        if (j != 0) {
                            j--;
                        }
                        // For the last path, the scan stops after its first match; earlier paths
                        // keep scanning and can remove more than one match.
                        if (i == deletedPathsClone.size() - 1) {
                            break;
                        }
                    }
                    j++;
                }
            }

            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            updateEmptyState();
        }


    }


}
