/*
 * Hosts the album browser and hands picked images on to the collage editor. onCreate inflates the
 * home-folders layout, checks and binds the views of the included album layout, and fills
 * folderImages and collageTemplates with either folders or all media. It also places a
 * FolderFragment in the album container, attaches click listeners, starts background loader
 * runnables and subscribes to an event stream. Picker results come back through onActivityResult,
 * which writes the returned paths into the first template's frames and opens PhotoCollageActivity.
 * onResume asks once per instance for whichever media or storage permissions are still missing.
 */
package com.calvonix.privatephoto.Home;

import app.errors.ErrorLogger;

import app.folder.DeleteShareClickListener;
import app.folder.FolderActionRunnable;
import app.folder.FolderClickListener;
import app.folder.FolderMenuHandler;
import app.folder.FolderNavClickListener;
import app.folder.ImageLoadTask;
import app.gallery.FolderFragment;
import app.gallery3.GallerySettings;
import app.media3.MultiHost;
import app.media4.FolderRepository;
import app.media4.MediaLoader;
import app.media4.MediaUtils;
import app.webkit.compat.DispatchAdapter;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ads.AdManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import model.EventType;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.calvonix.privatephoto.Activities.BaseActivity;
import com.calvonix.privatephoto.Collage.CollageActivities.PhotoCollageActivity;
import com.calvonix.privatephoto.Collage.CollageTemplateCollageItemCollage;
import com.calvonix.privatephoto.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

import views.ViewFinder;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import frame.CollageFrameSpec;

import screens.HomeFoldersBinding;

import app.files.AppConstants;
import androidx.activity.result.contract.ActivityResultContracts;

import predicates.FilterPredicate;

import ui.binding.GalleryLayoutBinding;

/**
 * Activity whose public fields are shared state for the helper listeners, runnables and tasks that
 * are built with a reference to it.
 */
public class FolderActivity extends BaseActivity {

    /**
     * onActivityResult also tests the literal 1001, so the constant and that literal must change
     * together or the two handling blocks will diverge.
     */
    private static final int REQUEST_SELECT_PHOTO = 1001;
    public HomeFoldersBinding binding;
    public final int collageRequestCode = 9;
    private static final int PER_REQ_CODE = 115;
    /**
     * Read from the launching intent's "frameImage" extra in onCreate, with false as the default.
     * It picks the folder list over all media and is forwarded unchanged to the collage editor.
     */
    public boolean frameImageMode = false;
    public GallerySettings settings;
    /**
     * A result with this code passes its first returned path to startImageTask.
     */
    public final int singleImageRequestCode = 101;

    /**
     * Always rebuilt as a copy of folderImages by loadFolderImages. onActivityResult takes element
     * 0 as the template whose frames get filled.
     */
    public final ArrayList<CollageTemplateCollageItemCollage> collageTemplates = new ArrayList<>();
    public final ArrayList<CollageTemplateCollageItemCollage> folderImages = new ArrayList<>();
    public boolean loading = false;

    /**
     * Recomputed as half the display's pixel size on each startImageTask call, just before a new
     * ImageLoadTask is started.
     */
    public int halfScreenHeight;
    public int halfScreenWidth;
    public Intent intent;
    public String outputFileName;
    public ActivityResultLauncher pickPhotoLauncher;
    public final String screenTag = "Folder Activity";
    public FolderFragment folderFragment;
    /**
     * Used below API 33. onResume switches to mediaPermissions from API 33 on.
     */
    public static final String[] storagePermissions = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
    public static final String[] mediaPermissions = {"android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_IMAGES"};
    public int pendingSelection;
    /** The album-sort dialog's staged order: true for descending. */
    public boolean pendingFlag;
    public FirebaseAnalytics mFirebaseAnalytics;
    public String pendingPath;
    public boolean isAdopened;
    public ImageLoadTask imageTask;
    /**
     * Set the first time onResume requests permissions, so later resumes of this instance do not
     * ask again.
     */
    private boolean permissionsRequested = false;


    /**
     * Replaces both lists with a fresh load: all media when showAll is true, folders from
     * FolderRepository otherwise. collageTemplates is cleared and refilled from folderImages so
     * the two lists hold the same elements in the same order.
     */
    public final void loadFolderImages(boolean showAll) {
        folderImages.clear();
        if (showAll) {
            folderImages.addAll(MediaLoader.loadAll());
        } else {
            folderImages.addAll(FolderRepository.loadFolders(this));
        }
        collageTemplates.clear();
        collageTemplates.addAll(folderImages);
    }

    /**
     * Starts an ImageLoadTask for one path. Any task still held in imageTask is cancelled first,
     * with interruption allowed, so at most one load started here is meant to be active.
     */
    public final void startImageTask(String path) {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        halfScreenWidth = displayMetrics.widthPixels / 2;
        halfScreenHeight = displayMetrics.heightPixels / 2;
        AsyncTask asyncTask = imageTask;
        if (asyncTask != null) {
            asyncTask.cancel(true);
        }
        (imageTask = new ImageLoadTask(this)).execute(new String[]{path});
    }

    /**
     * Matches the request code together with RESULT_OK (-1). Every branch catches its own
     * exceptions and prints them, so a missing intent, empty result list or failed file operation
     * never reaches the caller.
     */
    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        if (i == REQUEST_SELECT_PHOTO && i2 == -1) {
            try {
                ArrayList<String> stringArrayListExtra = intent.getStringArrayListExtra("result");
                outputFileName = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()).replaceAll(":", "-") + ".png";
                File file = new File(MediaUtils.OUTPUT_COLLAGE_FOLDER);
                if (!file.exists()) {
                    file.mkdirs();
                }
                File file2 = new File(file, outputFileName);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (i == collageRequestCode && i2 == -1) {

        } else if (i == singleImageRequestCode && i2 == -1) {
            // A null intent or an empty "result" list throws inside the try and is only printed,
            // so no task starts.
            try {
                ArrayList<String> stringArrayListExtra2 = intent.getStringArrayListExtra("result");
                startImageTask(stringArrayListExtra2.get(0));
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        // This is a separate if rather than part of the chain above, so a successful 1001 result
        // runs both the earlier branch and this one.
        if (i == 1001 && i2 == -1) {
            try {
                ArrayList<String> stringArrayListExtra3 = intent.getStringArrayListExtra("result");
                // Throws IndexOutOfBoundsException, caught below, when no templates were loaded.
                CollageTemplateCollageItemCollage collageTemplate = collageTemplates.get(0);
                // Copies only as many paths as both sides allow. For example, with 4 frames and 2
                // returned paths, frames 0 and 1 get the new paths and frames 2 and 3 keep
                // whatever path they already had.
                int min = Math.min(collageTemplate.frames.size(), stringArrayListExtra3.size());
                for (int i3 = 0; i3 < min; i3++) {
                    collageTemplate.frames.get(i3).path = stringArrayListExtra3.get(i3);
                }
                // Both modes open the one collage editor; frameImage tells it which mode it is in.
                Intent collageIntent = new Intent(this, PhotoCollageActivity.class);
                collageIntent.putExtra("imageInTemplateCount", collageTemplate.frames.size());
                collageIntent.putExtra("frameImage", frameImageMode);
                // Collects every template with the same frame count as the chosen one, keeping
                // their order. With frame counts [3, 2, 3] and template 0 chosen, the list is [t0,
                // t2] and selectedTemplateIndex becomes 0.
                ArrayList arrayList = new ArrayList();
                Iterator<CollageTemplateCollageItemCollage> it = collageTemplates.iterator();
                while (it.hasNext()) {
                    CollageTemplateCollageItemCollage template = it.next();
                    if (template.frames.size() == collageTemplate.frames.size()) {
                        arrayList.add(template);
                    }
                }
                collageIntent.putExtra("selectedTemplateIndex", arrayList.indexOf(collageTemplate));
                ArrayList arrayList2 = new ArrayList();
                Iterator<CollageFrameSpec> it2 = collageTemplate.frames.iterator();
                while (it2.hasNext()) {
                    CollageFrameSpec next = it2.next();
                    // Null paths are changed to "" on the frame objects themselves, so imagePaths
                    // has exactly one entry per frame and no nulls.
                    if (next.path == null) {
                        next.path = "";
                    }
                    arrayList2.add(next.path);
                }
                collageIntent.putExtra("imagePaths", arrayList2);
                // Launched with request code 0, which none of the branches above match, so its
                // result falls through without action.
                startActivityForResult(collageIntent, 0);
            } catch (Exception e3) {
                e3.printStackTrace();
            }
        }
    }

    /**
     * super.onBackPressed is not called here. Whether the screen closes depends entirely on the
     * DispatchAdapter callback given to the interstitial call.
     */
    @Override
    public final void onBackPressed() {
        AdManager.showInterstitial(this, new DispatchAdapter(8, this));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated with no parent and no attach; the root is later cast to LinearLayout and set as
        // the content view.
        View rootView = getLayoutInflater().inflate(R.layout.activity_home_folders, null, false);
        View homeAlbumInclude = ViewFinder.findChildView(R.id.homealbumInclude, rootView);
        if (homeAlbumInclude == null) {
            // The included album layout is required; without it no binding can be built, so
            // creation fails here with its resource name.
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.homealbumInclude)));
        }
        // Bind the included layout; the first missing view is reported by its resource name
        int id;
        // Each lookup assigns id before searching, so breaking out of this block leaves id holding
        // the view that was missing. The normal path ends with return, so the throw after the
        // block is reached only through a break.
        missingId:
        {
            id = R.id.albumSearchLinear;
            LinearLayout albumSearchLinear = (LinearLayout) ViewFinder.findChildView(id, homeAlbumInclude);
            if (albumSearchLinear == null) {
                break missingId;
            }
            id = R.id.backImageView;
            AppCompatImageView backImageView = (AppCompatImageView) ViewFinder.findChildView(id, homeAlbumInclude);
            if (backImageView == null) {
                break missingId;
            }
            id = R.id.bannerAdView;
            FrameLayout bannerAdView = (FrameLayout) ViewFinder.findChildView(id, homeAlbumInclude);
            if (bannerAdView == null) {
                break missingId;
            }
            id = R.id.btn_albums;
            // Checked for presence but not kept. The layout must still contain this view even
            // though the binding does not receive it.
            if ((LinearLayout) ViewFinder.findChildView(id, homeAlbumInclude) == null) {
                break missingId;
            }
            id = R.id.btn_allmedia;
            LinearLayout btnAllMedia = (LinearLayout) ViewFinder.findChildView(id, homeAlbumInclude);
            if (btnAllMedia == null) {
                break missingId;
            }
            id = R.id.btn_tools;
            LinearLayout btnTools = (LinearLayout) ViewFinder.findChildView(id, homeAlbumInclude);
            if (btnTools == null) {
                break missingId;
            }
            id = R.id.btn_videos;
            LinearLayout btnVideos = (LinearLayout) ViewFinder.findChildView(id, homeAlbumInclude);
            if (btnVideos == null) {
                break missingId;
            }
            id = R.id.cameraFloatingButton;
            ImageView cameraFloatingButton = (ImageView) ViewFinder.findChildView(id, homeAlbumInclude);
            if (cameraFloatingButton == null) {
                break missingId;
            }
            id = R.id.closeImage;
            AppCompatImageView closeImage = (AppCompatImageView) ViewFinder.findChildView(id, homeAlbumInclude);
            if (closeImage == null) {
                break missingId;
            }
            id = R.id.closeImageView;
            AppCompatImageView closeImageView = (AppCompatImageView) ViewFinder.findChildView(id, homeAlbumInclude);
            if (closeImageView == null) {
                break missingId;
            }
            id = R.id.deleteImageView;
            AppCompatImageView deleteImageView = (AppCompatImageView) ViewFinder.findChildView(id, homeAlbumInclude);
            if (deleteImageView == null) {
                break missingId;
            }
            id = R.id.firstlatter;
            if ((TextView) ViewFinder.findChildView(id, homeAlbumInclude) == null) {
                break missingId;
            }
            id = R.id.iv_3dots;
            ImageView threeDotsImageView = (ImageView) ViewFinder.findChildView(id, homeAlbumInclude);
            if (threeDotsImageView == null) {
                break missingId;
            }
            id = R.id.layoutSelectRelativeLayout;
            RelativeLayout layoutSelectRelativeLayout = (RelativeLayout) ViewFinder.findChildView(id, homeAlbumInclude);
            if (layoutSelectRelativeLayout == null) {
                break missingId;
            }
            id = R.id.leanAppName;
            LinearLayout leanAppName = (LinearLayout) ViewFinder.findChildView(id, homeAlbumInclude);
            if (leanAppName == null) {
                break missingId;
            }
            id = R.id.leftLinearLayout;
            if ((LinearLayout) ViewFinder.findChildView(id, homeAlbumInclude) == null) {
                break missingId;
            }
            id = R.id.menuSelectImageView;
            AppCompatImageView menuSelectImageView = (AppCompatImageView) ViewFinder.findChildView(id, homeAlbumInclude);
            if (menuSelectImageView == null) {
                break missingId;
            }
            id = R.id.rightLinearLayout;
            if ((LinearLayout) ViewFinder.findChildView(id, homeAlbumInclude) == null) {
                break missingId;
            }
            id = R.id.searchEditText;
            EditText searchEditText = (EditText) ViewFinder.findChildView(id, homeAlbumInclude);
            if (searchEditText == null) {
                break missingId;
            }
            id = R.id.searchview;
            ImageView searchView = (ImageView) ViewFinder.findChildView(id, homeAlbumInclude);
            if (searchView == null) {
                break missingId;
            }
            id = R.id.selectCountTextView;
            TextView selectCountTextView = (TextView) ViewFinder.findChildView(id, homeAlbumInclude);
            if (selectCountTextView == null) {
                break missingId;
            }
            id = R.id.selectSizeTextView;
            TextView selectSizeTextView = (TextView) ViewFinder.findChildView(id, homeAlbumInclude);
            if (selectSizeTextView == null) {
                break missingId;
            }
            id = R.id.shareImageView;
            AppCompatImageView shareImageView = (AppCompatImageView) ViewFinder.findChildView(id, homeAlbumInclude);
            if (shareImageView == null) {
                break missingId;
            }
            id = R.id.sortImageView;
            if ((AppCompatImageView) ViewFinder.findChildView(id, homeAlbumInclude) == null) {
                break missingId;
            }
            id = R.id.textappname;
            if ((TextView) ViewFinder.findChildView(id, homeAlbumInclude) == null) {
                break missingId;
            }
            id = R.id.titleTextView;
            TextView titleTextView = (TextView) ViewFinder.findChildView(id, homeAlbumInclude);
            if (titleTextView == null) {
                break missingId;
            }
            id = R.id.toolbar;
            if ((LinearLayout) ViewFinder.findChildView(id, homeAlbumInclude) == null) {
                break missingId;
            }
            id = R.id.toolbarRelativeLayout;
            LinearLayout toolbarRelativeLayout = (LinearLayout) ViewFinder.findChildView(id, homeAlbumInclude);
            if (toolbarRelativeLayout == null) {
                break missingId;
            }
            id = R.id.viewpagerAlbum;
            FrameLayout viewpagerAlbum = (FrameLayout) ViewFinder.findChildView(id, homeAlbumInclude);
            if (viewpagerAlbum == null) {
                break missingId;
            }
            // Assumes the included layout's root is a LinearLayout; any other root type throws
            // ClassCastException here.
            LinearLayout homeAlbumRoot = (LinearLayout) homeAlbumInclude;
            GalleryLayoutBinding galleryLayoutBinding = new GalleryLayoutBinding(albumSearchLinear, backImageView,
                    bannerAdView, btnAllMedia, btnTools, btnVideos, cameraFloatingButton, closeImage,
                    closeImageView, deleteImageView, threeDotsImageView, layoutSelectRelativeLayout, leanAppName,
                    menuSelectImageView, searchEditText, searchView, selectCountTextView, selectSizeTextView,
                    shareImageView, titleTextView, toolbarRelativeLayout, viewpagerAlbum);
            LinearLayout contentView = (LinearLayout) rootView;
            binding = new HomeFoldersBinding(contentView, galleryLayoutBinding);
            setContentView(contentView);
            settings = GallerySettings.getInstance(this);
            // Must follow setContentView and the binding assignment, since the banner container is
            // taken from the binding.
            AdManager.loadBannerAd(this, (FrameLayout) ((GalleryLayoutBinding) binding.homeAlbumInclude).rootView);


            // Logs one analytics event per onCreate, so a recreated activity logs again.
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
            Bundle bundle2 = new Bundle();
            bundle2.putString("FolderActivity", screenTag);
            mFirebaseAnalytics.logEvent("Event_FolderActivity", bundle2);

            // Global static flag, cleared on every creation of this activity.
            AppConstants.enabled = false;
            frameImageMode = getIntent().getBooleanExtra("frameImage", false);
            // Frame-image mode lists folders; the default mode lists all media.
            if (frameImageMode) {
                loadFolderImages(false);
            } else {
                loadFolderImages(true);
            }

            ((GalleryLayoutBinding) binding.homeAlbumInclude).thirdImage.setOnClickListener(new FolderNavClickListener(this, 0));
            ((GalleryLayoutBinding) binding.homeAlbumInclude).firstButton.setOnClickListener(new FolderNavClickListener(this, 1));
            ((GalleryLayoutBinding) binding.homeAlbumInclude).thirdButton.setOnClickListener(new FolderNavClickListener(this, 2));
            ((GalleryLayoutBinding) binding.homeAlbumInclude).secondButton.setOnClickListener(new FolderNavClickListener(this, 3));

            if (getIntent() != null) {
                getIntent().getBooleanExtra("isOpenToSplash", false);
            }

            settings = GallerySettings.getInstance(this);
            // A fresh fragment is added only on the first onCreate; after recreation the restored
            // one is kept.
            if (bundle == null) {
                // The fragment is added and put on the back stack only when there is no saved
                // state. After recreation the FragmentManager has already restored it in
                // viewpagerAlbum.
                folderFragment = new FolderFragment();
                FragmentTransaction builder = getSupportFragmentManager().beginTransaction();
                builder.add(R.id.viewpagerAlbum, folderFragment);
                builder.addToBackStack(null);
                builder.commit();
            } else {
                // Looks up the restored fragment by its container id; this is null if none was
                // restored.
                folderFragment = (FolderFragment) getSupportFragmentManager().findFragmentById(R.id.viewpagerAlbum);
            }
            ((GalleryLayoutBinding) this.binding.homeAlbumInclude).fourthImage.setOnClickListener(new FolderNavClickListener(this, 4));
            ((GalleryLayoutBinding) this.binding.homeAlbumInclude).iconImage.setOnClickListener(new FolderClickListener(this, 2));
            ((GalleryLayoutBinding) this.binding.homeAlbumInclude).secondImage.setOnClickListener(new FolderNavClickListener(this, 5));
            ((AppCompatImageView) ((GalleryLayoutBinding) this.binding.homeAlbumInclude).firstOverlay).setOnClickListener(new FolderClickListener(this, 3));
            ((AppCompatImageView) ((GalleryLayoutBinding) this.binding.homeAlbumInclude).secondOverlay).setOnClickListener(
                    new DeleteShareClickListener(0));
            ((AppCompatImageView) ((GalleryLayoutBinding) this.binding.homeAlbumInclude).fourthOverlay).setOnClickListener(
                    new DeleteShareClickListener(1));
            ((AppCompatImageView) ((GalleryLayoutBinding) this.binding.homeAlbumInclude).thirdOverlay).setOnClickListener(
                    new FolderClickListener(this, 0));
            ((GalleryLayoutBinding) this.binding.homeAlbumInclude).firstImage.setOnClickListener(new FolderClickListener(this, 1));
            // Modes 0 and 1 run on new background threads that start without waiting for each
            // other. Mode 1 starts only while AppConstants.isDataLoaded is false.
            new Thread(new FolderActionRunnable(this, 0)).start();
            if (!AppConstants.isDataLoaded) {
                new Thread(new FolderActionRunnable(this, 1)).start();
            }
            // onCreate runs on the UI thread, so runOnUiThread executes mode 2 immediately instead
            // of posting it.
            runOnUiThread(new FolderActionRunnable(this, 2));
            ((GalleryLayoutBinding) this.binding.homeAlbumInclude).titleText.setVisibility(View.VISIBLE);
            // registerForActivityResult must be called before the activity reaches STARTED, which
            // holds inside onCreate.
            this.pickPhotoLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                    new FolderMenuHandler(this));
            // Receives EventType events from MultiHost, subscribed on the io scheduler and
            // delivered on the main thread. Events that pass FilterPredicate go to a
            // FolderMenuHandler, and errors go to ErrorLogger. The subscription is registered with
            // MultiHost against this activity.
            MultiHost.getInstance().register(this,
                    MultiHost.getInstance().getTypedProvider(EventType.class).subscribeOn(
                            Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).filter(
                                    FilterPredicate.INSTANCE).subscribe(
                    new FolderMenuHandler(this), new ErrorLogger(16)));
            return;
        }
        // Reached only when a break above left id naming the first missing child view.
        throw new NullPointerException("Missing required view with ID: "
                .concat(homeAlbumInclude.getResources().getResourceName(id)));
    }

    @Override
    public final void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        super.onRequestPermissionsResult(i, strArr, iArr);
        if (i == 100 && iArr.length > 0) {
            int i3 = iArr[0];
        }
    }

    /**
     * Gathers the permissions not yet granted; a checkSelfPermission result other than 0
     * (PERMISSION_GRANTED) counts as missing.
     */
    @Override
    public final void onResume() {
        super.onResume();
        ArrayList arrayList = new ArrayList();
        // From API 33 the READ_MEDIA permissions are checked; on older releases the storage read
        // and write permissions are used instead.
        String[] strArr = Build.VERSION.SDK_INT >= 33 ? mediaPermissions : storagePermissions;
        for (String permission : strArr) {
            if (ContextCompat.checkSelfPermission(this, permission) != 0) {
                arrayList.add(permission);
            }
        }
        // This check runs on every resume, but the request is made only once per activity
        // instance, so closing the permission dialog does not prompt again.
        if (!arrayList.isEmpty() && !this.permissionsRequested) {
            this.permissionsRequested = true;
            // Request code 100 is the one onRequestPermissionsResult compares against.
            ActivityCompat.requestPermissions(this,
                    (String[]) arrayList.toArray(new String[arrayList.size()]), 100);
        }
    }
}
