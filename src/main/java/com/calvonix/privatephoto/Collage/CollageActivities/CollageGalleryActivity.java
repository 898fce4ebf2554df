package com.calvonix.privatephoto.Collage.CollageActivities;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calvonix.privatephoto.Activities.BaseActivity;
import com.calvonix.privatephoto.Collage.CollageTemplateCollageItemCollage;
import com.calvonix.privatephoto.R;

import java.util.ArrayList;
import java.util.HashSet;

import app.collage.listeners.CollageGalleryClickListener;
import app.collage.listeners.RemoveCollageItemListener;
import app.holder.ItemClickListener;
import app.media4.ItemStore;
import app.media4.MediaFolder;
import app.ui.actions.MultiTypeAdapter;

/**
 * The collage picker (extra "frameImage"): a grid of the device's images; a tap adds the image to
 * the strip below (each strip image has a remove button). Next (CollageGalleryClickListener(1))
 * needs as many images as the templates hold, fills the first template's frames and opens
 * PhotoCollageActivity.
 */
public class CollageGalleryActivity extends BaseActivity implements ItemClickListener {
    public Binding binding;
    /** Picked paths, in order. */
    public final ArrayList<String> selectedImages = new ArrayList<>();
    public boolean isFrameImageMode;
    /** The templates to fill; the first is the one filled. */
    public ArrayList<CollageTemplateCollageItemCollage> displayedImages = new ArrayList<>();
    public final ItemStore panel = new ItemStore();
    /** Every image on the device, newest first. */
    public final MediaFolder allImages = new MediaFolder();

    /** The views the listeners use. */
    public static final class Binding {
        public final View backButton;
        public final View doneButton;
        public final TextView countText;
        public final RecyclerView folderRecyclerView;
        public final RecyclerView imageRecyclerView;
        public final LinearLayout imageContainer;

        Binding(BaseActivity activity) {
            backButton = activity.findViewById(R.id.backButton);
            doneButton = activity.findViewById(R.id.doneButton);
            countText = activity.findViewById(R.id.countText);
            folderRecyclerView = activity.findViewById(R.id.folderRecyclerView);
            imageRecyclerView = activity.findViewById(R.id.imageRecyclerView);
            imageContainer = activity.findViewById(R.id.imageContainer);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collage_gallery);
        binding = new Binding(this);
        isFrameImageMode = getIntent().getBooleanExtra("frameImage", false);
        loadImages(!isFrameImageMode);
        binding.backButton.setOnClickListener(new CollageGalleryClickListener(this, 0));
        binding.doneButton.setOnClickListener(new CollageGalleryClickListener(this, 1));

        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_MODIFIED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                allImages.imagePaths.add(cursor.getString(0));
            }
        }
        MultiTypeAdapter adapter = new MultiTypeAdapter(2);
        adapter.playerView = new HashSet<>();
        adapter.source = this;
        adapter.items = allImages;
        adapter.icons = this;
        binding.imageRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.imageRecyclerView.setAdapter(adapter);
        updateLabels();
    }

    /**
     * Loads the templates into displayedImages: the frame templates, or with allTemplates every
     * template. This app's templates are all frame templates, so both give the same list.
     */
    public void loadImages(boolean allTemplates) {
        displayedImages = CollageTemplateCollageItemCollage.createTemplates();
    }

    /** Shows how many images are picked of the number the template needs. */
    public void updateLabels() {
        binding.countText.setText(selectedImages.size() + "/" + displayedImages.get(0).frames.size());
    }

    /** A tap on a grid image adds it to the picked images and to the strip. */
    @Override
    public void onItemClick(int position) {
        String path = (String) allImages.imagePaths.get(position);
        panel.items.add(path);
        selectedImages.add(path);

        int size = (int) (64 * getResources().getDisplayMetrics().density);
        FrameLayout item = new FrameLayout(this);
        ImageView thumbnail = new ImageView(this);
        Glide.with(this).load(path).centerCrop().into(thumbnail);
        item.addView(thumbnail, new FrameLayout.LayoutParams(size, size));
        ImageView remove = new ImageView(this);
        remove.setImageResource(android.R.drawable.ic_delete);
        item.addView(remove, new FrameLayout.LayoutParams(size / 3, size / 3, Gravity.TOP | Gravity.END));
        remove.setOnClickListener(new RemoveCollageItemListener(this, panel, panel.items.size() - 1, item));
        binding.imageContainer.addView(item);
        updateLabels();
    }

    @Override
    public void onItemLongClick(int position) {
    }
}
