/*
 * Lets the user pick media items for private moving or deletion. onCreate looks up every required
 * view, builds the binding, and sets up a two-tab strip over a ViewPager whose adapter is given
 * one MediaGalleryFragment. It then wires the toolbar buttons to selection listeners and starts
 * the loading tasks. The fragment class reaches this activity through a static field. loadMedia
 * fills mediaList and displayList from either the folder repository or the global media loader,
 * chosen by the frameImage extra. updateSelectionState recolours the action bar and count text
 * from the counts passed to it, and media events arrive through an Rx subscription handed to
 * MultiHost.
 */
package com.calvonix.privatephoto.Activities;

import ads.AdManager;
import ui.binding.ActivitySelectionBinding;
import app.media3.MultiHost;
import app.files.AppConstants;
import app.core.DialogUtils;
import model.EventType;
import app.folder.PagerPageListener;
import app.folder.TabPagerAdapter;
import app.gallery.MediaGalleryFragment;
import app.gallery2.MultiTypeHandler;
import app.gallery.ui.SelectionClickListener;
import app.media4.FolderRepository;
import app.media4.MediaLoader;
import app.gallery3.GallerySettings;
import views.ViewFinder;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.calvonix.privatephoto.R;

import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;
import app.transform.FilterPredicate;
import rx.Subscription;
import rx.schedulers.Schedulers;

public class Selection_Image_Activity extends BaseActivity {
    public ActivitySelectionBinding binding;
    public MediaGalleryFragment listFragment;
    public GallerySettings settings;
    /**
     * Cleared by updateSelectionState when itemCount is 0; nothing in this class sets it to true.
     */
    public boolean isSelecting = false;
    /**
     * Both lists are final and refilled in place by loadMedia, so any holder of these references
     * sees the new contents rather than a new list.
     */
    public final ArrayList displayList = new ArrayList<>();
    public final ArrayList mediaList = new ArrayList<>();

    /**
     * Rebuilds mediaList from one source and mirrors it into displayList. allMedia true reads
     * MediaLoader.getMediaList(), and false reads the folder repository for this context. Clearing
     * first keeps repeated calls from stacking, so loading 10 items twice leaves 10 in each list,
     * not 20.
     */
    public final void loadMedia(boolean allMedia) {
        this.mediaList.clear();
        if (allMedia) {
            this.mediaList.addAll(MediaLoader.getMediaList());
        } else {
            this.mediaList.addAll(FolderRepository.getMediaList(this));
        }
        // Show a copy of the loaded items
        this.displayList.clear();
        // displayList is a separate list holding the same element objects, so removing entries
        // from one list leaves the other intact, while changes to an item object show through
        // both.
        this.displayList.addAll(this.mediaList);
    }

    /**
     * The toolbar is made visible in both branches, so calling this never hides it.
     */
    public final void updateSelectionState(boolean emptySelection, boolean allSelected, int selectedCount, long itemCount) {
        // An empty selection greys the private, delete and select-all controls and makes
        // select-all unclickable; otherwise they turn black and select-all becomes clickable
        // again.
        if (emptySelection) {
            this.binding.toolbarRelativeLayout.setVisibility(View.VISIBLE);
            this.binding.selectCountTextView.setText(getString(R.string.select_items_text));
            this.binding.deleteImageView.setClickable(true);
            this.binding.btnPrivate.setColorFilter(getResources().getColor(R.color.gry));
            this.binding.btnDelete.setColorFilter(getResources().getColor(R.color.gry));
            this.binding.tvPrivate.setTextColor(getResources().getColor(R.color.gry));
            this.binding.tvDelete.setTextColor(getResources().getColor(R.color.gry));
            this.binding.btnSelectAll.setClickable(false);
            this.binding.btnSelectAll.setColorFilter(getResources().getColor(R.color.gry));
        } else {
            this.binding.toolbarRelativeLayout.setVisibility(View.VISIBLE);
            this.binding.btnSelectAll.setClickable(true);
            this.binding.btnSelectAll.setColorFilter(getResources().getColor(R.color.black));
            this.binding.btnPrivate.setColorFilter(getResources().getColor(R.color.black));
            this.binding.btnDelete.setColorFilter(getResources().getColor(R.color.black));
            this.binding.tvPrivate.setTextColor(getResources().getColor(R.color.black));
            this.binding.tvDelete.setTextColor(getResources().getColor(R.color.black));
            this.binding.tvDelete.setTextColor(getResources().getColor(R.color.black));
        }
        // The count text depends on selectedCount alone: 0 shows the prompt string, and 3 shows "3
        // " followed by the selected-label string.
        if (selectedCount == 0) {
            this.binding.selectCountTextView.setText(getString(R.string.select_items_text));
        } else {
            this.binding.selectCountTextView.setText(selectedCount + " " + getString(R.string.selected_text_string));
        }
        // Only resets isSelecting; a non-zero itemCount leaves it as it was.
        if (itemCount == 0) {
            this.isSelecting = false;
        }
    }

    @Override
    public final void onBackPressed() {
        // Back is routed through the interstitial helper with MultiTypeHandler(4, this) and
        // super.onBackPressed is not called here, so leaving the screen depends on that handler.
        AdManager.showInterstitial(this, new MultiTypeHandler(4, this));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated without a parent so the root can be cast to LinearLayout and passed to both the
        // binding and setContentView.
        View inflate = getLayoutInflater().inflate(R.layout.image_selection_activity, null, false);
        // i holds the ID of the view being looked up, and each lookup runs only after every
        // earlier one succeeded, so the exception at the end names the first missing view.
        int i = R.id.bannerAdView;
        FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildView(R.id.bannerAdView, inflate);
        if (frameLayout != null) {
            i = R.id.btnDelete;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findChildView(R.id.btnDelete, inflate);
            if (appCompatImageView != null) {
                i = R.id.btnPrivate;
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewFinder.findChildView(R.id.btnPrivate, inflate);
                if (appCompatImageView2 != null) {
                    i = R.id.btnSelectAll;
                    AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewFinder.findChildView(R.id.btnSelectAll, inflate);
                    if (appCompatImageView3 != null) {
                        i = R.id.closeImageView;
                        AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewFinder.findChildView(R.id.closeImageView, inflate);
                        if (appCompatImageView4 != null) {
                            i = R.id.deleteImageView;
                            LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildView(R.id.deleteImageView, inflate);
                            if (linearLayout != null) {
                                // This view is checked for presence but is not passed into the
                                // binding.
                                i = R.id.galleryRightLinearLayout;
                                LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findChildView(R.id.galleryRightLinearLayout, inflate);
                                if (linearLayout2 != null) {
                                    i = R.id.navMovePrivate;
                                    LinearLayout linearLayout3 = (LinearLayout) ViewFinder.findChildView(R.id.navMovePrivate, inflate);
                                    if (linearLayout3 != null) {
                                        i = R.id.selectCountTextView;
                                        TextView textView = (TextView) ViewFinder.findChildView(R.id.selectCountTextView, inflate);
                                        if (textView != null) {
                                            i = R.id.tabLayout;
                                            TabLayout tabLayout = (TabLayout) ViewFinder.findChildView(R.id.tabLayout, inflate);
                                            if (tabLayout != null) {
                                                i = R.id.toolbar;
                                                Toolbar toolbar = (Toolbar) ViewFinder.findChildView(R.id.toolbar, inflate);
                                                if (toolbar != null) {
                                                    i = R.id.toolbarRelativeLayout;
                                                    RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findChildView(R.id.toolbarRelativeLayout, inflate);
                                                    if (relativeLayout != null) {
                                                        i = R.id.tvDelete;
                                                        TextView textView2 = (TextView) ViewFinder.findChildView(R.id.tvDelete, inflate);
                                                        if (textView2 != null) {
                                                            i = R.id.tvPrivate;
                                                            TextView textView3 = (TextView) ViewFinder.findChildView(R.id.tvPrivate, inflate);
                                                            if (textView3 != null) {
                                                                i = R.id.viewpager;
                                                                ViewPager viewPager = (ViewPager) ViewFinder.findChildView(R.id.viewpager, inflate);
                                                                if (viewPager != null) {
                                                                    // Built only after every lookup succeeded, so the
                                                                    // binding's fields are non-null from here on.
                                                                    this.binding = new ActivitySelectionBinding((LinearLayout) inflate, frameLayout, appCompatImageView, appCompatImageView2, appCompatImageView3, appCompatImageView4, linearLayout, linearLayout3, textView, tabLayout, relativeLayout, textView2, textView3, viewPager);
                                                                    setContentView((LinearLayout) inflate);
                                                                    this.settings = GallerySettings.getInstance(this);
                                                                    DialogUtils.logScreenEvent("Selection_Image_Activity", "Selection Image Activity", FirebaseAnalytics.getInstance(this), "Event_Selection_Image_Activity");
                                                                    AdManager.loadBannerAd(this, this.binding.bannerAdView);
                                                                    if (getIntent() != null) {
                                                                        getIntent().getBooleanExtra("isOpenToSplash", false);
                                                                    }
                                                                    this.settings = GallerySettings.getInstance(this);
                                                                    this.listFragment = new MediaGalleryFragment();
                                                                    // Static hand-off that lets the fragment class reach
                                                                    // this activity; it is set before the fragment is
                                                                    // given to the pager adapter.
                                                                    MediaGalleryFragment.selectionActivity = this;
                                                                    TabLayout.Tab photosTab = ((TabLayout) this.binding.tabLayout).newTab();
                                                                    photosTab.setText(getString(R.string.photos_app_string));
                                                                    TabLayout tabLayout2 = (TabLayout) this.binding.tabLayout;
                                                                    // addTab selects the new tab only while the strip is
                                                                    // empty, so the photos tab becomes selected and the
                                                                    // albums tab added next does not.
                                                                    boolean isEmpty = tabLayout2.getTabCount() == 0;
                                                                    tabLayout2.addTab(photosTab, isEmpty);
                                                                    TabLayout.Tab albumsTab = ((TabLayout) this.binding.tabLayout).newTab();
                                                                    albumsTab.setText(getString(R.string.txt_albums_string));
                                                                    TabLayout tabLayout3 = (TabLayout) this.binding.tabLayout;
                                                                    boolean isEmpty2 = tabLayout3.getTabCount() == 0;
                                                                    tabLayout3.addTab(albumsTab, isEmpty2);
                                                                    TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), 2);
                                                                    MediaGalleryFragment fragment = this.listFragment;
                                                                    // The adapter is filled in before setAdapter, so the
                                                                    // pager reads this fragment and count when it is
                                                                    // attached.
                                                                    tabPagerAdapter.fragment = fragment;
                                                                    tabPagerAdapter.itemCount = 1;
                                                                    ((ViewPager) this.binding.viewPager).setAdapter(tabPagerAdapter);
                                                                    this.settings.prefs.getInt("Gallery_start_page", 0);
                                                                    ((ViewPager) this.binding.viewPager).setCurrentItem(0);
                                                                    ((ViewPager) this.binding.viewPager).addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener((TabLayout) this.binding.tabLayout));
                                                                    ((ViewPager) this.binding.viewPager).addOnPageChangeListener(new PagerPageListener(this, 4));
                                                                    ((AppCompatImageView) this.binding.btnSelectAll).setOnClickListener(new SelectionClickListener(this, 0));
                                                                    ((AppCompatImageView) this.binding.closeImageView).setOnClickListener(new FolderImageClickListener(this, 5));
                                                                    ((LinearLayout) this.binding.navMovePrivate).setOnClickListener(new SelectionClickListener(this, 1));
                                                                    // Select-all, move-to-private and delete share
                                                                    // SelectionClickListener and are told apart by modes
                                                                    // 0, 1 and 2, while the close button uses
                                                                    // FolderImageClickListener mode 5. All are attached
                                                                    // before any loading task starts.
                                                                    this.binding.deleteImageView.setOnClickListener(new SelectionClickListener(this, 2));
                                                                    // Task 0 always runs on a new thread. Task 1 gets a
                                                                    // second thread only when AppConstants.isDataLoaded
                                                                    // is false, so the two may run at the same time and
                                                                    // in any order.
                                                                    new Thread(new SelectionActivityTask(this, 0)).start();
                                                                    if (!AppConstants.isDataLoaded) {
                                                                        SelectionActivityTask selectionActivityTask = new SelectionActivityTask(this, 1);
                                                                        new Thread(selectionActivityTask).start();
                                                                    }
                                                                    // onCreate runs on the main thread, where
                                                                    // runOnUiThread executes the task at once, so task 2
                                                                    // finishes before the lines below but possibly
                                                                    // before the background tasks do.
                                                                    runOnUiThread(new SelectionActivityTask(this, 2));
                                                                    // The Activity Result API requires registration
                                                                    // before the activity is started, which is why this
                                                                    // happens in onCreate; results go to a
                                                                    // SelectionResultCallback.
                                                                    registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new SelectionResultCallback(this));
                                                                    // Relabels the first tab from the saved filter: 0
                                                                    // gives the all label, 1 photos and 2 videos. Any
                                                                    // other value keeps the photos text set when the tab
                                                                    // was created.
                                                                    int filterPhotos = this.settings.getFilterPhotos();
                                                                    TabLayout.Tab firstTab = ((TabLayout) this.binding.tabLayout).getTabAt(0);
                                                                    if (filterPhotos == 0) {
                                                                        firstTab.setText(getString(R.string.all_txt_string));
                                                                    } else if (filterPhotos == 1) {
                                                                        firstTab.setText(getString(R.string.photos_app_string));
                                                                    } else if (filterPhotos == 2) {
                                                                        firstTab.setText(getString(R.string.txt_videos));
                                                                    }
                                                                    // EventType events are subscribed on the io
                                                                    // scheduler, delivered on the main thread after
                                                                    // FilterPredicate.delegate is applied, and passed to
                                                                    // a second SelectionResultCallback; errors go to
                                                                    // NoOpErrorCallback(1).
                                                                    Subscription subscription = MultiHost.getInstance().getTypedProvider(EventType.class).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(FilterPredicate.delegate).subscribe(new SelectionResultCallback(this), new NoOpErrorCallback(1));
                                                                    // The subscription is handed to MultiHost together
                                                                    // with this activity rather than kept in a field.
                                                                    MultiHost.getInstance().register(this, subscription);
                                                                    // Reset after the label above was chosen, so the
                                                                    // label reflects the filter saved before this screen
                                                                    // opened and later reads return 0.
                                                                    this.settings.setFilterPhotos(0);
                                                                    // frameImage true loads from the folder repository;
                                                                    // false or a missing extra loads the full media
                                                                    // list.
                                                                    if (getIntent().getBooleanExtra("frameImage", false)) {
                                                                        loadMedia(false);
                                                                        return;
                                                                    } else {
                                                                        loadMedia(true);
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
        // Reached only when some lookup returned null. For example, if tvDelete is absent, i is
        // R.id.tvDelete and its resource name ends the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
