/*
 * Lists the device's images and videos from the system media store in a grid, optionally split
 * into one section per day, and carries out selection, deletion, copy-to-gallery and move
 * operations on them. queryImages and queryVideos fill allItems. groupByDate turns sortedItems
 * into displayItems, which the grid adapter renders, so most edits change that list and then call
 * notifyDataSetChanged and updateEmptyView. Selection state lives on each MediaItem, and
 * updateSelection sums it into selectedCount and the host activity's toolbar. Subscriptions
 * registered in onCreate and results arriving in onActivityResult start most of this work. The
 * static allImageActivity must be assigned before any method here calls updateToolbarInfo on it.
 */
package app.gallery;

import android.app.Dialog;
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
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calvonix.privatephoto.FastScrollRecycler.FastScrollRecyclerList;
import com.calvonix.privatephoto.Home.Fragments.AllImageActivity;
import com.calvonix.privatephoto.R;

import app.media.DialogHelper;
import app.holder.MediaGridAdapter;
import app.core.DialogUtils;
import app.core.MediaFileUtils;
import app.media3.MultiHost;
import app.gallery3.GallerySettings;
import app.storage.PrivateDatabase;
import app.files.FileUtils;
import app.dispatch.Dispatcher;
import app.webkit.compat.DispatchAdapter;
import app.background.FolderScanTask;
import app.gallery.actions.ActionHandler;
import ui.binding.FragmentMediaBinding;
import binding.DialogProgressBinding;
import model.MediaAddedEvent;
import model.FolderChangedEvent;
import model.SelectionChangedEvent;
import model.CopyJob;
import model.DeleteEvent;
import model.DeleteEvent2;
import model.DeleteEvent3;
import model.SortChangedEvent;
import model.ViewModeEvent;
import model.MediaFilterEvent;
import model.MediaItem;
import model.DateHeader;
import model.EventType;
import app.tasks.ScanTask;
import app.folder.DismissClickListener;
import app.touch.TouchListener;
import app.scan.MediaScanCompleteListener;
import app.errors.ErrorLogger;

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
import java.util.concurrent.CopyOnWriteArrayList;

import rx.schedulers.Schedulers;

public class PhotoGalleryFragment extends androidx.fragment.app.Fragment {

    /**
     * Set in onCreateView, and every view access below goes through it, so no method that touches
     * views may run before onCreateView.
     */
    public FragmentMediaBinding binding;
    private static final String ARG_MESSAGE = "message";

    /**
     * Supplies the initial list settings, the excluded folder list and the scroll-hide flag;
     * assigned in onCreateView.
     */
    public GallerySettings prefs;

    /**
     * Holds every image and video row accepted by queryImages and queryVideos, appended in query
     * order; removeItems deletes from it by path.
     */
    public final ArrayList allItems = new ArrayList<>();
    /**
     * Input to groupByDate, which sorts it in place with SortComparator before rebuilding
     * displayItems from it.
     */
    public final ArrayList sortedItems = new ArrayList<>();
    /**
     * The list handed to the adapter: when built by groupByDate, each DateHeader is followed by
     * that day's MediaItem entries. Selection, removal and the empty view all read this list.
     */
    public final ArrayList displayItems = new ArrayList<>();

    
    public MediaGridAdapter adapter;
    public PrivateDatabase dataStore;
    /**
     * Number of selected items as last counted by updateSelection; clearSelection and the code 3
     * result reset it to zero, and showProgressDialog uses it as the progress maximum.
     */
    public int selectedCount = 0;

    /**
     * Span count of the grid; onCreateView sets it back to 3 before setupRecyclerView runs.
     */
    public int columnCount = 3;
    /**
     * sortMode, viewMode, showImages and groupByDate are copied from prefs in onCreateView;
     * setupRecyclerView passes groupByDate to the adapter.
     */
    public int sortMode = 0;
    public int viewMode = 0;
    public boolean showImages = true;
    public boolean groupByDate = false;
    /**
     * Cleared by refreshList.
     */
    public boolean refreshing = false;

    /**
     * Static, so every instance shares one reference; updateSelection and the code 3 and 909
     * results call updateToolbarInfo on it, so it must be non-null first.
     */
    public static AllImageActivity allImageActivity;
    /**
     * Destination folder for the move whose delete request comes back under request code 3;
     * onActivityResult reads its absolute path, so it must be set by then.
     */
    public File targetFile;
    /**
     * Sent with targetFile in the CopyJob pushed on a successful code 3 result; a declined request
     * sends an empty list in its place.
     */
    public ArrayList pendingPaths = new ArrayList<>();
    public ArrayList selectedPaths = new ArrayList<>();

    /**
     * Fragments are recreated through a public no-argument constructor, so state goes in fields
     * rather than constructor parameters.
     */
    public PhotoGalleryFragment() {
        new ArrayList<>();
    }


    /**
     * Recounts the selection from displayItems instead of trusting selectedCount, and adds up the
     * sizes of the selected items for the toolbar; for example, two selected items of 2000 and
     * 3000 bytes give count 2 and size 5000.
     */
    public static void updateSelection(PhotoGalleryFragment fragment) {
        int totalCount = 0;
        long totalSize = 0;
        for (int  i = 0; i < fragment.displayItems.size(); i++) {
            if (fragment.displayItems.get(i) != null && fragment.displayItems.get(i) instanceof MediaItem && ((MediaItem)fragment.displayItems.get(i)).selected) {
                totalCount++;
                totalSize = totalSize + ((MediaItem)fragment.displayItems.get(i)).size;
            }
        }
        // With nothing selected, the toolbar gets the first flag set and clearSelection resets
        // every item's flags.
        if (totalCount == 0) {
            fragment.setRefreshEnabled(false);
            allImageActivity.updateToolbarInfo(true, false, totalCount, totalSize);
            fragment.clearSelection();
        } else {
            fragment.setRefreshEnabled(true);
            allImageActivity.updateToolbarInfo(false, true, totalCount, totalSize);
        }
        ((SwipeRefreshLayout) fragment.binding.swipeRefresh).setEnabled(totalCount == 0);
        fragment.selectedCount = totalCount;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each event type gets its own subscription, registered with MultiHost under this
        // fragment, subscribed on the io scheduler, filtered through FilterPredicate.delegate and
        // paired with ErrorLogger(18). MediaAddedEvent is delivered on the Android main thread.
        MultiHost.getInstance().register(this, MultiHost.getInstance().getTypedProvider(MediaAddedEvent.class).subscribeOn(Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).compose(app.transform.FilterPredicate.delegate).subscribe(new Dispatcher(15, this), new ErrorLogger(18)));
        MultiHost.getInstance().register(this, DialogUtils.observeOn(MultiHost.getInstance().getTypedProvider(FolderChangedEvent.class).subscribeOn(Schedulers.io()), app.transform.FilterPredicate.delegate).subscribe(new MediaCallback(this, 4), new ErrorLogger(18)));
        MultiHost.getInstance().register(this, DialogUtils.observeOn(MultiHost.getInstance().getTypedProvider(SelectionChangedEvent.class).subscribeOn(Schedulers.io()), app.transform.FilterPredicate.delegate).subscribe(new DispatchAdapter(15, this), new ErrorLogger(18)));
        // Only the CopyJob registration is guarded; an exception while subscribing it is dropped,
        // so the registrations after it still run.
        try {
            MultiHost.getInstance().register(this, MultiHost.getInstance().getTypedProvider(CopyJob.class).subscribeOn(Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).compose(app.transform.FilterPredicate.delegate).subscribe(new MediaCallback(this, 0), new ErrorLogger(18)));
        } catch (Exception ignored) {
        }
        MultiHost.getInstance().register(this, DialogUtils.observeOn(MultiHost.getInstance().getTypedProvider(DeleteEvent3.class).subscribeOn(Schedulers.io()), app.transform.FilterPredicate.delegate).subscribe(new MediaCallback(this, 7), new ErrorLogger(18)));
        MultiHost.getInstance().register(this, DialogUtils.observeOn(MultiHost.getInstance().getTypedProvider(DeleteEvent.class).subscribeOn(Schedulers.io()), app.transform.FilterPredicate.delegate).subscribe(new MediaCallback(this, 12), new ErrorLogger(18)));
        MultiHost.getInstance().register(this, DialogUtils.observeOn(MultiHost.getInstance().getTypedProvider(DeleteEvent2.class).subscribeOn(Schedulers.io()), app.transform.FilterPredicate.delegate).subscribe(new MediaCallback(this, 10), new ErrorLogger(18)));
        MultiHost.getInstance().register(this, DialogUtils.observeOn(MultiHost.getInstance().getTypedProvider(SortChangedEvent.class).subscribeOn(Schedulers.io()), app.transform.FilterPredicate.delegate).subscribe(new MediaCallback(this, 8), new ErrorLogger(18)));
        MultiHost.getInstance().register(this, DialogUtils.observeOn(MultiHost.getInstance().getTypedProvider(ViewModeEvent.class).subscribeOn(Schedulers.io()), app.transform.FilterPredicate.delegate).subscribe(new MediaCallback(this, 11), new ErrorLogger(18)));
        MultiHost.getInstance().register(this, DialogUtils.observeOn(MultiHost.getInstance().getTypedProvider(MediaFilterEvent.class).subscribeOn(Schedulers.io()), app.transform.FilterPredicate.delegate).subscribe(new MediaCallback(this, 13), new ErrorLogger(18)));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = FragmentMediaBinding.inflate(getLayoutInflater(), container);
        this.prefs = GallerySettings.getInstance(getActivity());
        this.dataStore = new PrivateDatabase(getActivity());
        ((SwipeRefreshLayout) this.binding.swipeRefresh).setColorSchemeResources(android.R.color.holo_orange_light, android.R.color.holo_green_light);
        // An exception anywhere in this block skips the remaining steps, including the refresh
        // listener, and is dropped without a trace.
        try {
            // columnCount is forced back to 3, and the settings are copied from prefs before
            // setupRecyclerView builds the adapter from them.
            this.columnCount = 3;
            this.sortMode = this.prefs.getFilterPhotos();
            this.viewMode = this.prefs.getSortOrder();
            this.showImages = this.prefs.isSortTypeEnabled();
            this.groupByDate = this.prefs.isLabelDisplayed();
            setupRecyclerView();
            loadAllMedia();
            ((SwipeRefreshLayout) this.binding.swipeRefresh).setOnRefreshListener(new MediaCallback(this, 9));
        } catch (Exception ignored) {
        }
        ((FastScrollRecyclerList) this.binding.recyclerView).addOnItemTouchListener(new TouchListener(2, this));
        return (RelativeLayout) this.binding.root;
    }



    /**
     * Builds one system delete request for all paths. Paths with a video extension go against the
     * video collection and the rest against images. The lookup helpers insert a row for any path the
     * store does not know. createDeleteRequest exists only from API 30.
     */
    public void deleteMedia(FragmentActivity fragmentActivity, ArrayList arrayList) {
        ArrayList<Uri> uriArrayList = new ArrayList<>();
        for (int i = 0; i < arrayList.size(); i++) {
            if (MediaFileUtils.isVideoName((String) arrayList.get(i))) {
                String videoPath = (String) arrayList.get(i);
                uriArrayList.add(getVideoUri(getActivity(), videoPath));
            } else {
                uriArrayList.add(getImageUri((String) arrayList.get(i), requireActivity()));
            }
        }
        ContentResolver resolver = fragmentActivity.getContentResolver();
        try {
            IntentSender intentSender = MediaStore.createDeleteRequest(resolver, uriArrayList).getIntentSender();
            try {
                // The outcome returns to z under request code 3, which reads targetFile,
                // selectedPaths and pendingPaths, so those must be set before this call.
                startIntentSenderForResult(intentSender, 3, null, 0, 0, 0, null);
            } catch (IntentSender.SendIntentException e) {
                e.fillInStackTrace();
            }
        } catch (SecurityException securityException) {
            securityException.fillInStackTrace();
            // Only a RecoverableSecurityException offers a user action. Any other
            // SecurityException, and any failed send, is only recorded on the exception, and the
            // request ends there.
            RecoverableSecurityException recoverableSecurityException = securityException instanceof RecoverableSecurityException ? (RecoverableSecurityException) securityException : null;
            if (Build.VERSION.SDK_INT >= 26 && recoverableSecurityException != null) {
                IntentSender intentSender1 = recoverableSecurityException.getUserAction().getActionIntent().getIntentSender();
                try {
                    // Reuses request code 3, so the consent result lands in the same
                    // onActivityResult branch as a direct delete request.
                    startIntentSenderForResult(intentSender1, 3, null, 0, 0, 0, null);
                } catch (IntentSender.SendIntentException e2) {
                    e2.fillInStackTrace();
                }
            }
        }
    }


    /**
     * Removes entries from allItems by path, matching while ignoring case; displayItems is not
     * touched, which removeFromList handles.
     */
    public void removeItems(ArrayList arrayList) {
        try {
            CopyOnWriteArrayList copyOnWriteArrayList = new CopyOnWriteArrayList();
            if (arrayList.isEmpty()) {
                return;
            }
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                String next = (String) it.next();
                Iterator it2 = copyOnWriteArrayList.iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        break;
                    }
                    MediaItem showItem = (MediaItem) it2.next();
                    if (showItem.path.equalsIgnoreCase(next)) {
                        copyOnWriteArrayList.remove(showItem);
                        break;
                    }
                }
            }
            // For each path the scan stops at the first match. A path listed once therefore
            // removes one entry, and the iterator is never advanced after remove, which would
            // throw ConcurrentModificationException.
            Iterator it3 = arrayList.iterator();
            while (it3.hasNext()) {
                String next2 = (String) it3.next();
                Iterator it4 = this.allItems.iterator();
                while (true) {
                    if (!it4.hasNext()) {
                        break;
                    }
                    MediaItem showItem2 = (MediaItem) it4.next();
                    if (showItem2.path.equalsIgnoreCase(next2)) {
                        ArrayList arrayList2 = this.allItems;
                        arrayList2.remove(showItem2);
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens a progress dialog sized to the current selection and starts ScanTask. The same
     * arrayList is shared by CopyProgressRunnable, ScanTask and both DialogUpdateCallback
     * instances, and the callbacks also receive the dialog.
     */
    public void showProgressDialog() {
        ArrayList<String> arrayList = new ArrayList<>();
        Dialog dialog = new Dialog(getActivity(), R.style.WideDialog_Style);
        DialogProgressBinding dialogProgressBinding = DialogProgressBinding.inflate(getLayoutInflater());
        dialog.requestWindowFeature(1);
        // Back presses and outside touches do not dismiss it; in the UI, only the cancel button's
        // DismissClickListener closes it.
        dialog.setCancelable(false);
        android.view.Window createContentView = DialogUtils.createContentView(dialog, (CardView) dialogProgressBinding.cardView, false);
        DialogHelper.setWindowContent(0, createContentView);
        ((ProgressBar) dialogProgressBinding.progressBar).setMax(this.selectedCount);
        getActivity().runOnUiThread(new CopyProgressRunnable(this, dialogProgressBinding, arrayList, 0));
        ((TextView) dialogProgressBinding.cancelButton).setOnClickListener(new DismissClickListener(dialog, 11));
        dialog.show();
        try {
            new rh.d(new ScanTask(this, dialogProgressBinding, arrayList, 1)).f(wh.f_2.a).a(new DialogUpdateCallback(this, arrayList, dialog, 0)).d(new DialogUpdateCallback(this, arrayList, dialog, 1));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setupRecyclerView() {
        try {
            // requireActivity throws IllegalStateException when the fragment is not attached; the
            // catch below then skips building the grid.
            requireActivity();
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), this.columnCount);
            // The adapter is built over displayItems with the current groupByDate flag, and
            // ActionHandler(16, this) is its callback.
            this.adapter = new MediaGridAdapter(getActivity(), this.displayItems, this.groupByDate, new ActionHandler(16, this));
            // GridSpanLookup receives this fragment and sets each position's span within the
            // columnCount columns.
            gridLayoutManager.setSpanSizeLookup(new GridSpanLookup(0, this));
            ((FastScrollRecyclerList) this.binding.recyclerView).setLayoutManager(gridLayoutManager);
            ((FastScrollRecyclerList) this.binding.recyclerView).setAdapter(this.adapter);
            ((FastScrollRecyclerList) this.binding.recyclerView).setScrollHide(this.prefs.isGalleryScrollEnabled());
            ((FastScrollRecyclerList) this.binding.recyclerView).setSwipeRefreshLayout((SwipeRefreshLayout) this.binding.swipeRefresh);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadAllMedia() {
        try {
            // Runs RefreshRunnable3 mode 1 through runOnUiThread, then passes LoadCallable mode 1
            // on together with MediaCallback mode 3 and ErrorLogger(20). Only exceptions thrown
            // while starting this are caught here.
            requireActivity().runOnUiThread(new RefreshRunnable3(this, 1));
            new rh.d(new LoadCallable(this, 1)).f(wh.f_2.a).c(new qh.c_2(new MediaCallback(this, 3), new ErrorLogger(20)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes every selected MediaItem from displayItems and returns their paths in list order. It
     * also turns selectionMode off on every MediaItem it visits. It does not notify the adapter.
     */
    public ArrayList getSelectedPaths() {
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < this.displayItems.size(); i++) {
            if (this.displayItems.get(i) != null && (this.displayItems.get(i) instanceof MediaItem)) {
                ((MediaItem) this.displayItems.get(i)).selectionMode = false;
                if (((MediaItem) this.displayItems.get(i)).selected) {
                    arrayList.add(((MediaItem) this.displayItems.get(i)).path);
                    boolean z = true;
                    // z2 means the entry just before is a DateHeader; z means the next entry is a
                    // DateHeader and at least two entries follow this one.
                    boolean z2 = i != 0 && (this.displayItems.get(i + -1) instanceof DateHeader);
                    if (i >= this.displayItems.size() - 2 || !(this.displayItems.get(i + 1) instanceof DateHeader)) {
                        z = false;
                    }
                    // Example: in [H1, A*, H2, B], A at index 1 has H1 before it and H2 after it,
                    // so A and H1 both go, leaving [H2, B]. In [H1, A*, B] only A goes.
                    if (z2 && z) {
                        this.displayItems.remove(i);
                        this.displayItems.remove(i + -1);
                    } else if (i == this.displayItems.size() - 1) {
                        this.displayItems.remove(i);
                        if (z2) {
                            this.displayItems.remove(i + -1);
                        }
                    } else {
                        this.displayItems.remove(i);
                    }
                    // Stepping back before the loop's increment revisits the entry that shifted
                    // into this index, also at index 0.
                    i--;
                }
            }
        }
        return arrayList;
    }




    /**
     * Looks up the images row whose _data equals str exactly, newest date_added first, and appends
     * that row's _id to the collection URI, so _id 42 gives .../images/media/42. With no match, it
     * inserts a row holding only _data and returns the URI of that insert. Any exception returns
     * null, and the cursor is closed on every path.
     */
    public Uri getImageUri(String str, FragmentActivity fragmentActivity) {
        ContentResolver resolver = fragmentActivity.getContentResolver();
        Cursor query = null;
        try {
            Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            query = resolver.query(uri, new String[]{"_id"}, "_data = ?", new String[]{str}, "date_added DESC");
            Uri insert;
            if (query == null || !query.moveToFirst()) {
                ContentValues contentValues = new ContentValues();
                contentValues.put("_data", str);
                insert = resolver.insert(uri, contentValues);
            } else {
                insert = uri.buildUpon().appendPath(Integer.toString(query.getInt(query.getColumnIndexOrThrow("_id")))).build();
            }
            return insert;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (query != null) {
                query.close();
            }
        }
    }


    /**
     * Appends one MediaItem for each images row whose folder is not excluded, newest date_modified
     * first. It does not clear allItems first, so callers clear it before a reload.
     */
    public void queryImages() {
        ArrayList<String> arrayList = new ArrayList<>(this.prefs.getExcludedFolders());
        Cursor query = null;
        try {
            String[] strArr = {"_data", "bucket_display_name", "date_modified", "_display_name", "_size"};
            Uri uri = Build.VERSION.SDK_INT >= 29 ? MediaStore.Images.Media.getContentUri("external")
                    : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            query = getActivity().getContentResolver().query(uri, strArr, null, null, "date_modified DESC");
            if (query != null) {
                query.moveToFirst();
                query.moveToFirst();
                while (!query.isAfterLast()) {
                    String string = query.getString(query.getColumnIndexOrThrow("_data"));
                    String string2 = query.getString(query.getColumnIndexOrThrow("_display_name"));
                    // The folder is _data cut before the separator that precedes the display name:
                    // "/sdcard/DCIM/a.jpg" with name "a.jpg" gives "/sdcard/DCIM". The excluded
                    // list is matched as exact, case-sensitive strings. A row whose _data does not
                    // contain its display name takes the parent folder of _data.
                    int nameIndex = string.lastIndexOf(string2);
                    String substring = nameIndex > 0 ? string.substring(0, nameIndex - 1) : new File(string).getParent();
                    if (!arrayList.contains(substring)) {
                        String string3 = query.getString(query.getColumnIndexOrThrow("bucket_display_name"));
                        // date_modified is stored in seconds, and multiplying by 1000 gives the
                        // milliseconds that groupByDate formats; 1500 becomes 1500000.
                        long j = query.getLong(query.getColumnIndexOrThrow("date_modified")) * 1000;
                        long j2 = query.getLong(query.getColumnIndexOrThrow("_size"));
                        MediaItem showItem = new MediaItem();
                        showItem.path = string;
                        showItem.name = string2;
                        showItem.bucketName = string3;
                        showItem.dateModified = j;
                        showItem.isVideo = false;
                        showItem.size = j2;
                        this.allItems.add(showItem);
                    }
                    query.moveToNext();
                }
                query.close();
            }
        } catch (Exception e) {
            e.fillInStackTrace();
        } finally {
            if (query != null) {
                query.close();
            }
        }
    }




    /**
     * Same lookup and insert-on-miss as getImageUri, run against the video collection; here the
     * Context is the first parameter.
     */
    public Uri getVideoUri(Context context, String str) {
        ContentResolver resolver = context.getContentResolver();
        Cursor query = null;
        try {
            Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            query = resolver.query(uri, new String[]{"_id"}, "_data = ?", new String[]{str}, "date_added DESC");
            Uri insert;
            if (query == null || !query.moveToFirst()) {
                ContentValues contentValues = new ContentValues();
                contentValues.put("_data", str);
                insert = resolver.insert(uri, contentValues);
            } else {
                insert = uri.buildUpon().appendPath(Integer.toString(query.getInt(query.getColumnIndexOrThrow("_id")))).build();
            }
            return insert;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (query != null) {
                query.close();
            }
        }
    }

    /**
     * Video counterpart of queryImages, with the same exclusion rule and seconds-to-milliseconds
     * conversion. It also records duration and sets isVideo, so the two kinds can be told apart in
     * allItems.
     */
    public void queryVideos() {
        Uri uri = Build.VERSION.SDK_INT >= 29 ? MediaStore.Video.Media.getContentUri("external")
                : MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        String[] strArr = {"_data", "_display_name", "_size", "duration", "date_modified", "bucket_display_name"};
        ArrayList<String> arrayList = new ArrayList<>(this.prefs.getExcludedFolders());
        Cursor query = null;
        try {
            query = getActivity().getContentResolver().query(uri, strArr, null, null, "date_modified DESC");
            if (query != null) {
                // The duration column index is looked up once before the loop; the other columns
                // are looked up again on every row.
                int columnIndexOrThrow = query.getColumnIndexOrThrow("duration");
                query.moveToFirst();
                while (!query.isAfterLast()) {
                    String string = query.getString(query.getColumnIndexOrThrow("_data"));
                    String string2 = query.getString(query.getColumnIndexOrThrow("_display_name"));
                    String string3 = query.getString(query.getColumnIndexOrThrow("bucket_display_name"));
                    // Same folder rule as queryImages.
                    int nameIndex = string.lastIndexOf(string2);
                    String substring = nameIndex > 0 ? string.substring(0, nameIndex - 1) : new File(string).getParent();
                    if (!arrayList.contains(substring)) {
                        long j = query.getLong(query.getColumnIndexOrThrow("date_modified")) * 1000;
                        long j2 = query.getLong(query.getColumnIndexOrThrow("_size"));
                        MediaItem showItem = new MediaItem();
                        showItem.path = string;
                        showItem.name = string2;
                        showItem.bucketName = string3;
                        showItem.dateModified = j;
                        showItem.isVideo = true;
                        // duration is copied as the media store keeps it, in milliseconds.
                        showItem.duration = query.getLong(columnIndexOrThrow);
                        showItem.size = j2;
                        this.allItems.add(showItem);
                        this.allItems.size();
                    }
                    query.moveToNext();
                }
                query.close();
            }
        } catch (Exception e) {
            e.fillInStackTrace();
        } finally {
            if (query != null) {
                query.close();
            }
        }
    }

    public void scanFiles() {
        ArrayList<String> arrayList = new ArrayList<>();
        // Starts FolderScanTask mode 3 with a fresh list, which DeleteCallback2 modes 0 and 1 also
        // receive; onActivityResult calls this after saving a chosen tree URI.
        new rh.d(new FolderScanTask(3, this, arrayList)).f(wh.f_2.a).a(new DeleteCallback2(this, arrayList, 0)).d(new DeleteCallback2(this, arrayList, 1));
    }



    /**
     * Resets both flags on every MediaItem, redraws if an adapter exists, zeroes selectedCount and
     * re-enables pull-to-refresh. The toolbar is not updated here; callers do that through
     * updateToolbarInfo.
     */
    public void clearSelection() {
        for (int i = 0; i < this.displayItems.size(); i++) {
            if (this.displayItems.get(i) != null && (this.displayItems.get(i) instanceof MediaItem)) {
                ((MediaItem) this.displayItems.get(i)).selectionMode = false;
                ((MediaItem) this.displayItems.get(i)).selected = false;
            }
        }
        androidx.recyclerview.widget.RecyclerView.Adapter adapter2 = this.adapter;
        if (adapter2 != null) {
            adapter2.notifyDataSetChanged();
        }
        this.selectedCount = 0;
        setRefreshEnabled(true);
    }


    public void refreshList() {
        // This method touches views, so it runs on the main thread; runOnUiThread then runs
        // RefreshRunnable3 mode 2 at once, before the steps below.
        requireActivity().runOnUiThread(new RefreshRunnable3(this, 2));
        this.refreshing = false;
        ((FastScrollRecyclerList) this.binding.recyclerView).setScrollHide(this.prefs.isGalleryScrollEnabled());
        androidx.recyclerview.widget.RecyclerView.Adapter adapter2 = this.adapter;
        if (adapter2 != null) {
            adapter2.notifyDataSetChanged();
        } else {
            // With no adapter yet, the grid is built instead of notified.
            setupRecyclerView();
        }
        // Every refresh ends by pushing an EventType through MultiHost and then setting visibility
        // from displayItems.
        MultiHost.getInstance().push(new EventType());
        updateEmptyView();
    }

    public void updateEmptyView() {
        // The list and the empty view are never shown together.
        if (this.displayItems == null || this.displayItems.isEmpty()) {
            ((FastScrollRecyclerList) this.binding.recyclerView).setVisibility(View.GONE);
            ((LinearLayout) this.binding.emptyView).setVisibility(View.VISIBLE);
            return;
        }
        ((FastScrollRecyclerList) this.binding.recyclerView).setVisibility(View.VISIBLE);
        ((LinearLayout) this.binding.emptyView).setVisibility(View.GONE);
    }


    public void loadAlbums() {
        try {
            // Follows the same pattern as loadAllMedia, with RefreshRunnable3 mode 0, LoadCallable
            // mode 2 and MediaCallback modes 5 and 6. Only RuntimeException is caught here.
            requireActivity().runOnUiThread(new RefreshRunnable3(this, 0));
            new rh.d(new LoadCallable(this, 2)).f(wh.f_2.a).a(new MediaCallback(this, 5)).d(new MediaCallback(this, 6));
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    public void setRefreshEnabled(boolean z) {
        if (z) {
            ((SwipeRefreshLayout) this.binding.swipeRefresh).setEnabled(true);
        } else {
            ((SwipeRefreshLayout) this.binding.swipeRefresh).setEnabled(false);
        }
    }

    /**
     * Sorts sortedItems in place and rebuilds displayItems as one header followed by its items
     * for each day. When sortedItems is empty, displayItems is left as it was.
     */
    public void groupByDate() {
        if (!this.sortedItems.isEmpty()) {
            Collections.sort(this.sortedItems, new SortComparator(0, this));
            try {
                this.displayItems.clear();
                // LinkedHashMap keeps keys in first-seen order, so sections follow the sort order
                // and items keep that order within their section. An item whose day was already
                // seen joins that earlier section, even if other days came in between.
                LinkedHashMap linkedHashMap = new LinkedHashMap<>();
                // The pattern holds weekday, month, day and year in the default locale and time
                // zone, so two items share a header exactly when they fall on the same local
                // calendar day.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEEE, MMM dd yyyy", Locale.getDefault());
                Iterator it = this.sortedItems.iterator();
                while (it.hasNext()) {
                    MediaItem mediaItem = (MediaItem) it.next();
                    // Example: a and b modified on one day and c on the next, sorted as a, b, c,
                    // give [header(day 1), a, b, header(day 2), c].
                    String format = simpleDateFormat.format(Long.valueOf(mediaItem.dateModified));
                    ArrayList arrayList = linkedHashMap.containsKey(format) ? (ArrayList) linkedHashMap.get(format) : new ArrayList();
                    if (arrayList == null) {
                        arrayList = new ArrayList();
                    }
                    arrayList.add(mediaItem);
                    linkedHashMap.put(format, arrayList);
                }
                ArrayList arrayList2 = new ArrayList(linkedHashMap.keySet());
                for (int i = 0; i < arrayList2.size(); i++) {
                    ArrayList arrayList3 = (ArrayList) linkedHashMap.get(arrayList2.get(i));
                    if (arrayList3 != null && !arrayList3.isEmpty()) {
                        DateHeader dateHeader = new DateHeader();
                        dateHeader.title = (String) arrayList2.get(i);
                        // Each header also keeps its own reference to that day's item list.
                        dateHeader.items = arrayList3;
                        this.displayItems.add(dateHeader);
                        this.displayItems.addAll(arrayList3);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }



    /**
     * Removes MediaItem entries whose path matches one of the given paths, ignoring case, with the
     * same header rules as getSelectedPaths, then notifies the adapter and updates the empty view.
     * When displayItems is already empty it does nothing, not even a notify.
     */
    public void removeFromList(ArrayList arrayList) {
        ArrayList arrayList2 = this.displayItems;
        if (arrayList2 != null && !arrayList2.isEmpty()) {
            for (int i = 0; i < arrayList.size(); i++) {
                for (int i2 = 0; i2 < this.displayItems.size(); i2++) {
                    if ((this.displayItems.get(i2) instanceof MediaItem) && ((MediaItem) this.displayItems.get(i2)).path.equalsIgnoreCase((String) arrayList.get(i))) {
                        boolean z = true;
                        boolean z2 = i2 != 0 && (this.displayItems.get(i2 + -1) instanceof DateHeader);
                        if (i2 >= this.displayItems.size() - 2 || !(this.displayItems.get(i2 + 1) instanceof DateHeader)) {
                            z = false;
                        }
                        if (z2 && z) {
                            this.displayItems.remove(i2);
                            this.displayItems.remove(i2 + -1);
                        } else if (i2 == this.displayItems.size() - 1) {
                            this.displayItems.remove(i2);
                            if (z2) {
                                this.displayItems.remove(i2 + -1);
                            }
                        } else {
                            this.displayItems.remove(i2);
                        }
                        // Steps back so the entry that moved into this index is checked next.
                        i2--;
                        // For the last path the scan stops at its first match; for every earlier
                        // path it keeps going and removes each further match.
                        if (i == arrayList.size() - 1) {
                            break;
                        }
                    }
                }
            }
            androidx.recyclerview.widget.RecyclerView.Adapter adapter2 = this.adapter;
            if (adapter2 != null) {
                adapter2.notifyDataSetChanged();
            }
            updateEmptyView();
        }
    }


    /**
     * str is the source path and str2 the display name. file only picks the relative folder:
     * Pictures if its path contains that name, else DCIM, else null. Files named as mp4 are copied
     * byte for byte as video/mp4. Anything else is decoded, downsampled, EXIF-rotated and
     * re-encoded as PNG. Returns the store's _data path, or null after an IOException or when the
     * image cannot be decoded.
     */
    public String saveToGallery(String str, String str2, File file, FragmentActivity fragmentActivity) {
        String realPathFromUri;
        ContentResolver resolver = fragmentActivity.getContentResolver();
        // realPathFromUri first holds the relative folder for the new row, so a folder path ending
        // in /Pictures/Vault gives Pictures/Vault. Later it is overwritten with the stored _data
        // path.
        String folderPath = file.getPath();
        if (file.getPath().contains(Environment.DIRECTORY_PICTURES)) {
            realPathFromUri = folderPath.substring(folderPath.indexOf(Environment.DIRECTORY_PICTURES));
        } else {
            realPathFromUri = file.getPath().contains(Environment.DIRECTORY_DCIM) ? folderPath.substring(folderPath.indexOf(Environment.DIRECTORY_DCIM)) : null;
        }
        FileOutputStream outputStream = null;
        FileInputStream fileInputStream = null;
        try {
            // Only the mp4 check on the source file name picks the branch; every other file, video
            // or not, goes down the image branch.
            if (FileUtils.isMp4(new File(str).getName())) {
                ContentValues contentValues = new ContentValues();
                contentValues.put("_display_name", str2);
                contentValues.put("mime_type", "video/mp4");
                contentValues.put("relative_path", realPathFromUri);
                Uri insert = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues);
                outputStream = (FileOutputStream) resolver.openOutputStream(insert);
                fileInputStream = new FileInputStream(str);
                // transferTo copies the whole file, from offset 0 to its size, in one call; both
                // streams are closed before the path lookup.
                fileInputStream.getChannel().transferTo(0, fileInputStream.getChannel().size(), outputStream.getChannel());
                fileInputStream.close();
                outputStream.close();
                realPathFromUri = getPathFromUri(insert, fragmentActivity);
                if (realPathFromUri != null) {
                    MediaScannerConnection.scanFile(getActivity(), new String[]{realPathFromUri}, null, new MediaScanCompleteListener(3));
                }
            } else {
                // An image that cannot be decoded ends here with null, before any row is inserted.
                Bitmap loadRotatedBitmap = loadRotatedBitmap(str);
                if (loadRotatedBitmap == null) {
                    return null;
                }
                ContentValues contentValues2 = new ContentValues();
                contentValues2.put("_display_name", str2);
                contentValues2.put("mime_type", "image/png");
                contentValues2.put("relative_path", realPathFromUri);
                Uri insert2 = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues2);
                outputStream = (FileOutputStream) resolver.openOutputStream(insert2);
                // PNG is lossless, so the quality of 100 does not change the output; a false
                // return becomes the IOException caught below.
                if (!loadRotatedBitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)) {
                    outputStream.flush();
                    throw new IOException("PNG encoding failed");
                }
                realPathFromUri = getPathFromUri(insert2, fragmentActivity);
                if (realPathFromUri != null) {
                    MediaScannerConnection.scanFile(getActivity(), new String[]{realPathFromUri}, null, new MediaScanCompleteListener(3));
                }
            }
            return realPathFromUri;
        } catch (IOException e) {
            e.fillInStackTrace();
            return null;
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e2) {
                    e2.fillInStackTrace();
                }
            }
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e2) {
                    e2.fillInStackTrace();
                }
            }
        }
    }



    /**
     * Reads the _data column of the row behind uri; it returns null only when the query itself
     * returns null.
     */
    public String getPathFromUri(Uri uri, FragmentActivity fragmentActivity) {
        Cursor query = fragmentActivity.getContentResolver().query(uri, new String[]{"_data"}, null, null, null);
        if (query == null) {
            return null;
        }
        int columnIndexOrThrow = query.getColumnIndexOrThrow("_data");
        query.moveToFirst();
        String string = query.getString(columnIndexOrThrow);
        query.close();
        return string;
    }


    /**
     * Copies file into folder file2 under a name from uniqueFile, deletes the source and asks the
     * media scanner to rescan both the old and the new path. Returns the new path.
     */
    public String moveFile(File file, File file2) throws IOException {
        File uniqueFile = uniqueFile(0, file2, file.getName());
        try (FileChannel channel = new FileOutputStream(uniqueFile).getChannel(); 
        FileChannel channel2 = new FileInputStream(file).getChannel()) {
            FileUtils.transferAll(channel2, channel);
            // The input channel is closed before the source is deleted; the output channel stays
            // open until the try block exits.
            channel2.close();
            file.delete();
            if (file.getPath() != null) {
                MediaScannerConnection.scanFile(getActivity(), new String[]{file.getPath()}, null, new MediaScanCompleteListener(3));
            }
            if (uniqueFile.getPath() != null) {
                MediaScannerConnection.scanFile(getActivity(), new String[]{uniqueFile.getPath()}, null, new MediaScanCompleteListener(3));
            }
            return uniqueFile.getPath();
        }
    }

    // Adds "(n)" to the name until no file of that name exists in the folder.
    public static File uniqueFile(int i, File file, String str) {
        // The counter carries over and the suffix is added to the original name, so "a.jpg"
        // becomes "a(1).jpg" and then "a(2).jpg". A name whose only dot is at index 0, such as
        // ".nomedia", counts as having no extension and becomes ".nomedia(1)".
        File file2 = new File(file, str);
        if (!file2.exists()) {
            return file2;
        }
        String str2 = str;
        int i2 = i + 1;
        // Only the last dot counts, so a.tar.gz becomes a.tar(1).gz; a name with no dot, such as
        // notes, becomes notes(1).
        if (str.indexOf(".") > 0) {
            String substring = str.substring(str.lastIndexOf("."));
            str2 = str.substring(0, str.lastIndexOf(".")) + "(" + i2 + ")" + substring;
        } else {
            str2 = str + "(" + i2 + ")";
        }
        if (!new File(file, str2).exists()) {
            return new File(file, str2);
        }
        // Each taken name adds one level of recursion, since every call starts again from the
        // original name with the next counter.
        return uniqueFile(i2, file, str);
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Request codes 2222 and 1001 with result -1, which is Activity.RESULT_OK, pass a copy of
        // getSelectedPaths to FileOpRunnable modes 3 and 0. That call also removes those items
        // from displayItems.
        if (i == 2222 && i2 == -1) {
            getActivity().runOnUiThread(new FileOpRunnable(this, new ArrayList<>(getSelectedPaths()), 3));
        } else if (i == 3) {
            // Code 3 comes from deleteMedia. Either outcome pushes a CopyJob with the selected
            // paths and the target folder; only success includes pendingPaths, and a decline sends
            // an empty list instead.
            if (i2 == -1) {
                Toast.makeText(getActivity(), getString(R.string.txt_move_successfully_string), Toast.LENGTH_SHORT).show();
                this.targetFile.getName();
                MultiHost.getInstance().push(new CopyJob(this.selectedPaths, this.targetFile.getAbsolutePath(), this.pendingPaths));
            } else {
                this.targetFile.getName();
                MultiHost.getInstance().push(new CopyJob(this.selectedPaths, this.targetFile.getAbsolutePath(), new ArrayList()));
            }
            // After a code 3 result, selection and toolbar are reset whatever the outcome.
            this.selectedCount = 0;
            allImageActivity.updateToolbarInfo(true, false, 0, 0);
            clearSelection();
        } else if (i == 1001 && i2 == -1) {
            getActivity().runOnUiThread(new FileOpRunnable(this, new ArrayList<>(getSelectedPaths()), 0));
        }
        // These later checks are separate ifs, but the request codes all differ, so at most one
        // branch of this method runs per call.
        if (i == 5555 && i2 == -1 && intent != null) {
            Uri data = intent.getData();
            // Taking read and write persistently keeps access to the chosen URI across restarts,
            // and the URI is stored before the scan.
            getActivity().getContentResolver().takePersistableUriPermission(data,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            this.prefs.setHiddenUri(data.toString());
            scanFiles();
        }
        // Code 909 resets selection and toolbar whatever the result code.
        if (i == 909) {
            clearSelection();
            allImageActivity.updateToolbarInfo(true, false, 0, 0);
        }
    }








    /**
     * Decodes a downsampled bitmap, then rotates it by the EXIF Orientation tag: 6 turns it 90
     * degrees, 3 turns it 180 and 8 turns it 270. Any other value, including the default 1,
     * returns the bitmap as decoded.
     */
    public static Bitmap loadRotatedBitmap(String str) {
        Bitmap bitmap = null;
        try {
            bitmap = decodeSampledBitmap(new File(str));
            int attributeInt = new ExifInterface(str).getAttributeInt("Orientation", 1);
            Matrix matrix = new Matrix();
            if (attributeInt == 6) {
                matrix.postRotate(90.0f);
                // createBitmap with filtering builds a new rotated bitmap, so width and height
                // swap for the 90 and 270 degree cases.
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            } else if (attributeInt == 3) {
                matrix.postRotate(180.0f);
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            } else if (attributeInt == 8) {
                matrix.postRotate(270.0f);
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            }
        } catch (Exception e) {
            // Any exception is swallowed, including the one thrown when a null decode meets a
            // rotating tag, and the bitmap is returned as it stood, which may be null.
            e.fillInStackTrace();
        }
        return bitmap;
    }

    /**
     * Reads the file twice: the first pass decodes only the bounds, and the second decodes pixels
     * with inSampleSize set from those bounds.
     */
    public static Bitmap decodeSampledBitmap(File file) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
         options.inJustDecodeBounds = true;
        try (FileInputStream boundsStream = new FileInputStream(file)) {
            BitmapFactory.decodeStream(boundsStream, null, options);
        }
        int i = options.outHeight;
        int i2 = options.outWidth;
        int i3 = 1;
        // Doubling stops once half the height or half the width, divided by the sample, would fall
        // below 768 or 1080. A 4000 by 3000 image (width by height) passes at 1 and fails at 2
        // because 750 is below 768, so sample 2 gives 2000 by 1500. An 8000 by 6000 image gets
        // sample 4, and a height of 1000 gets sample 1 because half of it is under 768.
        if (i > 768 || i2 > 1080) {
            int i4 = i / 2;
            int i5 = i2 / 2;
            while (i4 / i3 >= 768 && i5 / i3 >= 1080) {
                i3 *= 2;
            }
        }
         options.inSampleSize = i3;
         // Turning inJustDecodeBounds off makes the second pass return pixels. If the bounds pass
         // failed, outHeight and outWidth are -1 and the sample stays at 1.
         options.inJustDecodeBounds = false;
        try (FileInputStream stream = new FileInputStream(file)) {
            return BitmapFactory.decodeStream(stream, null, options);
        }
    }


}
