package com.calvonix.privatephoto.Collage.CollageActivities;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvonix.privatephoto.Activities.BaseActivity;
import com.calvonix.privatephoto.Collage.CollagePhotoView;
import com.calvonix.privatephoto.Collage.CollageTemplateCollageItemCollage;
import com.calvonix.privatephoto.R;

import java.util.ArrayList;

import app.collage.dialog.OptionsDialog;
import app.gallery3.GallerySettings;
import frame.CollageFrameSpec;

/**
 * Base of the collage editor (PhotoCollageActivity). It reads the picker's extras
 * (imageInTemplateCount, selectedTemplateIndex, imagePaths), fills every template with that many
 * frames with the picked images, lists those templates in templateView and shows the chosen one.
 * ratio (0 square, 1 the whole area, 2 golden ratio) is kept in the app's preferences.
 */
public abstract class TemplateBaseDetailActivity extends BaseActivity {
    public RelativeLayout collageParent;
    /** The layer over the frames; the subclass adds it above them. */
    public CollagePhotoView photoView;
    public RecyclerView templateView;
    /** Saved-collage pixels per view pixel, set by each layout build. */
    public float outputScale = 1f;
    public SharedPreferences preferences;
    public int ratio;
    public final ArrayList<CollageTemplateCollageItemCollage> templates = new ArrayList<>();
    public CollageTemplateCollageItemCollage currentTemplate;
    /** The collage library's options dialog; this app shows none. */
    public OptionsDialog optionsDialog;

    /** Draws the collage at output size. */
    public abstract Bitmap renderCollageBitmap();

    /** Lays the template's frames out in collageParent. */
    public abstract void buildCollageLayout(CollageTemplateCollageItemCollage template);

    /** Shows the interstitial, then displaySavedAds. */
    public abstract void showInterstitialAd();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_collage);
        preferences = GallerySettings.getInstance(this).prefs;
        ratio = preferences.getInt("ratio", 0);
        collageParent = findViewById(R.id.collageParent);
        photoView = new CollagePhotoView(this);

        int imageCount = getIntent().getIntExtra("imageInTemplateCount", 0);
        ArrayList<String> imagePaths = getIntent().getStringArrayListExtra("imagePaths");
        for (CollageTemplateCollageItemCollage template : CollageTemplateCollageItemCollage.createTemplates()) {
            if (template.frames.size() == imageCount) {
                for (int i = 0; i < imageCount && i < imagePaths.size(); i++) {
                    template.frames.get(i).path = imagePaths.get(i);
                }
                templates.add(template);
            }
        }
        templateView = findViewById(R.id.templateRecycler);
        templateView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        templateView.setAdapter(new TemplateAdapter());
        showTemplate(templates.get(getIntent().getIntExtra("selectedTemplateIndex", 0)));
    }

    /** Makes the template current and lays it out once collageParent has its size. */
    public void showTemplate(CollageTemplateCollageItemCollage template) {
        currentTemplate = template;
        collageParent.post(() -> buildCollageLayout(template));
    }

    /** Runs after a save: leaves through the interstitial. */
    public void onSaveComplete() {
        showInterstitialAd();
    }

    /** Runs after the interstitial that follows a save or a discard: closes the editor. */
    public void displaySavedAds() {
        finish();
    }

    /** The template list: a small drawing of each template's frames; a tap shows that template. */
    private final class TemplateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemCount() {
            return templates.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            int size = (int) (64 * parent.getResources().getDisplayMetrics().density);
            TemplatePreview preview = new TemplatePreview(parent.getContext());
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, size);
            params.setMargins(size / 8, size / 8, size / 8, size / 8);
            preview.setLayoutParams(params);
            return new RecyclerView.ViewHolder(preview) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            CollageTemplateCollageItemCollage template = templates.get(position);
            ((TemplatePreview) holder.itemView).template = template;
            holder.itemView.invalidate();
            holder.itemView.setOnClickListener(view -> showTemplate(template));
        }
    }

    /** Draws a template's frame rectangles as outlines. */
    private static final class TemplatePreview extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        CollageTemplateCollageItemCollage template;

        TemplatePreview(Context context) {
            super(context);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
            paint.setColor(Color.DKGRAY);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float inset = paint.getStrokeWidth() / 2;
            for (CollageFrameSpec frame : template.frames) {
                canvas.drawRect(frame.bound.left * getWidth() + inset, frame.bound.top * getHeight() + inset,
                        frame.bound.right * getWidth() - inset, frame.bound.bottom * getHeight() - inset, paint);
            }
        }
    }
}
