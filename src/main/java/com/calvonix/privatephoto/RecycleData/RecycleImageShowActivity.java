/*
 * Shows the recycle bin's items in a ViewPager, one full-screen page each. onCreate copies
 * RecycleBinActivity.recycledList into imageList, builds a RecycleImagePagerAdapter over that copy
 * and opens it at the "posss" position. The recover and delete buttons both use
 * RecycleDeleteRecoverClickListener, with 1 and 0. onActivityResult finishes a delete: it drops
 * the selected items' rows and pages, then rebuilds the pager or leaves the screen when nothing is
 * left. The static recycleRepository is assigned in onCreate before any listener is attached, so
 * it is in place before any button can be tapped.
 */
package com.calvonix.privatephoto.RecycleData;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.calvonix.privatephoto.Activities.BaseActivity;
import com.calvonix.privatephoto.R;

import java.util.ArrayList;
import java.util.Objects;

import app.databinding.DialogProgressBinding;
import app.folder.DismissClickListener;
import app.folder.PagerPageListener;
import app.gallery2.DeletePhotoClickListener;
import app.gallery2.RecycleDeleteRecoverClickListener;
import app.gallery2.RecycleImagePagerAdapter;
import app.gallery3.GallerySettings;
import app.media.DialogHelper;
import app.storage.FavoritesDatabase;
import model.MediaItem;

/**
 * One recycled item full screen, swiping through the recycle bin's items (extras: posss, the
 * position; IsPrivateList). Recover moves the file back to its folder; delete removes it for good.
 */
public class RecycleImageShowActivity extends BaseActivity {

    /** The recycle table, shared by this screen's listeners and tasks. */
    public static FavoritesDatabase recycleRepository;

    /**
     * This is this screen's own list, filled once in onCreate. Removals here leave
     * RecycleBinActivity.recycledList unchanged.
     */
    public final ArrayList imageList = new ArrayList();
    public boolean isPrivateList;
    /**
     * Comes from the "posss" extra and defaults to 0 when the extra is absent.
     */
    public int startPosition;
    public GallerySettings adHelper;
    public Binding binding;
    public RecycleImagePagerAdapter pagerAdapter;

    /** The screen's views (layout activity_recycle_image_show). */
    public static final class Binding {
        public final View back;
        public final ViewPager viewPager;
        public final TextView recover;
        public final TextView delete;

        /**
         * Looks the four views up once in the inflated root. findViewById returns null for an id
         * that is missing from the layout.
         */
        Binding(View root) {
            back = root.findViewById(R.id.recycleShowBack);
            viewPager = root.findViewById(R.id.recycleShowPager);
            recover = root.findViewById(R.id.recycleShowRecover);
            delete = root.findViewById(R.id.recycleShowDelete);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_recycle_image_show, null, false);
        setContentView(root);
        binding = new Binding(root);
        // This static field is replaced on each onCreate, so it refers to the database of the most
        // recently created screen.
        recycleRepository = new FavoritesDatabase(this);
        adHelper = GallerySettings.getInstance(this);
        // The list must be filled before setupViewPager, or the adapter starts with no pages.
        imageList.addAll(RecycleBinActivity.recycledList);
        startPosition = getIntent().getIntExtra("posss", 0);
        isPrivateList = getIntent().getBooleanExtra("IsPrivateList", false);
        binding.back.setOnClickListener(view -> onBackPressed());
        binding.recover.setOnClickListener(new RecycleDeleteRecoverClickListener(this, 1));
        binding.delete.setOnClickListener(new RecycleDeleteRecoverClickListener(this, 0));
        binding.viewPager.addOnPageChangeListener(new PagerPageListener(this, 3));
        setupViewPager();
        // This must run after setupViewPager. ViewPager ignores setCurrentItem while it has no
        // adapter and clamps an out-of-range position, so "posss" 7 with 5 items shows the last
        // page.
        binding.viewPager.setCurrentItem(startPosition);
    }

    /** A fresh adapter over imageList, so the pages follow removals. */
    public void setupViewPager() {
        pagerAdapter = new RecycleImagePagerAdapter(this, imageList);
        binding.viewPager.setAdapter(pagerAdapter);
    }

    /** Asks before deleting the page on screen for good; DeletePhotoClickListener deletes it. */
    public static void showOptionsDialog(RecycleImageShowActivity activity) {
        Dialog dialog = new Dialog(activity, R.style.WideDialog_Style);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        DialogProgressBinding dialogBinding = DialogProgressBinding.inflate(activity.getLayoutInflater());
        dialog.setContentView((LinearLayout) dialogBinding.rootLayout);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        // With no window this throws NullPointerException before the dialog is shown.
        Objects.requireNonNull(window);
        DialogHelper.setWindowBackground(0, window);
        dialogBinding.textTitle.setText(R.string.text_delete_forever_tittle);
        dialogBinding.textDescription.setText(R.string.text_delete_forever_des);
        dialogBinding.buttonConfirm.setText(R.string.text_delete_forever_string);
        dialogBinding.buttonCancel.setOnClickListener(new DismissClickListener(dialog, 5));
        dialogBinding.buttonConfirm.setOnClickListener(new DeletePhotoClickListener(activity, dialog));
        dialog.show();
    }

    /**
     * The answer to the system delete request (2222) for the selected items: when granted, their
     * rows go and they leave the pager. 2221 grants the access a refused request needed, so the
     * delete runs again.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or refused request does nothing: the selections and rows stay as they were.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 2222) {
            // The pager is rebuilt from the unselected items. For example, with 5 items and 2
            // selected, 2 rows are removed and 3 pages remain.
            ArrayList remaining = new ArrayList();
            for (Object item : imageList) {
                MediaItem mediaItem = (MediaItem) item;
                if (mediaItem.selected) {
                    recycleRepository.removeRecycleItem(mediaItem.path);
                } else {
                    remaining.add(mediaItem);
                }
            }
            imageList.clear();
            imageList.addAll(remaining);
            if (imageList.isEmpty()) {
                // Once the last item is gone there is no page to show, so the screen goes back.
                onBackPressed();
            } else {
                setupViewPager();
            }
        } else if (requestCode == 2221) {
            // Calls the delete listener directly with the delete button as its view, as if that
            // button had been tapped again.
            new RecycleDeleteRecoverClickListener(this, 0).onClick(binding.delete);
        }
    }
}
