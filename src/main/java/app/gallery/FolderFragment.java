/*
 * Lists the device's image and video folders as albums in a three-column grid. scanMedia queries
 * MediaStore for images and then for videos and groups each row by folder path into albumsByPath.
 * Each group becomes a DateHeader that goes into both folders, the list the adapter shows, and
 * allFolders, so both lists hold the same header objects. loadAlbums and refreshAlbums run a
 * BackgroundTask on ServiceRegistry.registry, and their results, the bus events and
 * swipe-to-refresh all come back through GalleryLoadCallback instances that differ only by kind.
 * removeDeletedItems prunes removed paths from both lists in place and then redraws the grid.
 */
package app.gallery;

import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.calvonix.privatephoto.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;

import rx.schedulers.Schedulers;

import app.tasks.AsyncTask2;
import app.analytics.task.CallbackObserver;
import app.binding.FolderFragmentBinding;
import app.observers.ConsumerPair;
import app.core.DialogUtils;
import app.defaults.Callbacks;
import rx.exceptions.Exceptions;
import model.DeleteEvent3;
import model.CopyJob;
import model.DateHeader;
import model.DeleteEvent;
import model.DeleteEvent2;
import model.MediaFilterEvent;
import model.MediaItem;
import model.SelectionChangedEvent;
import model.SortChangedEvent;
import model.ViewModeEvent;
import app.filter.FilterPredicate;
import app.gallery.actions.Dispatcher;
import app.gallery3.GallerySettings;
import app.holder.FolderAdapter;
import app.holders.ServiceRegistry;
import app.errors.ErrorLogger;
import app.media3.MultiHost;
import rx.plugins.RxJavaHooks;
import app.reactive.Disposable;
import app.scan.MediaScanCompleteListener;
import rx.android.schedulers.AndroidSchedulers;
import model.FolderChangedEvent;
import app.sort.ListComparator;
import app.touch.TouchListener;
import app.ui.ViewDelegate;
import views.ViewFinder;

public class FolderFragment extends androidx.fragment.app.Fragment {
    /**
     * Built in setupAdapter, so it is null until onCreateView has run; removeDeletedItems checks
     * for that before redrawing.
     */
    public FolderAdapter folderAdapter;
    public FolderFragmentBinding binding;
    /**
     * The albums the grid shows. The adapter is handed this same list object, so clearing or
     * editing it in place changes what the grid shows on its next redraw.
     */
    public final ArrayList folders = new ArrayList<>();
    /**
     * Every album from the last scan. The DateHeader objects are the same instances as those in
     * folders, so item changes made through one list show in the other.
     */
    public final ArrayList allFolders = new ArrayList<>();
    public GallerySettings preferences;
    /**
     * Read in onCreateView from "Gallery_sort_album", with 2 when the key is unset; sortFolders
     * takes the item order from the settings object instead.
     */
    public int sortMode = 0;
    /**
     * Read in onCreateView from "Gallery_sort_type_album", with true when the key is unset.
     */
    public boolean sortAscending = true;
    /**
     * Maps a folder path to its items. A LinkedHashMap keeps keys in first-seen order, and because
     * both queries are newest-first, the folder holding the newest image comes first.
     */
    public final LinkedHashMap albumsByPath = new LinkedHashMap<>();
    /**
     * Set to true when loadAlbums starts a load.
     */
    public boolean isLoading = false;

    @Override
    public final void onCreate(Bundle bundle) {
        // Every stream below passes through this transformer, so null events are dropped before
        // any callback sees them.
        FilterPredicate viewDelegate = FilterPredicate.instance;
        super.onCreate(bundle);
        // This subscription alone moves to the main thread with observeOn inline, and any
        // exception thrown while building or registering it is swallowed, so the fragment still
        // starts without selection updates.
        try {
            MultiHost
                    .getInstance()
                    .register(this, MultiHost.getInstance()
                            .getTypedProvider(SelectionChangedEvent.class)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .compose(viewDelegate).subscribe(new GalleryLoadCallback(this, 7), new ErrorLogger(18)));
        } catch (Exception ignored) {}
        // Each event type reaches GalleryLoadCallback with its own kind: CopyJob 12, DeleteEvent3
        // 14, DeleteEvent 1, DeleteEvent2 13, FolderChangedEvent 8, SortChangedEvent 9,
        // ViewModeEvent 11, MediaFilterEvent 0, SelectionChangedEvent 7. Every stream shares
        // ErrorLogger tag 18, so the log lines cannot tell these streams apart.
        MultiHost
                .getInstance()
                .register(this, DialogUtils.observeOnMain(
                        MultiHost.getInstance().getTypedProvider(CopyJob.class).subscribeOn(Schedulers.io()),
                        viewDelegate).subscribe(new GalleryLoadCallback(this, 12), new ErrorLogger(18)));
        MultiHost
                .getInstance()
                .register(this, DialogUtils.observeOnMain(
                        MultiHost.getInstance().getTypedProvider(DeleteEvent3.class).subscribeOn(Schedulers.io()),
                        viewDelegate).subscribe(new GalleryLoadCallback(this, 14), new ErrorLogger(18)));
        MultiHost
                .getInstance()
                .register(this, DialogUtils.observeOnMain(
                        MultiHost.getInstance().getTypedProvider(DeleteEvent.class).subscribeOn(Schedulers.io()),
                        viewDelegate).subscribe(new GalleryLoadCallback(this, 1), new ErrorLogger(18)));
        MultiHost
                .getInstance()
                .register(this, DialogUtils.observeOnMain(
                        MultiHost.getInstance().getTypedProvider(DeleteEvent2.class).subscribeOn(Schedulers.io()),
                        viewDelegate).subscribe(new GalleryLoadCallback(this, 13), new ErrorLogger(18)));
        MultiHost
                .getInstance()
                .register(this, DialogUtils.observeOnMain(
                        MultiHost.getInstance().getTypedProvider(FolderChangedEvent.class).subscribeOn(Schedulers.io()),
                        viewDelegate).subscribe(new GalleryLoadCallback(this, 8), new ErrorLogger(18)));
        MultiHost
                .getInstance()
                .register(this, DialogUtils.observeOnMain(
                        MultiHost.getInstance().getTypedProvider(SortChangedEvent.class).subscribeOn(Schedulers.io()),
                        viewDelegate).subscribe(new GalleryLoadCallback(this, 9), new ErrorLogger(18)));
        MultiHost
                .getInstance()
                .register(this, DialogUtils.observeOnMain(
                        MultiHost.getInstance().getTypedProvider(ViewModeEvent.class).subscribeOn(Schedulers.io()),
                        viewDelegate).subscribe(new GalleryLoadCallback(this, 11), new ErrorLogger(18)));
        MultiHost
                .getInstance()
                .register(this, DialogUtils.observeOnMain(
                        MultiHost.getInstance().getTypedProvider(MediaFilterEvent.class).subscribeOn(Schedulers.io()),
                        viewDelegate).subscribe(new GalleryLoadCallback(this, 0), new ErrorLogger(18)));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Holds the id being looked up at each step, so the exception at the end names the first
        // required view that is missing from the layout.
        int i2 = R.id.folderRecycler;
        View inflate = getLayoutInflater().inflate(R.layout.folder_fragment, viewGroup, false);
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(R.id.folderRecycler, inflate);
        if (recyclerView != null) {
            i2 = R.id.leanNoData;
            LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(R.id.leanNoData, inflate);
            if (linearLayout != null) {
                i2 = R.id.splash_loader;
                // The loader animation is only checked for presence; it is not kept in the
                // binding.
                if (((LottieAnimationView) ViewFinder.findChildViewById(R.id.splash_loader, inflate)) != null) {
                    i2 = R.id.swipeRefreshLayout;
                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewFinder.findChildViewById(R.id.swipeRefreshLayout, inflate);
                    if (swipeRefreshLayout != null) {
                        binding = new FolderFragmentBinding((LinearLayout) inflate, recyclerView, linearLayout, swipeRefreshLayout, 28);
                        preferences = GallerySettings.getInstance(getActivity());
                        // The defaults apply when the settings hold no value yet, for example on
                        // first launch.
                        sortMode = preferences.prefs.getInt("Gallery_sort_album", 2);
                        sortAscending = preferences.prefs.getBoolean("Gallery_sort_type_album", true);
                        // The adapter is built before the first load starts, so folderAdapter
                        // exists by the time any load callback runs.
                        setupAdapter();
                        try {
                            // A failure while starting the load is swallowed, so the view is still
                            // returned and the grid stays empty until a refresh.
                            loadAlbums();
                        } catch (Exception ignored) {}
                        ((SwipeRefreshLayout) binding.swipeRefreshLayout).setOnRefreshListener(new GalleryLoadCallback(this, 10));
                        ((RecyclerView) binding.folderRecycler).addOnItemTouchListener(new TouchListener(1, this));
                        return (LinearLayout) binding.root;
                    }
                }
            }
        }
        // Reached only when one lookup returned null; the resource name is resolved from the id
        // kept in i2.
        String resourceName = inflate.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void setupAdapter() {
        ((SwipeRefreshLayout) binding.swipeRefreshLayout).setColorSchemeResources(android.R.color.holo_orange_light, android.R.color.holo_green_light);
        FragmentActivity fragmentActivity = getActivity();
        ArrayList albumsItems = folders;
        // Grid clicks go to Dispatcher kind 17, which receives this fragment.
        Dispatcher dispatcher = new Dispatcher(17, this);
        FolderAdapter folderAdapter = new FolderAdapter(0);
        folderAdapter.activity = fragmentActivity;
        folderAdapter.listener = dispatcher;
        // The adapter takes the folders list by reference rather than as a copy.
        folderAdapter.folders = albumsItems;
        this.folderAdapter = folderAdapter;
        ((RecyclerView) binding.folderRecycler).setLayoutManager(new GridLayoutManager(getActivity(), 3));
        ((RecyclerView) binding.folderRecycler).setAdapter(this.folderAdapter);
    }


    public final void loadAlbums() {
        try {
            // Set before the loader starts, so code that checks it sees the load as running while
            // the query is under way.
            isLoading = true;
            // The UI step with RefreshTask kind 2 is queued first, and only then does the
            // background load begin.
            requireActivity().runOnUiThread(new RefreshTask(this, 2));
            BackgroundTask loader = new BackgroundTask(this, 1);
            // Load errors go to GalleryLoadCallback kind 5 and the result to kind 6; a
            // RuntimeException while subscribing is swallowed.
            new AsyncTask2(loader)
                    .subscribeOn(ServiceRegistry.registry)
                    .doOnError(new GalleryLoadCallback(this, 5))
                    .subscribe(new GalleryLoadCallback(this, 6));

        } catch (RuntimeException ignored) {
        }
    }

    /**
     * Rebuilds the three collections from scratch on every call, so albums whose files are gone
     * disappear without any separate pruning. Call it before sortFolders, which it runs at its
     * end.
     */
    public final void scanMedia() {

        allFolders.clear();
        folders.clear();
        albumsByPath.clear();
        // The excluded folders are copied once, and each row's folder path must match an entry
        // exactly to be skipped.
        ArrayList hiddenFolders = new ArrayList<>(preferences.getExcludedFolders());
        try {
            final String[] PROJECTION = {
                    MediaStore.Images.Media.DATA,
                    MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                    MediaStore.Images.Media.DATE_MODIFIED,
                    MediaStore.Images.Media.DISPLAY_NAME,
                    MediaStore.Images.Media.SIZE

            };

            Uri queryUri;
            // From API 29 the external-volume content URI is used; older releases use the fixed
            // EXTERNAL_CONTENT_URI.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                queryUri = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL);
            } else {
                queryUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            }
            Cursor cursor = getActivity().getContentResolver().query(
                    queryUri,
                    PROJECTION,
                    null,
                    null,
                    MediaStore.Images.Media.DATE_MODIFIED + " DESC");

            // A null cursor skips the image pass entirely and leaves only videos, if any.
            if (cursor != null) {
                try {
                cursor.moveToFirst();
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    String imagePath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                    String imageName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME));
                    // The folder path is everything before the slash that precedes the name. For
                    // example, "/sdcard/DCIM/Camera/a.jpg" with name "a.jpg" gives
                    // "/sdcard/DCIM/Camera". A path that does not contain the name gives its parent
                    // directory instead.
                    if (imagePath == null || imageName == null) {
                        cursor.moveToNext();
                        continue;
                    }
                    int nameIndex = imagePath.lastIndexOf(imageName);
                    String folderPath = nameIndex > 0 ? imagePath.substring(0, nameIndex - 1) : new File(imagePath).getParent();


                    // Excluded folders are skipped before any other column is read.
                    if (hiddenFolders.contains(folderPath)) {
                        cursor.moveToNext();
                        continue;
                    }

                    String folderName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME));

                    // An image with no bucket name is dropped here. Videos have no such check, but
                    // the album step below still needs a bucket name on each album's first item.
                    if (folderName == null || folderName.isEmpty()) {
                        cursor.moveToNext();
                        continue;
                    }


                    // MediaStore stores this value in seconds, and it is turned into milliseconds;
                    // for example, 1,500 becomes 1,500,000.
                    long dateModified = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_MODIFIED)) * 1000L;
                    long size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE));

                    MediaItem photo = new MediaItem();
                    photo.path = imagePath;
                    photo.name = imageName;
                    photo.bucketName = folderName;
                    photo.dateModified = dateModified;
                    photo.size = size;
                    photo.isVideo = false;
                    ArrayList mediaItems;
                    if (albumsByPath.containsKey(folderPath)) {
                        mediaItems = (ArrayList) albumsByPath.get(folderPath);
                        if (mediaItems == null) {
                            mediaItems = new ArrayList<>();
                        }
                    } else {
                        mediaItems = new ArrayList<>();
                    }
                    // Rows arrive newest first, so each album's list starts out newest first until
                    // sortFolders reorders it.
                    mediaItems.add(photo);
                    albumsByPath.put(folderPath, mediaItems);
                    cursor.moveToNext();
                }
                } finally {
                // The finally block closes the cursor even when reading a row throws; the outer
                // catch then ends the image pass, keeping the rows read so far.
                cursor.close();
                }
            }
        } catch (Exception e) {
            e.fillInStackTrace();
        }


        // Videos are read after images, so in an album holding both, the videos follow all of its
        // images in the list.
        ArrayList hiddenVideoFolders = new ArrayList<>(preferences.getExcludedFolders());
        Uri videoQueryUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            videoQueryUri = MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL);
        } else {
            videoQueryUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        }
        final String[] VIDEO_PROJECTION = {
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.DISPLAY_NAME,
                MediaStore.Video.Media.SIZE,
                MediaStore.Video.Media.DURATION,
                MediaStore.Video.Media.DATE_MODIFIED,
                MediaStore.Video.Media.BUCKET_DISPLAY_NAME
        };

        try {
            Cursor videoCursor = getActivity().getContentResolver().query(
                    videoQueryUri,
                    VIDEO_PROJECTION,
                    null,
                    null,
                    MediaStore.Video.Media.DATE_MODIFIED + " DESC");

            if (videoCursor != null) {
                try {
                // The duration column index is looked up once before the loop, while the other
                // columns are looked up again on each row.
                int durationColumn = videoCursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION);
                videoCursor.moveToFirst();
                while (!videoCursor.isAfterLast()) {
                    String videoPath = videoCursor.getString(videoCursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                    String videoName = videoCursor.getString(videoCursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME));
                    String folderName = videoCursor.getString(videoCursor.getColumnIndexOrThrow(MediaStore.Video.Media.BUCKET_DISPLAY_NAME));
                    if (videoPath == null || videoName == null) {
                        videoCursor.moveToNext();
                        continue;
                    }
                    // The folder path is found with the same rule as for images, so a video lands
                    // in the same album as the images that share its folder.
                    int nameIndex = videoPath.lastIndexOf(videoName);
                    String folderPath = nameIndex > 0 ? videoPath.substring(0, nameIndex - 1) : new File(videoPath).getParent();
                    if (hiddenVideoFolders.contains(folderPath)) {
                        videoCursor.moveToNext();
                        continue;
                    }
                    long dateModified = videoCursor.getLong(videoCursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATE_MODIFIED)) * 1000L;
                    long size = videoCursor.getLong(videoCursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE));
                    MediaItem video = new MediaItem();
                    video.path = videoPath;
                    video.name = videoName;
                    // The bucket name may be null here. The album is still grouped, but it is
                    // dropped below if this video turns out to be the album's first item.
                    video.bucketName = folderName;
                    video.dateModified = dateModified;
                    video.duration = videoCursor.getLong(durationColumn);
                    video.isVideo = true;
                    video.size = size;
                    ArrayList mediaItems;
                    if (albumsByPath.containsKey(folderPath)) {
                        mediaItems = (ArrayList) albumsByPath.get(folderPath);
                        if (mediaItems == null) {
                            mediaItems = new ArrayList<>();
                        }
                    } else {
                        mediaItems = new ArrayList<>();
                    }
                    mediaItems.add(video);
                    albumsByPath.put(folderPath, mediaItems);
                    videoCursor.moveToNext();
                }
                } finally {
                videoCursor.close();
                }
            }
        } catch (Exception e) {
            e.fillInStackTrace();
        }

        // Keys come out in insertion order, so albums start in first-seen order before sortLists
        // reorders them.
        ArrayList foldersPaths = new ArrayList<>(albumsByPath.keySet());
        ArrayList pinedItems = new ArrayList<>(preferences.getPinnedAlbums());

        for (int i = 0; i < foldersPaths.size(); i++) {
            ArrayList mediaItems = (ArrayList) albumsByPath.get(foldersPaths.get(i));
            // An album is kept only if its first item has a bucket name. In a mixed album that
            // first item is its newest image, so its title comes from the image bucket.
            if (mediaItems != null && !mediaItems.isEmpty() && ((MediaItem) mediaItems.get(0)).bucketName != null && !((MediaItem) mediaItems.get(0)).bucketName.isEmpty()) {
                DateHeader dateHeader = new DateHeader();
                dateHeader.title = ((MediaItem) mediaItems.get(0)).bucketName;
                dateHeader.items = mediaItems;
                String path = (String) foldersPaths.get(i);
                // Pinned albums are matched by exact folder path against the saved list.
                dateHeader.pinned = pinedItems.contains(path);
                dateHeader.path = path;
                // The directory's own timestamp is used; File.lastModified gives 0 when the path
                // does not exist.
                dateHeader.lastModified = new File(path).lastModified();

                folders.add(dateHeader);
                allFolders.add(dateHeader);
            }
        }
        // Both folder lists and each album's items are put in order before the scan returns.
        sortFolders();
    }

    /**
     * Called after removals; the null check also covers an empty scan.
     */
    public final void updateEmptyView() {
        // Exactly one of the grid and the no-data layout shows.
        if (folders == null || folders.isEmpty()) {
            ((RecyclerView) binding.folderRecycler).setVisibility(View.GONE);
            ((LinearLayout) binding.leanNoData).setVisibility(View.VISIBLE);
        } else {
            ((RecyclerView) binding.folderRecycler).setVisibility(View.VISIBLE);
            ((LinearLayout) binding.leanNoData).setVisibility(View.GONE);
        }
    }

    /**
     * Collections.sort is stable, so each ListComparator pass decides the final order, and the
     * FolderComparator pass only settles albums that the second pass ranks as equal.
     */
    public final void sortLists() {
        Collections.sort(folders, new FolderComparator(this, 0));
        Collections.sort(allFolders, new FolderComparator(this, 1));
        Collections.sort(folders, new ListComparator(1));
        Collections.sort(allFolders, new ListComparator(2));
    }

    public final void sortFolders() {
        sortLists();
        // Item order comes from the settings object at this call, not from the sortMode and
        // sortAscending fields read in onCreateView.
        int sortBy = this.preferences.getSortOrder();
        boolean sortAscending = this.preferences.isSortTypeEnabled();
        Iterator it = this.folders.iterator();
        // Only the headers in folders are walked, but the headers built by scanMedia are shared
        // with allFolders, so those are sorted too.
        while (it.hasNext()) {
            Collections.sort(((DateHeader) it.next()).items, new ItemComparator(sortBy, sortAscending));
        }
    }

    public final void refreshAlbums() {
        if (isAdded()) {
            // The UI step with RefreshTask kind 1 runs only while the fragment is attached,
            // because requireActivity throws once it is detached.
            requireActivity().runOnUiThread(new RefreshTask(this, 1));
        }
        try {
            BackgroundTask loader = new BackgroundTask(this, 0);
            Disposable task = new AsyncTask2(loader).subscribeOn(ServiceRegistry.registry);
            // The observer is given GalleryLoadCallback kinds 3 and 4 as a pair, kind 2 as a
            // separate callback, and an empty action as its last step.
            CallbackObserver observer = new CallbackObserver(new ConsumerPair(new GalleryLoadCallback(this, 3), new GalleryLoadCallback(this, 4)), new GalleryLoadCallback(this, 2), Callbacks.emptyAction);
            try {
                task.subscribeObserver(observer);
            } catch (NullPointerException e) {
                // A NullPointerException leaves this inner block as is, and the outer catch then
                // prints it.
                throw e;
            } catch (Throwable e) {
                // only a NullPointerException may leave subscribing, so other failures are reported and wrapped
                Exceptions.throwIfFatal(e);
                // A fatal error is rethrown by throwIfFatal before this point. Any other failure
                // is passed to the global RxJava error hook and then wrapped, so the outer catch
                // logs it instead of letting it reach the caller.
                RxJavaHooks.onError(e);
                NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                wrapped.initCause(e);
                throw wrapped;
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes each given path from the albums it appears in, matching paths without regard to
     * case. In each album, a path removes at most one item, because the scan breaks at its first
     * match.
     */
    public final void removeDeletedItems(ArrayList paths) {
        // allFolders entries not also in folders are pruned first. The adapter does not show
        // them, so no redraw follows this pass.
        if (allFolders != null && !allFolders.isEmpty()) {
            for (int i = 0; i < paths.size(); i++) {
                for (int j = 0; j < allFolders.size(); j++) {
                    if (allFolders.get(j) != null && !folders.contains(allFolders.get(j))) {
                        DateHeader dateHeader = (DateHeader) allFolders.get(j);
                        ArrayList mediaItems = dateHeader.items;
                        if (mediaItems != null && !mediaItems.isEmpty()) {
                            for (int k = 0; k < mediaItems.size(); k++) {
                                // Matching ignores case, so "/a/B.jpg" and "/a/b.jpg" count as the
                                // same item.
                                if (((String) paths.get(i)).equalsIgnoreCase(((MediaItem) mediaItems.get(k)).path)) {
                                    mediaItems.remove(k);
                                    if (mediaItems.isEmpty()) {
                                        allFolders.remove(j);
                                        if (j != 0) {
                                            j--;
                                        }
                                    } else {
                                        // The list was changed in place, so setting it back only
                                        // keeps the header and the list entry in step.
                                        dateHeader.items = mediaItems;
                                        allFolders.set(j, dateHeader);
                                    }
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }


        // The redraw and the empty-view update run only when folders was non-empty on entry, so a
        // call made while no album is shown leaves the view untouched.
        if (folders != null && !folders.isEmpty()) {
            for (int i = 0; i < paths.size(); i++) {
                for (int j = 0; j < folders.size(); j++) {
                    if (folders.get(j) != null) {
                        DateHeader dateHeader = (DateHeader) folders.get(j);

                        ArrayList mediaItems = dateHeader.items;
                        if (mediaItems != null && !mediaItems.isEmpty()) {
                            for (int k = 0; k < mediaItems.size(); k++) {
                                if (((String) paths.get(i)).equalsIgnoreCase(((MediaItem) mediaItems.get(k)).path)) {
                                    mediaItems.remove(k);
                                    if (mediaItems.isEmpty()) {
                                        // the album is now empty, so its folder is removed as well
                                        if (((DateHeader) folders.get(j)).path != null) {
                                            File dir = new File(((DateHeader) folders.get(j)).path);
                                            // File.delete removes only an empty directory, so a
                                            // folder that still holds other files stays on disk,
                                            // and the scan then reports on the path whether or not
                                            // it is gone.
                                            dir.delete();
                                            MediaScannerConnection.scanFile(getActivity(), (new String[]{dir.getPath()}), null, new MediaScanCompleteListener(3));
                                        }

                                        this.folders.remove(j);
                                        // Removes the same header object from allFolders, so the
                                        // emptied album is gone from both lists.
                                        allFolders.remove(dateHeader);
                                        if (j != 0) {
                                            j--;
                                        }
                                    } else {
                                        dateHeader.items = mediaItems;
                                        this.folders.set(j, dateHeader);
                                    }
                                    break;
                                }

                            }

                        }
                    }
                }
            }

            if (this.folderAdapter != null) {
                // A single full redraw covers every removal made in this call.
                this.folderAdapter.notifyDataSetChanged();
            }
            updateEmptyView();
        }

    }
}
