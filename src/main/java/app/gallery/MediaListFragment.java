/*
 * A grid fragment that lists the device's images and videos from MediaStore, groups them under
 * date headers, and handles selection, deletion, and copying or moving files into the shared
 * gallery. scanImages and scanVideos append rows to allItems, groupByDate turns scannedItems into
 * displayItems, and the adapter built in setupRecycler shows displayItems directly. In onCreate
 * the fragment subscribes to a set of event types on the MultiHost bus, and onCreateView reads
 * preferences, builds the grid and starts an asynchronous load. System dialogs for deleting,
 * moving and picking folders report back through onActivityResult, keyed by the request codes 3,
 * 909, 1001, 2222 and 5555.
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
import android.os.Environment;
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

import com.calvonix.privatephoto.R;
import com.calvonix.privatephoto.FastScrollRecycler.FastScrollRecyclerList;
import com.calvonix.privatephoto.Home.AllVideosActivity;

import app.media3.MultiHost;
import app.gallery3.GallerySettings;
import app.storage.PrivateDatabase;
import app.holder.MediaGridAdapter;
import app.files.FileUtils;
import app.gallery.actions.ActionHandler;
import app.gallery.actions.Dispatcher;
import app.background.FolderScanTask;
import app.webkit.compat.DispatchAdapter;
import app.core.DialogUtils;
import app.core.MediaFileUtils;
import app.holders.ServiceRegistry;
import ui.binding.FragmentMediaBinding;
import app.errors.ErrorLogger;
import model.EventType;
import app.touch.TouchListener;
import app.scan.MediaScanCompleteListener;
import app.observers.ConsumerPair;
import app.tasks.AsyncTask2;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import app.transform.FilterPredicate;
import model.MediaItem;
import model.DateHeader;
import model.FolderChangedEvent;
import model.SelectionChangedEvent;
import model.CopyJob;
import model.DeleteEvent;
import model.DeleteEvent2;
import model.DeleteEvent3;
import model.SortChangedEvent;
import model.ViewModeEvent;
import model.MediaFilterEvent;
import model.MediaAddedEvent;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Set;

import rx.schedulers.Schedulers;

/**
 * Most methods call getActivity or requireActivity and read the binding created in onCreateView,
 * so they need the fragment to be attached and its view to be built.
 */
public class MediaListFragment extends androidx.fragment.app.Fragment {
    /**
     * Static and shared by every instance. updateSelection and onActivityResult call it without a
     * null check, so it must be assigned before selection changes or dialog results arrive.
     */
    public static AllVideosActivity allVideosActivity;
    private static final String ARG_MESSAGE="message";
    /**
     * Filled by scanImages and scanVideos, which only append. removeFromLists takes entries out
     * again.
     */
    public final ArrayList<MediaItem> allItems;
    /**
     * groupByDate reads this list and sorts it in place.
     */
    public final ArrayList<MediaItem> scannedItems;
    /**
     * Holds DateHeader and MediaItem objects in display order. setupRecycler gives this same list
     * object to the adapter, so every change here appears after notifyDataSetChanged; the field is
     * final, so that reference stays valid.
     */
    public final ArrayList<Object> displayItems;
    public FragmentMediaBinding binding;
    public GallerySettings preferences;
    public MediaGridAdapter mediaAdapter;
    public  PrivateDatabase privateDatabase;
    /**
     * Written by updateSelection and reset to zero by clearSelection and by the request-code-3
     * branch of onActivityResult.
     */
    public int selectedCount = 0;
    /**
     * The request-code-3 branch of onActivityResult reads its absolute path, so it must be set
     * before that result comes back.
     */
    public File targetFolder;
    /**
     * The number of grid columns that setupRecycler uses. onCreateView resets it to 3.
     */
    public int spanCount = 3;
    /**
     * This field and the three below it are loaded from GallerySettings in onCreateView, before
     * setupRecycler reads them.
     */
    public int sortOrder = 0;
    public int viewMode = 0;
    public boolean refreshEnabled = true;
    public boolean showHeaders = false;
    public boolean isRefreshing = false;
    /**
     * Sent inside the CopyJob pushed when the request-code-3 result is RESULT_OK. A failed result
     * sends an empty list in its place.
     */
    public ArrayList<String> pendingPaths;
    public ArrayList<String> selectedPaths;
    public MediaListFragment() {
        allItems = new ArrayList<>();
        scannedItems = new ArrayList<>();
        displayItems = new ArrayList<>();
        new ArrayList<>();
        pendingPaths=new ArrayList<>();
        selectedPaths=new ArrayList<>();
    }
    // Counts the selected items, their total size, and updates the selection bar.
    public static void updateSelection(MediaListFragment fragment) {
        long totalSize = 0L;
        int count = 0;
        // Null entries and DateHeader rows are skipped, so only MediaItem rows are counted. For
        // example, two selected items with sizes 1000 and 2500 give a count of 2 and a total of
        // 3500.
        for (int i = 0; i < fragment.displayItems.size(); i++)
        {
            if (fragment.displayItems.get(i) != null)
            {
                Object item = fragment.displayItems.get(i);
                if (item instanceof MediaItem)
                {
                    MediaItem mediaItem = (MediaItem) item;
                    if (mediaItem.selected)
                    {
                        count++;
                        totalSize += mediaItem.size;
                    }
                }
            }
        }
        // With nothing selected, the activity is told to show its idle state and every item's
        // selection flags are reset. With one or more selected, it gets the count and total size.
        if (count == 0)
        {
            fragment.setRefreshEnabled(false);
            allVideosActivity.updateSelectionInfo(true, false, count, totalSize);
            fragment.clearSelection();
        } else
        {
            fragment.setRefreshEnabled(true);
            allVideosActivity.updateSelectionInfo(false, true, count, totalSize);
        }
        ((SwipeRefreshLayout) fragment.binding.refreshLayout).setEnabled(count == 0);
        fragment.selectedCount = count;
    }
    /**
     * Decodes the file in two passes. The first pass reads only the dimensions. The second decodes
     * pixels with a power-of-two sample size chosen so the image stays at or above about 1080 wide
     * and 768 high.
     */
    public static Bitmap decodeScaledBitmap(File file) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        int sampleSize = 1;
        // With inJustDecodeBounds set, decodeStream fills outWidth and outHeight without
        // allocating pixels, so a fresh stream is opened for the real decode.
        options.inJustDecodeBounds = true;
        try (FileInputStream boundsStream = new FileInputStream(file)) {
            BitmapFactory.decodeStream(boundsStream, null, options);
        }
        int outHeight = options.outHeight;
        int outWidth = options.outWidth;
        // Take a 4000 by 3000 image: halfWidth is 2000 and halfHeight is 1500. At sample 1 both
        // halves pass their limits, so the sample becomes 2. At 2, 1500/2 is 750, below 768, so
        // the loop stops and the decode is about 2000 by 1500. If the file cannot be decoded the
        // bounds are not positive, the sample stays 1 and the second decode returns null.
        if (outHeight > 768 || outWidth > 1080) {
            int halfHeight = outHeight / 2;
            int halfWidth = outWidth / 2;
            for (; halfHeight / sampleSize >= 768 && halfWidth / sampleSize >= 1080; sampleSize *= 2) {}
        }
        options.inSampleSize = sampleSize;
        options.inJustDecodeBounds = false;
        try (FileInputStream pixelStream = new FileInputStream(file)) {
            return BitmapFactory.decodeStream(pixelStream, null, options);
        }
    }
    /**
     * Returns the downscaled bitmap turned upright according to its EXIF orientation tag. Values
     * 6, 3 and 8 rotate by 90, 180 and 270 degrees; any other value, including the default 1,
     * leaves it as decoded. Any exception is swallowed, and the last bitmap assigned is returned,
     * which may be null or unrotated.
     */
    public static Bitmap loadOrientedBitmap(String path) {
        Bitmap bitmap = null;
        try {
            bitmap = decodeScaledBitmap(new File(path));
            int orientation = new ExifInterface(path).getAttributeInt("Orientation", 1);
            Matrix matrix = new Matrix();
            if (orientation == 6) {
                matrix.postRotate(90.0F);
                // createBitmap with a rotation matrix returns a new bitmap. For 90 and 270 degrees
                // its width and height are swapped from the source.
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            } else if (orientation == 3) {
                matrix.postRotate(180.0F);
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            } else if (orientation == 8) {
                matrix.postRotate(270.0F);
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            }
        } catch (Exception exception) {
            exception.fillInStackTrace();
        }
        return bitmap;
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is the only subscription here that sets its observer thread explicitly to
        // the main thread; the rest go through DialogUtils.bindTo with the same filter.
        Subscription event2=MultiHost.getInstance().getTypedProvider(MediaAddedEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(FilterPredicate.delegate)
                .subscribe(new ActionHandler(18,this),new ErrorLogger(18));
        MultiHost.getInstance().register(this
                ,event2);

        // The subscriptions from here down differ only in the event class, the handler they are
        // given and that handler's integer code.
        Subscription event3= DialogUtils.bindTo(MultiHost.getInstance().getTypedProvider(FolderChangedEvent.class)
                .subscribeOn(Schedulers.io()),FilterPredicate.delegate)
                .subscribe(new MediaEventHandler(this,7),new ErrorLogger(18));
        MultiHost.getInstance().register(this, event3);

        Subscription event4=DialogUtils.bindTo(MultiHost.getInstance().getTypedProvider(SelectionChangedEvent.class)
                .subscribeOn(Schedulers.io()),FilterPredicate.delegate)
                .subscribe(new Dispatcher(20,this),new ErrorLogger(18));
        MultiHost.getInstance().register(this, event4);

        Subscription event5= DialogUtils.bindTo(MultiHost.getInstance().getTypedProvider(CopyJob.class)
                .subscribeOn(Schedulers.io()),FilterPredicate.delegate)
                .subscribe(new MediaEventHandler(this,1),new ErrorLogger(18));
        MultiHost.getInstance().register(this, event5);

        Subscription event6=DialogUtils.bindTo(MultiHost.getInstance().getTypedProvider(DeleteEvent3.class)
                .subscribeOn(Schedulers.io()),FilterPredicate.delegate)
                .subscribe(new MediaEventHandler(this,2),new ErrorLogger(18));
        MultiHost.getInstance().register(this, event6);

        Subscription event7=DialogUtils.bindTo(MultiHost.getInstance().getTypedProvider(DeleteEvent.class)
                .subscribeOn(Schedulers.io()),FilterPredicate.delegate)
                .subscribe(new MediaEventHandler(this,14),new ErrorLogger(18));
        MultiHost.getInstance().register(this, event7);
        Subscription event8=DialogUtils.bindTo(MultiHost.getInstance().getTypedProvider(DeleteEvent2.class)
                .subscribeOn(Schedulers.io()), FilterPredicate.delegate)
                .subscribe(new MediaEventHandler(this,12), new ErrorLogger(18));
        MultiHost.getInstance().register(this, event8);

        Subscription event9=DialogUtils.bindTo(MultiHost.getInstance().getTypedProvider(SortChangedEvent.class)
                .subscribeOn(Schedulers.io()), FilterPredicate.delegate)
                .subscribe(new MediaEventHandler(this,13), new ErrorLogger(18));
        MultiHost.getInstance().register(this, event9);

        Subscription event10=DialogUtils.bindTo(MultiHost.getInstance().getTypedProvider(ViewModeEvent.class)
                .subscribeOn(Schedulers.io()), FilterPredicate.delegate)
                .subscribe(new MediaEventHandler(this,8), new ErrorLogger(18));
        MultiHost.getInstance().register(this, event10);

        Subscription event11=DialogUtils.bindTo(MultiHost.getInstance().getTypedProvider(MediaFilterEvent.class)
                .subscribeOn(Schedulers.io()), FilterPredicate.delegate)
                .subscribe(new MediaEventHandler(this,0), new ErrorLogger(18));
        MultiHost.getInstance().register(this, event11);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater
            , ViewGroup container, Bundle savedInstanceState) {
        binding= FragmentMediaBinding.inflate(getLayoutInflater()
                ,container);
        preferences= GallerySettings.getInstance(getActivity());
        privateDatabase=new PrivateDatabase(getActivity());
        ((SwipeRefreshLayout) binding.refreshLayout).setColorSchemeResources(android.R.color.holo_orange_light
                ,android.R.color.holo_green_light);
        // These values are read before setupRecycler because the layout manager takes spanCount
        // and the adapter takes showHeaders.
        spanCount=3;
        sortOrder= preferences.getFilterPhotos();
        viewMode= preferences.getSortOrder();
        refreshEnabled= preferences.isSortTypeEnabled();
        showHeaders= preferences.isLabelDisplayed();
        setupRecycler();
        loadMediaAsync();
        ((SwipeRefreshLayout) binding.refreshLayout).setOnRefreshListener(new MediaEventHandler(this,9));
        ((FastScrollRecyclerList) binding.recyclerView).addOnItemTouchListener(new TouchListener(4,this));
        return (RelativeLayout) binding.rootView;
    }
    /**
     * Turns each path into a MediaStore content URI and asks the system to confirm deleting them.
     * The confirmation reports back with request code 3, which onActivityResult handles by pushing
     * a CopyJob and clearing the selection.
     */
    public final void deleteMedia(FragmentActivity fragmentActivity, ArrayList<String> selectedItem) {
        ArrayList<Uri> uriList = new ArrayList<>();
        for (int i = 0; i < selectedItem.size(); i++) {
            // Paths with a video extension go to the video table and every other path to the
            // image table.
            if (MediaFileUtils.isVideoName(selectedItem.get(i))) {
                // getVideoUri and getImageUri insert a row when the path has no MediaStore entry,
                // so every path yields a URI to put in the request.
                uriList.add(getVideoUri(getActivity(),selectedItem.get(i)));
            } else {
                uriList.add(getImageUri(selectedItem.get(i),getActivity()));
            }
        }
        ContentResolver resolver = fragmentActivity.getContentResolver();
        try {
            // createDeleteRequest returns a PendingIntent for the system confirmation dialog;
            // nothing is deleted until the user accepts.
            PendingIntent pendingIntent = MediaStore.createDeleteRequest(resolver,uriList);
            IntentSender sender=pendingIntent.getIntentSender();
            try
            {
                startIntentSenderForResult(sender,3,null,0,0,0,null);
            } catch (android.content.IntentSender.SendIntentException e2)
            {
                e2.fillInStackTrace();
            }
        }catch (SecurityException e)
        {
            e.fillInStackTrace();
            // Only a RecoverableSecurityException carries a user action that can be launched. Any
            // other SecurityException is swallowed and no dialog appears.
            RecoverableSecurityException securityException = e instanceof RecoverableSecurityException ? (RecoverableSecurityException) e : null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && securityException != null) {
                // The system's permission dialog is launched with the same request code 3, so its
                // result takes the same path in onActivityResult.
                PendingIntent pendingIntent = securityException.getUserAction().getActionIntent();
                IntentSender sender = pendingIntent.getIntentSender();
                try
                {
                    startIntentSenderForResult(sender,3,null,0,0,0,null);
                } catch (android.content.IntentSender.SendIntentException e2)
                {
                    e2.fillInStackTrace();
                }
            }
        }
    }
    /**
     * For each path, removes the first case-insensitive match from scannedItems, then from
     * allItems. Calling remove on the list and breaking straight away stops the iterator from
     * being advanced after the change. An empty list returns at once, and any exception is printed
     * and stops the removal part-way.
     */
    public final void removeFromLists(ArrayList<String> rPaths) {
        try {
            if (rPaths.isEmpty()) {
                return;
            }
            Iterator it = rPaths.iterator();
            while (it.hasNext()) {
                String next = (String)it.next();
                Iterator it3 = scannedItems.iterator();
                while (it3.hasNext()) {
                    MediaItem current2 = (MediaItem) it3.next();
                    // equalsIgnoreCase means "/a/X.jpg" also matches an item whose path is
                    // "/a/x.jpg".
                    if (current2.path.equalsIgnoreCase(next)) {
                        scannedItems.remove(current2);
                        break;
                    }
                }
            }
            Iterator it4 = rPaths.iterator();
            while (it4.hasNext()) {
                String next = (String)it4.next();
                Iterator it2 = allItems.iterator();
                while (it2.hasNext()) {
                    MediaItem current = (MediaItem) it2.next();
                    if (current.path.equalsIgnoreCase(next)) {
                        allItems.remove(current);
                        break;
                    }
                }
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }
    /**
     * Builds a new adapter over displayItems on each call. onCreateView calls this, and so does
     * onRefreshDone when no adapter exists yet.
     */
    public final void setupRecycler() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), spanCount);
        mediaAdapter = new MediaGridAdapter(getActivity(), displayItems, showHeaders
                , new DispatchAdapter(16,this));
        // GridSpanLookup with code 4 gives each position its span within the spanCount columns.
        gridLayoutManager.setSpanSizeLookup(new GridSpanLookup(4,this));
        ((FastScrollRecyclerList) binding.recyclerView).setLayoutManager(gridLayoutManager);
        ((FastScrollRecyclerList) binding.recyclerView).setAdapter(mediaAdapter);
        ((FastScrollRecyclerList) binding.recyclerView).setScrollHide(preferences.isGalleryScrollEnabled());
        ((FastScrollRecyclerList) binding.recyclerView).setSwipeRefreshLayout((SwipeRefreshLayout) binding.refreshLayout);

    }
    /**
     * Posts RefreshRunnable code 1 to the UI thread, then runs FolderLoadTask on the
     * ServiceRegistry.registry scheduler. Errors go to MediaEventHandler code 10 and results to
     * code 11. requireActivity throws IllegalStateException when detached, and the catch turns
     * that into a printed trace.
     */
    public final void loadMediaAsync() {
        try {
            requireActivity().runOnUiThread(new RefreshRunnable(this,1));

            FolderLoadTask folderScanner=new FolderLoadTask(this,2);

            new AsyncTask2(folderScanner).subscribeOn(ServiceRegistry.registry).doOnError(new MediaEventHandler(this,10)).subscribe(new MediaEventHandler(this,11));

        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * Collects the paths of selected items and removes those items from displayItems. When the
     * removed item was the only item under its date header, the header goes too. It also sets
     * selectionMode to false on every MediaItem it visits.
     */
    public final ArrayList getSelectedPaths() {
        ArrayList<String> selectedList = new ArrayList();
        for (int i = 0; i < displayItems.size(); i++)
        {
            if (displayItems.get(i) != null)
            {
                if (displayItems.get(i) instanceof MediaItem)
                {
                    MediaItem mediaItem = (MediaItem) displayItems.get(i);
                    mediaItem.selectionMode = false;
                    if (mediaItem.selected)
                    {
                        selectedList.add(mediaItem.path);
                        boolean j = false;
                        if (i != 0)
                        {
                            // An item counts as alone in its group when a header comes right
                            // before it and a header comes right after it. The following entry is
                            // checked only when i is less than size minus 2.
                            j = displayItems.get(i - 1) instanceof DateHeader;
                        }
                        boolean k1;

                        if (i < displayItems.size() - 2)
                        {
                            k1 = displayItems.get(i + 1) instanceof DateHeader;
                        } else
                        {
                            k1 = false;
                        }
                        // Take [H1, A, H2, B] with A selected at index 1: H1 comes before it and
                        // H2 after it, so index 1 and then index 0 are removed, leaving [H2, B].
                        if (j && k1)
                        {
                            displayItems.remove(i);
                            displayItems.remove(i - 1);
                        } else if (i == displayItems.size() - 1)
                        {
                            displayItems.remove(i);
                            if (j)
                            {
                                displayItems.remove(i - 1);
                            }
                        } else
                        {
                            displayItems.remove(i);
                        }
                        // Stepping back one makes the loop's increment land on the same index,
                        // which now holds the next entry.
                        if (i != 0)
                        {
                            i--;
                        }
                    }
                }
            }
        }
        return selectedList;
    }
    /**
     * Looks up the images table for a row whose _data equals the path, newest first. If there is
     * one it returns the content URI with that row's id appended; for id 42 the URI ends in "/42".
     * If there is none it inserts a row with that _data and returns insert's result. The cursor is
     * used without a null check.
     */
    public final Uri getImageUri(String str, FragmentActivity activity)
    {
        ContentResolver contentResolver = activity.getContentResolver();
        Cursor query =
                contentResolver.query(MediaStore.Images.Media.getContentUri("external"), new String[]
                                {"_id"}, "_data = ?",
                        new String[]{str}, "date_added desc");
        query.moveToFirst();
        if (query.isAfterLast()) {
            query.close();
            ContentValues contentValues = new ContentValues();
            contentValues.put("_data", str);
            return contentResolver.insert(MediaStore.Images.Media.getContentUri("external"), contentValues);
        }
        int i =
                query.getInt(query.getColumnIndexOrThrow("_id"));
        Uri parse = MediaStore.Images.Media.getContentUri("external").buildUpon().appendPath(Integer.toString(i)).build();
        query.close();
        return parse;
    }
    /**
     * Appends each image row to allItems without clearing it first, so calling it twice gives
     * duplicates. Rows whose parent folder is excluded are skipped, and any exception stops the
     * scan while keeping the items already added.
     */
    public final void scanImages() {
        ArrayList<String> exFolders=new ArrayList<>(preferences.getExcludedFolders());
        try
        {
            Uri contentUri;
            // The projection holds only the columns copied into MediaItem. "date_modified DESC"
            // returns the newest rows first.
            String[] strArr = {"_data", "bucket_display_name", "date_modified", "_display_name", "_size"};

            if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.Q)
                contentUri=MediaStore.Images.Media.getContentUri("external");
            else
                contentUri=MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

            Cursor query = getActivity().getContentResolver().query(contentUri, strArr, null, null, "date_modified DESC");
            if (query != null) {
                query.moveToFirst();
                query.moveToFirst();
                while (!query.isAfterLast()) {
                    boolean contains;
                    String data = query.getString(query.getColumnIndexOrThrow("_data"));
                    // The parent folder is the path's parent directory.
                    // "/storage/emulated/0/DCIM/Camera/a.jpg" gives
                    // "/storage/emulated/0/DCIM/Camera", which is then matched exactly against the
                    // excluded folders.
                    contains = exFolders.contains(new File(data).getParent());
                    if (!contains) {
                        String bucketName=query.getString(query.getColumnIndexOrThrow("bucket_display_name"));
                        // MediaStore date_modified is in seconds. Multiplying by 1000 gives
                        // milliseconds, the unit SimpleDateFormat.format expects in groupByDate;
                        // for example, 1000 seconds becomes 1,000,000.
                        long j = query.getLong(query.getColumnIndexOrThrow("date_modified")) * 1000;
                        long j2 = query.getLong(query.getColumnIndexOrThrow("_size"));
                        MediaItem mediaItem11 = new MediaItem();
                        mediaItem11.path=data;
                        mediaItem11.name = query.getString(query.getColumnIndexOrThrow("_display_name"));
                        mediaItem11.bucketName = bucketName;
                        mediaItem11.dateModified = j;
                        mediaItem11.isVideo=false;
                        mediaItem11.size = j2;
                        allItems.add(mediaItem11);
                    }
                    query.moveToNext();
                }
                query.close();
            }
        }catch (Exception exception)
        {
            exception.fillInStackTrace();
        }
    }
    /**
     * Does the same lookup-or-insert as getImageUri, but on the video table. Its parameters come
     * in the opposite order: context first, then path.
     */
    public final Uri getVideoUri(Context context,String str)
    {
        ContentResolver contentResolver = context.getContentResolver();
        Cursor query =
                contentResolver.query(MediaStore.Video.Media.getContentUri("external"), new String[]
                                {"_id"}, "_data = ?",
                        new String[]{str}, "date_added desc");
        query.moveToFirst();
        if (query.isAfterLast()) {
            query.close();
            ContentValues contentValues = new ContentValues();
            contentValues.put("_data", str);
            return contentResolver.insert(MediaStore.Video.Media.getContentUri("external"), contentValues);
        }
        int i =
                query.getInt(query.getColumnIndexOrThrow("_id"));
        Uri parse = MediaStore.Video.Media.getContentUri("external").buildUpon().appendPath(Integer.toString(i)).build();
        query.close();
        return parse;
    }
    /**
     * Does the same scan as scanImages for the video table, and also records duration. The finally
     * block closes the cursor even when an exception cuts the loop short.
     */
    public final void scanVideos() {
        Uri contentUri;
        if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.Q)
            contentUri=MediaStore.Video.Media.getContentUri("external");
        else
            contentUri=MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        String[] strArr = {"_data", "_display_name", "_size", "duration", "date_modified"
                , "bucket_display_name"};
        ArrayList<String> exFolders=new ArrayList<>(preferences.getExcludedFolders());
        Cursor query = null;
        try {
            query = getActivity().getContentResolver().query(contentUri, strArr, null, null, "date_modified DESC");
            if (query != null) {

                // The duration column index is looked up once, before the loop, and reused for
                // every row.
                int duration = query.getColumnIndexOrThrow("duration");

                query.moveToFirst();
                while (!query.isAfterLast()) {
                    String data = query.getString(query.getColumnIndexOrThrow("_data"));
                    String name=query.getString(query.getColumnIndexOrThrow("_display_name"));
                    String bucketN=query.getString(query.getColumnIndexOrThrow("bucket_display_name"));


                    // This is the same parent-folder test as in scanImages.
                    boolean contains = exFolders.contains(new File(data).getParent());
                    if (!contains) {
                        long j2 = query.getLong(query.getColumnIndexOrThrow("date_modified")) * 1000;
                        long j3 = query.getLong(query.getColumnIndexOrThrow("_size"));
                        MediaItem mediaItem0 = new MediaItem();
                        mediaItem0.path = data;
                        mediaItem0.name = name;
                        mediaItem0.bucketName = bucketN;
                        mediaItem0.dateModified = j2;
                        mediaItem0.isVideo = true;
                        mediaItem0.duration = query.getLong(duration);
                        mediaItem0.size = j3;
                        allItems.add(mediaItem0);
                        allItems.size();
                    }
                    query.moveToNext();
                }
            }
        } catch (Exception exception) {
            exception.fillInStackTrace();
        } finally {
            if (query != null) {
                query.close();
            }
        }
    }
    /**
     * The same excludedFolders list object goes to the task and to both callbacks, so the
     * callbacks see whatever the task wrote into it. The task runs on ServiceRegistry.registry;
     * errors reach ResultCallback code 0 and success reaches code 1.
     */
    public final void scanFolders() {
        ArrayList<String> excludedFolders = new ArrayList<>();
        FolderScanTask folderScanner=new FolderScanTask(5,this,excludedFolders);
        new AsyncTask2(folderScanner).subscribeOn(ServiceRegistry.registry).doOnError(new ResultCallback(this,excludedFolders,0)).subscribe(new ResultCallback(this
                , excludedFolders,1));
    }
    /**
     * Resets selectionMode and selected on every MediaItem and redraws the list if an adapter
     * exists. It then sets selectedCount to zero and turns pull-to-refresh back on.
     */
    public final void clearSelection() {
        for (int i = 0; i < displayItems.size(); i++)
        {
            if (displayItems.get(i) != null)
            {
                if (displayItems.get(i)instanceof MediaItem)
                {
                    MediaItem mediaItem = (MediaItem) displayItems.get(i);
                    mediaItem.selectionMode = false;
                    mediaItem.selected = false;
                }
            }
        }
        androidx.recyclerview.widget.RecyclerView.Adapter adapter;
        adapter=mediaAdapter;
        if (adapter != null)
        {
            adapter.notifyDataSetChanged();
        }
        selectedCount = 0;
        setRefreshEnabled(true);
    }
    /**
     * Stops the refresh spinner, applies the scroll-hide setting again, then redraws the list or
     * builds it if no adapter exists. It then pushes an EventType on MultiHost and finally updates
     * the empty view, so visibility reflects the current displayItems.
     */
    public final void onRefreshDone()
    {
        ((SwipeRefreshLayout) binding.refreshLayout).setRefreshing(false);
        isRefreshing = false;
        ((FastScrollRecyclerList) binding.recyclerView).setScrollHide(preferences.isGalleryScrollEnabled());
        androidx.recyclerview.widget.RecyclerView.Adapter adapter;
        adapter=mediaAdapter;
        if (adapter != null)
        {
            adapter.notifyDataSetChanged();
        } else
        {
            setupRecycler();
        }
        MultiHost.getInstance().push(new EventType());
        updateEmptyView();
    }
    /**
     * Shows the empty view and hides the list when displayItems has no entries, and does the
     * reverse otherwise.
     */
    public final void updateEmptyView() {
        if (displayItems == null || displayItems.isEmpty()) {
            ((FastScrollRecyclerList) binding.recyclerView).setVisibility(View.GONE);
            ((LinearLayout) binding.emptyView).setVisibility(View.VISIBLE);
        } else {
            ((FastScrollRecyclerList) binding.recyclerView).setVisibility(View.VISIBLE);
            ((LinearLayout) binding.emptyView).setVisibility(View.GONE);
        }
    }
    /**
     * Follows the same pattern as loadMediaAsync, with code 0 for RefreshRunnable and
     * FolderLoadTask. Results go to a ConsumerPair of MediaEventHandler codes 3 and 4, and there
     * is no doOnError step.
     */
    public final void loadAllMedia(){
        try {
            requireActivity().runOnUiThread(new RefreshRunnable(this,0));

            FolderLoadTask folderScanner=new FolderLoadTask(this,0);
            new AsyncTask2(folderScanner).subscribeOn(ServiceRegistry.registry).subscribe(new ConsumerPair(new MediaEventHandler(this,3), new MediaEventHandler(this, 4)));
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }
    public final void setRefreshEnabled(boolean b)
    {
        if (b)
        {
            ((SwipeRefreshLayout) binding.refreshLayout).setEnabled(true);
        } else
        {
            ((SwipeRefreshLayout) binding.refreshLayout).setEnabled(false);
        }
    }
    /**
     * Sorts scannedItems with SortComparator code 2, then rebuilds displayItems as a header
     * followed by that day's items, one group per day. If scannedItems is empty, displayItems is
     * left as it was.
     */
    public final void groupByDate()
    {
        if (!scannedItems.isEmpty())
        {
            Collections.sort(scannedItems, new SortComparator(2,this));
            displayItems.clear();
            // LinkedHashMap keeps keys in first-seen order, so groups follow the sort order above.
            // Items A and B from one day and C from another give [header, A, B, header, C].
            LinkedHashMap<String, ArrayList<MediaItem>> hashMap = new LinkedHashMap<>();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEEE, MMM dd yyyy",
                    Locale.getDefault());
            Iterator it = scannedItems.iterator();
            while (it.hasNext())
            {
                MediaItem mediaItem1 = (MediaItem) it.next();
                // The key is the weekday, month, day and year of the timestamp, in the default
                // locale and time zone. Items from the same local day share one key.
                String dateString = simpleDateFormat.format(Long.valueOf(mediaItem1.dateModified));
                ArrayList arrayList;
                if (hashMap.containsKey(dateString))
                {
                    arrayList = hashMap.get(dateString);
                    if (arrayList == null)
                    {
                        arrayList = new ArrayList<>();
                    }
                } else
                {
                    arrayList = new ArrayList<>();
                }
                arrayList.add(mediaItem1);
                hashMap.put(dateString, arrayList);
            }
            Set<String> keySet = hashMap.keySet();
            ArrayList<String> orDefault = new ArrayList(keySet);
            for (int i = 0; i < orDefault.size(); i++)
            {
                ArrayList<MediaItem> mediaList = hashMap.get(orDefault.get(i));
                if (mediaList != null)
                {
                    if (!mediaList.isEmpty())
                    {
                        DateHeader dateHeader = new DateHeader();
                        dateHeader.title = orDefault.get(i);
                        dateHeader.items = mediaList;
                        displayItems.add(dateHeader);
                        displayItems.addAll(mediaList);
                    }
                }
            }
        }
    }
    /**
     * For each path, removes MediaItem rows whose path matches case-insensitively, using the same
     * header cleanup as getSelectedPaths. The inner loop keeps scanning after a match, except for
     * the last path, where it stops at the first match. When displayItems is empty nothing is
     * removed and no redraw happens.
     */
    public final void removeItems(ArrayList<String> paths)
    {
        if (displayItems != null && !displayItems.isEmpty()) {
            for (int i = 0; i < paths.size(); i++) {
                int j;
                boolean j2;
                for (j = 0; j < displayItems.size(); j++) {
                    Object object = displayItems.get(j);
                    if (object instanceof MediaItem) {
                        MediaItem mediaItem = (MediaItem) object;
                        if (mediaItem.path.equalsIgnoreCase(paths.get(i))) {
                            boolean z = false;
                            if (j != 0) {
                                z = displayItems.get(j - 1) instanceof DateHeader;
                            }
                            j2 = j < displayItems.size() - 2 ? displayItems.get(j + 1) instanceof DateHeader : false;
                            if (z && j2) {
                                displayItems.remove(j);
                                displayItems.remove(j - 1);
                            } else if (j == displayItems.size() - 1) {
                                displayItems.remove(j);
                                if (z) {
                                    displayItems.remove(j - 1);
                                }
                            } else {
                                displayItems.remove(j);
                            }
                            if (j != 0) {
                                j--;
                            }
                            if (i == paths.size() - 1) {
                                break;
                            }
                        }
                    }
                }
            }
            androidx.recyclerview.widget.RecyclerView.Adapter adapter;
            adapter=mediaAdapter;
            if (adapter != null)
            {
                adapter.notifyDataSetChanged();
            }
            updateEmptyView();
        }
    }
    /**
     * Copies a file into shared storage through MediaStore and returns the _data path of the new
     * row, or null on failure. MP4 files are copied byte for byte. Any other file is decoded,
     * downscaled and turned upright by loadOrientedBitmap, then written out again as PNG under the
     * name imageName.
     */
    public final String copyToGallery(String photoFile, String imageName, File file, FragmentActivity activity) {
        FileInputStream fileInputStream = null;
        OutputStream outputStream = null;
        String pathName = null;
        ContentResolver resolver = activity.getContentResolver();
        try {
            // RELATIVE_PATH is the target's path from Pictures or DCIM on. For example,
            // ".../Pictures/Trips/Day1" gives "Pictures/Trips/Day1". If the path contains neither,
            // pathName stays null.
            if (file.getPath().contains(Environment.DIRECTORY_PICTURES)) {
                pathName = file.getPath().substring(file.getPath().indexOf(Environment.DIRECTORY_PICTURES));
            } else if (file.getPath().contains(Environment.DIRECTORY_DCIM)) {
                pathName = file.getPath().substring(file.getPath().indexOf(Environment.DIRECTORY_DCIM));
            }
            if (FileUtils.isMp4(new File(photoFile).getName())) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, imageName);
                values.put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4");
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, pathName);
                Uri insert = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
                outputStream = (FileOutputStream) resolver.openOutputStream(insert);
                fileInputStream = new FileInputStream(photoFile);
                FileChannel inputChannel = fileInputStream.getChannel();
                FileChannel outputChannel = ((FileOutputStream) outputStream).getChannel();
                // transferTo copies straight from channel to channel, so the video bytes are not
                // changed.
                inputChannel.transferTo(0, inputChannel.size(), outputChannel);
                fileInputStream.close();
                outputStream.close();
                String videoPath = getDataPath(insert,activity);
                if (videoPath != null) {
                    // MediaScannerConnection.scanFile asks the system to index the new file.
                    MediaScannerConnection.scanFile(getActivity(), new String[]{videoPath}, null,
                            new MediaScanCompleteListener(3));
                }
                return videoPath;
            } else {
                String imagePath = photoFile;
                Bitmap bitmap = loadOrientedBitmap(imagePath);
                // An image that cannot be decoded returns null before any MediaStore row is
                // inserted.
                if (bitmap == null) {
                    return null;
                }
                ContentValues values = new ContentValues();
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, imageName);
                values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, pathName);
                Uri insert = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                outputStream = (FileOutputStream) resolver.openOutputStream(insert);
                Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.PNG;
                int quality = 100;
                // PNG is lossless and ignores the quality value. A failed encode throws, and the
                // catch below turns that into a null return.
                if (!bitmap.compress(compressFormat, quality, outputStream)) {
                    outputStream.flush();
                    throw new IOException("PNG encoding failed");
                }
                String imagePathToSet = getDataPath(insert,activity);
                if (imagePathToSet != null) {
                    MediaScannerConnection.scanFile(getActivity(), new String[]{imagePathToSet}, null
                            , new MediaScanCompleteListener(3));
                }
                return imagePathToSet;
            }
        } catch (IOException e) {
            e.fillInStackTrace();

        } finally {
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e2) {
                    e2.fillInStackTrace();
                }
            }
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e2) {
                    e2.fillInStackTrace();
                }
            }
        }
        return  null;
    }
    /**
     * Reads the _data column of the first row for the URI. It returns null only when the query
     * itself returns null.
     */
    public final String getDataPath(Uri uri,FragmentActivity activity) {
        Cursor query =
                activity.getContentResolver().query(uri, new String[]{"_data"}, null, null
                        , null);
        if (query == null) {
            return null;
        }
        int columnIndex = query.getColumnIndexOrThrow("_data");
        query.moveToFirst();
        String string2 = query.getString(columnIndex);
        query.close();
        return string2;
    }
    /** The same as PhotoGalleryFragment.uniqueFile, which this delegates to. */
    public static File uniqueFile(int i, File file, String file2) {
        return PhotoGalleryFragment.uniqueFile(i, file, file2);
    }
    /**
     * Copies the file into folder file2 under a name from uniqueFile, deletes the source, and
     * scans both paths so MediaStore drops the old entry and adds the new one. It returns the new
     * path. The source is deleted only after transferAll returns, so a failed copy leaves it in
     * place and rethrows, after both streams have been closed.
     */
    public final String moveFile(File file, File file2) throws IOException {
        File uniqueFile = uniqueFile(0, file2, file.getName());
        FileOutputStream fileOutputStream = new FileOutputStream(uniqueFile);
        String str = null;
        try {
            FileChannel channel = fileOutputStream.getChannel();
            FileInputStream fileInputStream = new FileInputStream(file);
            try {
                FileChannel channel2 = fileInputStream.getChannel();
                FileUtils.transferAll(channel2, channel);
                channel2.close();
                file.delete();
                if (file.getPath() != null) {
                    MediaScannerConnection.scanFile(getActivity(), new String[]{file.getPath()}, null
                            , new MediaScanCompleteListener(3));
                }
                if (uniqueFile.getPath() != null) {
                    MediaScannerConnection.scanFile(getActivity(), new String[]{uniqueFile.getPath()}, null
                            , new MediaScanCompleteListener(3));
                }
                str = uniqueFile.getPath();
            } catch (Throwable th) {
                try {
                    fileInputStream.close();
                } catch (Throwable th2) {
                    th.addSuppressed(th2);
                }
                throw th;
            }
            fileInputStream.close();
        } finally {
            if (fileOutputStream != null) {
                fileOutputStream.close();
            }
        }
        return str;
    }
    @Override
    public final void onActivityResult(int i, int i2, Intent intent)
    {
        super.onActivityResult(i, i2, intent);
        if (i == 2222 && i2 == -1)
        {
            ArrayList<String> selectedList = getSelectedPaths();
            ArrayList<String> deletableList = new ArrayList<>(selectedList);
            FragmentActivity activity = requireActivity();
            DeleteItemsRunnable deleteItemsRunnable = new DeleteItemsRunnable(this,deletableList,0);
            activity.runOnUiThread(deleteItemsRunnable);
        } else if (i == 3) {
            // After a move or delete dialog, an accepted result pushes a CopyJob with
            // pendingPaths, and any other result pushes one with an empty list. Either way the
            // selection is cleared.
            if (i2 == -1) {
                Toast.makeText(getActivity(), getString(R.string.
                        txt_move_successfully_string), Toast.LENGTH_SHORT).show();
                MultiHost.getInstance().push(new CopyJob(selectedPaths,targetFolder.getAbsolutePath()
                        ,pendingPaths));
            }else {

                MultiHost.getInstance().push(new CopyJob(selectedPaths,targetFolder.getAbsolutePath()
                        ,new ArrayList<>()));

            }
            selectedCount = 0;
            allVideosActivity.updateSelectionInfo(true, false, 0, 0);
            clearSelection();
        }
        else if (i == 1001 && i2 == -1)
        {
            ArrayList<String> selectedList = getSelectedPaths();
            ArrayList<String> deletableList = new ArrayList<>(selectedList);
            FragmentActivity activity = requireActivity();
            DeleteItemsRunnable deleteItemsRunnable = new DeleteItemsRunnable(this,deletableList,1);
            activity.runOnUiThread(deleteItemsRunnable);
        }
        // These checks are separate if statements rather than part of the chain above. They still
        // run after it, but the codes differ, so at most one branch applies.
        if (i == 5555 && i2 == -1)
        {
            if (intent != null)
            {
                Uri data = intent.getData();
                // Read and write access to the picked tree is kept across restarts.
                getActivity().getContentResolver().takePersistableUriPermission(data,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                preferences.setHiddenUri((data.toString()));
                scanFolders();
            }
        }
        // Any result for code 909 resets the selection, whatever the result code.
        if (i == 909)
        {
            clearSelection();
            allVideosActivity.updateSelectionInfo(true, false, 0, 0);
        }
    }


}
