/*
 * Screen that lists groups of duplicate photos. onCreate inflates the layout, checks each required
 * child view in turn and builds the binding from them. It then wires the banner ad, click
 * listeners and an adapter over the shared items list, and starts scan tasks on the UI thread and
 * on a new thread. showDuplicates snapshots the groups map under its monitor, turns each entry
 * with two or more paths into a DuplicateGroup, and posts the result list to the UI thread through
 * a DispatchRunnable.
 */
package com.calvonix.privatephoto.Duplicate;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import duplicate.DispatchRunnable;
import duplicate.DuplicateAdapter;
import duplicate.DuplicateClickListener;
import duplicate.DuplicateScanTask;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.calvonix.privatephoto.Activities.BaseActivity;
import com.calvonix.privatephoto.R;

import ads.AdManager;

import app.core.DialogUtils;
import app.gallery.actions.ActionHandler;
import app.gallery.actions.Dispatcher;
import app.imageloader.FileInfoDialogBinding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

import model.DuplicateGroup;

import views.ViewFinder;

public class Duplicate_Activity extends BaseActivity {

    /**
     * Assigned in onCreate only after every required view is found; its fields are cast back to
     * their concrete view types wherever they are used.
     */
    public FileInfoDialogBinding binding;
    /**
     * Shared by reference with the adapter, and read once in onCreate to choose whether the
     * no-data view starts visible.
     */
    public final ArrayList items = new ArrayList();
    public DuplicateAdapter adapter;

    public static final int DEFAULT_MODE = 0;
    /**
     * Each value is read as an ArrayList of paths; showDuplicates copies the values while holding
     * this map's own monitor.
     */
    public final ConcurrentHashMap groups = new ConcurrentHashMap();


    // Builds one group per set of duplicates (keeping at most the first two entries) and hands them to the UI thread
    public final void showDuplicates() {
        ArrayList sectionList = new ArrayList();
        synchronized (this.groups) {
            // Copying the values gives a fixed list to iterate, so the map is not walked directly
            // while building sections.
            ArrayList group = new ArrayList(this.groups.values());
            // With no groups at all nothing is posted, so the screen keeps whatever it already
            // shows.
            if (group.isEmpty()) {
                return;
            }
            Iterator itr = group.iterator();
            while (itr.hasNext()) {
                ArrayList finalObjectList = (ArrayList) itr.next();
                // Null or single-entry lists are not duplicates and are skipped; here size is at
                // least 2, so min(size, 2) is always 2, e.g. three paths [a, b, c] give [a, b].
                if (finalObjectList != null && finalObjectList.size() > 1) {
                    int size = finalObjectList.size();
                    // The new ArrayList copies the subList view, so the group keeps its own two
                    // paths rather than a window into the source list.
                    ArrayList firstTwo = new ArrayList(finalObjectList.subList(0, Math.min(size, 2)));
                    DuplicateGroup duplicateGroup = new DuplicateGroup();
                    duplicateGroup.paths = firstTwo;
                    sectionList.add(duplicateGroup);
                }
            }
        }
        // Posted outside the synchronized block, so the lock is not held while the UI thread
        // handles the sections.
        runOnUiThread(new DispatchRunnable(0, this, sectionList));
    }

    @Override
    public final void onBackPressed() {
        // super.onBackPressed is not called here; leaving is handed to the Dispatcher given to the
        // interstitial call.
        AdManager.showInterstitial(this, new Dispatcher(5, this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent, so the root becomes the content view as is.
        View inflate = getLayoutInflater().inflate(R.layout.activity_duplicate_img, null, false);
        // Id of the view currently looked up, reported if it is missing
        int v = R.id.backImageView;
        AppCompatImageView backImageView = (AppCompatImageView) ViewFinder.findChildViewById(R.id.backImageView, inflate);
        if (backImageView != null) {
            // v is advanced before each lookup, so if a lookup returns null, v names the view that
            // was missing.
            v = R.id.bannerAdView;
            FrameLayout bannerAdView = (FrameLayout) ViewFinder.findChildViewById(R.id.bannerAdView, inflate);
            if (bannerAdView != null) {
                v = R.id.delete_TextView;
                AppCompatImageView delete_TextView = (AppCompatImageView) ViewFinder.findChildViewById(R.id.delete_TextView, inflate);
                if (delete_TextView != null) {
                    v = R.id.ll_no_data;
                    LinearLayout ll_no_data = (LinearLayout) ViewFinder.findChildViewById(R.id.ll_no_data, inflate);
                    if (ll_no_data != null) {
                        v = R.id.loadProgressLinearLayout;
                        LinearLayout loadProgressLinearLayout = (LinearLayout) ViewFinder.findChildViewById(R.id.loadProgressLinearLayout, inflate);
                        if (loadProgressLinearLayout != null) {
                            v = R.id.progressTextView;
                            TextView progressTextView = (TextView) ViewFinder.findChildViewById(R.id.progressTextView, inflate);
                            if (progressTextView != null) {
                                v = R.id.scanRecyclerView;
                                RecyclerView scanRecyclerView = (RecyclerView) ViewFinder.findChildViewById(R.id.scanRecyclerView, inflate);
                                if (scanRecyclerView != null) {
                                    v = R.id.title_text;
                                    // title_text must exist but is not passed into the binding.
                                    if ((TextView) ViewFinder.findChildViewById(R.id.title_text, inflate) != null) {
                                        binding = new FileInfoDialogBinding((LinearLayout) inflate, backImageView, bannerAdView, delete_TextView, ll_no_data, loadProgressLinearLayout, progressTextView, scanRecyclerView);
                                        setContentView((LinearLayout) inflate);
                                        // Logged only on the success path, after the content view
                                        // is set.
                                        DialogUtils.logEvent("Duplicate_Activity", "Duplicate Activity", FirebaseAnalytics.getInstance(this), "Event_DuplicateActivity");
                                        AdManager.loadBannerAd(this, (FrameLayout) binding.heightLayout);
                                        ((AppCompatImageView) binding.holder).setOnClickListener(new DuplicateClickListener(this, 0));
                                        // The no-data view shows only while the list is empty.
                                        if (this.items.isEmpty()) {
                                            ((LinearLayout) binding.fileNameView).setVisibility(View.VISIBLE);
                                        } else {
                                            ((LinearLayout) binding.fileNameView).setVisibility(View.GONE);
                                        }
                                        ((RecyclerView) binding.sizeView).setLayoutManager(new LinearLayoutManager(this));
                                        // The adapter receives the same items list, so changes to
                                        // items are visible to it once it is notified.
                                        DuplicateAdapter duplicateAdapter = new DuplicateAdapter(this, this.items);
                                        adapter = duplicateAdapter;
                                        duplicateAdapter.activityCallback = new ActionHandler(5, this);
                                        ((RecyclerView) binding.sizeView).setAdapter(this.adapter);
                                        ((AppCompatImageView) binding.filePathView).setOnClickListener(new DuplicateClickListener(this, 1));
                                        // Called from onCreate on the UI thread, runOnUiThread
                                        // runs mode 0 immediately, so it finishes before the mode
                                        // 1 task's thread is started.
                                        runOnUiThread(new DuplicateScanTask(this, 0));
                                        DuplicateScanTask  duplicateScanTask = new DuplicateScanTask(this, 1);
                                        new Thread(duplicateScanTask).start();
                                        ((LinearLayout) binding.heightView).setVisibility(View.VISIBLE);

                                        // Returning here skips the exception, which is reached
                                        // only when some lookup failed.
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the id in v into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(v)));
    }
}
