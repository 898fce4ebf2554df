/*
 * Lays out a photo collage template inside collageParent and renders it to a single output bitmap.
 * buildCollageLayout turns the template's fractional frame bounds into one CollageFrameImageView
 * per frame, sized to the chosen aspect ratio, and places photoView above them.
 * renderCollageBitmap redraws every frame at outputScale, then puts the background under the
 * frames and the photoView entities on top. The space and corner seek bars, background color or
 * bitmap, and per-frame matrices are saved in onSaveInstanceState and read back in onCreate and
 * buildCollageLayout. finish detaches the views before it recycles the bitmaps.
 */
package com.calvonix.privatephoto.Collage.CollageActivities;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.calvonix.privatephoto.Collage.CollageFrameImageView;
import com.calvonix.privatephoto.Collage.CollageFramePhotoLayout;
import com.calvonix.privatephoto.Collage.CollageImageEntity;
import com.calvonix.privatephoto.Collage.CollageTemplateCollageItemCollage;
import com.calvonix.privatephoto.Collage.MultiTouchEntity;
import com.calvonix.privatephoto.Collage.MultiTouchHandler;
import com.calvonix.privatephoto.R;

import adapters.ColorSwatchAdapter;
import ads.AdManager;
import ui.binding.ImageDialogBinding;
import app.core.DialogUtils;
import decode.DecodeSettings;
import app.folder.DismissClickListener;
import frame.CollageFrameSpec;
import app.collage.listeners.CollageDialogClickListener;
import app.collage.listeners.CollageSeekBarListener;
import app.collage.listeners.ToolbarClickListener;
import app.media4.CollageDragListener;
import app.media4.MediaUtils;
import app.media4.UriFileResolver;

import java.util.ArrayList;
import java.util.Objects;

public class PhotoCollageActivity extends TemplateBaseDetailActivity {
    // Top-of-class constant
    private static final int REQUEST_SELECT_PHOTO = 1001;
    // Class fields for tracking state
    public Bundle savedState;
    /**
     * Frame spacing in px. onCreate sets it to defaultSpacePx, or to the saved "mSpace" on
     * recreation.
     */
    public float spaceValue = defaultSpacePx;
    /**
     * Corner radius in px given to every frame; the corner seek bar maps a full bar of 200 to
     * cornerUnitPx.
     */
    public float cornerValue = 0f;
    /**
     * Background color used when backgroundBitmap is null or recycled, both on screen and in the
     * rendered output.
     */
    public int backgroundColor = Color.WHITE;
    /**
     * Source of backgroundBitmap, saved with the state so onCreate can decode the bitmap again.
     */
    public Uri backgroundUri = null;
    /**
     * Optional background image; it is stretched to the whole output and takes priority over
     * backgroundColor.
     */
    public Bitmap backgroundBitmap;
    public SeekBar spaceSeekBar, cornerSeekBar;
    public LinearLayout spaceLayout;
    public RecyclerView colorRecycler;
    public CollageFramePhotoLayout collageLayout;
    public TextView radiusText, spacingText;
    /**
     * Seek bar progress that equals one spaceUnitPx of spacing; buildCollageLayout uses it to
     * convert spaceValue into progress.
     */
    private static final float MAX_SPACE_PROGRESS = 300f;
    private static final float MAX_CORNER_PROGRESS = 200f;
    /**
     * These pixel units are set from the display density in onCreate and shared by every instance
     * through static fields.
     */
    public static float spaceUnitPx;
    public static float cornerUnitPx;
    public static float defaultSpacePx;

    @Override
    public final Bitmap renderCollageBitmap() {
        int collageViewWidth = collageParent.getWidth();
        int collageViewHeight = collageParent.getHeight();

        // create a new bitmap with size of the photo frame
        int originalWidth = (int)(collageLayout.viewWidth * collageLayout.internalScale);
        int originalHeight = (int)(collageLayout.viewHeight * collageLayout.internalScale);
        Bitmap resultBitmap = Bitmap.createBitmap(originalWidth,
                originalHeight, Bitmap.Config.ARGB_8888);
        Canvas resultCanvas = new Canvas(resultBitmap);

        // draw the frame images
        for (CollageFrameImageView collageFrameImageView : (ArrayList<CollageFrameImageView>) collageLayout.imageViews) {
            // clip the canvas with the real size of the image
            Bitmap source = collageFrameImageView.getImage();
            if (source == null || source.isRecycled()) {
                continue;
            }

            // Frame position and size are scaled from view pixels to output pixels, e.g. a 320 px
            // wide frame at internalScale 1.333 becomes 426 px.
            int left = (int)(collageFrameImageView.getLeft()*collageLayout.internalScale);
            int top = (int)(collageFrameImageView.getTop() * collageLayout.internalScale);
            int width = (int) (collageFrameImageView.getWidth() * collageLayout.internalScale);
            int height = (int) (collageFrameImageView.getHeight() * collageLayout.internalScale);

            // set flag to save layer
            resultCanvas.saveLayer((float) left, (float) top, left + width, top + height,
                    new Paint(), Canvas.ALL_SAVE_FLAG);
            // translate canvas position for current ImageView
            resultCanvas.translate(left, top);
            // create a region for the canvas
            resultCanvas.clipRect(0, 0, width, height);

            // buildCollageLayout sets outputScale to the layout's internalScale, so this size
            // normally matches width and height above.
            float imageViewWidth = collageFrameImageView.viewWidth * collageFrameImageView.outputScale;
            float imageViewHeight = collageFrameImageView.viewHeight * collageFrameImageView.outputScale;

            Path borderPath = new Path();
            Path rectPath = new Path();
            Path clipPath = new Path();
            Rect rect = new Rect();
            // Scratch containers that buildClipPath fills; the first list is passed on to
            // drawImage with the border path and rect.
            ArrayList arrayList = new ArrayList<>();
            ArrayList arrayList2 = new ArrayList<>();
            ArrayList arrayList3 = new ArrayList<>();

            // Space and corner are stored in view pixels and are multiplied by the same scale, so
            // gaps and rounding keep their on-screen proportions in the output.
            float baseScale = collageFrameImageView.outputScale;
            float outputCorner = collageFrameImageView.corner * baseScale;
            float outputSpace = collageFrameImageView.space * baseScale;

            CollageFrameImageView.buildClipPath(
                    imageViewWidth,
                    imageViewHeight,
                    collageFrameImageView.photoItem,
                    arrayList2,
                    borderPath,
                    arrayList,
                    rect,
                    outputSpace,
                    outputCorner
            );

            CollageFrameImageView.drawImage(
                    resultCanvas,
                    borderPath,
                    collageFrameImageView.paint,
                    rect,
                    collageFrameImageView.image,
                    collageFrameImageView.scaleMatrix,
                    imageViewWidth,
                    imageViewHeight,
                    collageFrameImageView.backgroundColor,
                    clipPath,
                    rectPath,
                    arrayList
            );

            // restore pops the saveLayer, composites the frame, and undoes the translate and clip
            // before the next frame.
            resultCanvas.restore();
        }

        // Create main canvas
        Bitmap finalBitmap = Bitmap.createBitmap(resultBitmap.getWidth(), resultBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas mainCanvas = new Canvas(finalBitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        if (backgroundBitmap != null && !backgroundBitmap.isRecycled()) {
            // The background bitmap is scaled to the full output size whatever its own aspect
            // ratio.
            Rect src = new Rect(0, 0, backgroundBitmap.getWidth(), backgroundBitmap.getHeight());
            Rect dst = new Rect(0, 0, finalBitmap.getWidth(), finalBitmap.getHeight());
            mainCanvas.drawBitmap(backgroundBitmap, src, dst, paint);
        } else {
            mainCanvas.drawColor(backgroundColor);
        }

        // draw collage rendered bitmap (resultBitmap) on top of the background
        mainCanvas.drawBitmap(resultBitmap, 0, 0, paint);
        // resultBitmap is not read again once it has been copied onto finalBitmap, so its memory
        // is released here.
        resultBitmap.recycle();

        // render the photo view and its entities at the output scale
        int bitmapWidth = (int) (photoView.getWidth() * outputScale);
        int bitmapHeight = (int) (photoView.getHeight() * outputScale);
        Bitmap entitiesBitmap = null;

        if (photoView.entities != null) {
            entitiesBitmap = Bitmap.createBitmap(
                    bitmapWidth,
                    bitmapHeight,
                    Bitmap.Config.ARGB_8888
            );

            Canvas canvas = new Canvas(entitiesBitmap);

            // Handle background with null checks
            Drawable backgroundDrawable = photoView.getBackground();
            // Only a BitmapDrawable background on photoView is copied into the output; color or
            // other drawables are not drawn here.
            if (backgroundDrawable != null && backgroundDrawable instanceof BitmapDrawable) {
                Bitmap bg = ((BitmapDrawable) backgroundDrawable).getBitmap();
                if (bg != null) {
                    Rect src = new Rect(0, 0, bg.getWidth(), bg.getHeight());
                    Rect dst = new Rect(0, 0, entitiesBitmap.getWidth(), entitiesBitmap.getHeight());
                    canvas.drawBitmap(bg, src, dst, new Paint(Paint.ANTI_ALIAS_FLAG));
                }
            }

            // Draw all entities
            for (int i = 0, z = photoView.entities.size(); i < z; i++) {
                MultiTouchEntity entity = (MultiTouchEntity) photoView.entities.get(i);
                // Image entities take the output scale explicitly through drawWithScale; other
                // entities draw with plain draw.
                if (entity instanceof CollageImageEntity) {
                    CollageImageEntity imageEntity = (CollageImageEntity) entity;
                    imageEntity.drawWithScale(canvas, outputScale);
                } else {
                    entity.draw(canvas);
                }
            }
        }
        // Final composition
        mainCanvas.drawBitmap(entitiesBitmap, 0, 0, paint);
        entitiesBitmap.recycle();
        System.gc();
        // The caller owns finalBitmap.
        return finalBitmap;
    }

    @Override
    public final void buildCollageLayout(CollageTemplateCollageItemCollage collage) {
        ArrayList<CollageFrameSpec> classCollageItems = collage.frames;

        CollageFramePhotoLayout collageFramePhotoLayout = new CollageFramePhotoLayout(this);
        collageFramePhotoLayout.onDragListener = new CollageDragListener(collageFramePhotoLayout);
        collageFramePhotoLayout.internalScale = 1.0f;
        collageFramePhotoLayout.imageViews = new ArrayList<>();
        // The hardware layer type is set on the new frame container.
        collageFramePhotoLayout.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        collageFramePhotoLayout.photoItems = classCollageItems;
        collageLayout = collageFramePhotoLayout;
        // Set background on the collage parent
        if (backgroundBitmap != null && !backgroundBitmap.isRecycled()) {
            collageParent.setBackground(new BitmapDrawable(getResources(), backgroundBitmap));
        } else {
            collageParent.setBackgroundColor(backgroundColor);
        }

        int width = collageParent.getWidth();
        int height = collageParent.getHeight();

        // ratio picks the frame shape: 0 makes a square from the shorter side, 1 keeps the parent
        // size, 2 applies the golden ratio 1.618 along the longer side and shrinks whichever side
        // exceeds the parent.
        switch (ratio) {
            case 0 :
                int minValue = width > height ? height : width;
                width = height = minValue;
                break;
            case 1:
                break;
            case 2:
                // Example: a 1000x2000 parent gives ratioHeight 1618 < 2000, so height becomes
                // 1618; a 1000x1500 parent gives 1618 >= 1500, so width becomes 1500/1.618 = 927.
                if (width <= height) {
                    double ratioHeight = 1.61803398875 * width;
                    if (ratioHeight >= height) {
                        width = (int) (height / 1.61803398875);
                    } else {
                        height = (int) (ratioHeight);
                    }
                } else if (height <= width) {
                    double ratioWidth = 1.61803398875 * height;
                    if (ratioWidth >= width) {
                        height = (int) (width / 1.61803398875);
                    } else {
                        width = (int) (ratioWidth);
                    }
                } // if
        };

        String outputFolder = MediaUtils.OUTPUT_VIDEO_FOLDER;
        // The short side is scaled up to at least 640 px for output. Example: a 480 px short side
        // gives 0.75, inverted to 1.333; 1080 gives 1.6875, which is not below 1, so scale stays
        // 1.
        float scale = Math.min(width, height) / (float) 640;
        scale = scale < 1 && scale > 0 ? 1.f / scale : 1;
        outputScale = scale;

        // lay out one image view per frame item
        if (width >= 1 && height >= 1) {
            collageLayout.viewWidth = width;
            collageLayout.viewHeight = height;
            collageLayout.internalScale = scale;
            ArrayList<CollageFrameImageView> imageViews = collageLayout.imageViews;
            imageViews.clear();
            ArrayList<CollageFrameSpec> photoItems = collageLayout.photoItems;
            // smaller decode size for many frames or devices with at most 1 GB of memory
            if (photoItems.size() <= 4) {
                ActivityManager activityManager = (ActivityManager) collageLayout.getContext().getSystemService(Context.ACTIVITY_SERVICE);
                ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
                activityManager.getMemoryInfo(memoryInfo);
                long totalMem = memoryInfo.totalMem;
                // totalMem is in bytes; divided by 1048576 it gives MB. Example: 3 GB is 3072 MB >
                // 1024 and gives 512; an unknown total of 0 also gives 512, and only 1..1024 MB
                // gives 256.
                if (totalMem <= 0L || !(totalMem / 1048576.0 <= 1024.0)) {
                    DecodeSettings.maxImageSize = 512;
                } else {
                    DecodeSettings.maxImageSize = 256;
                }
            } else {
                DecodeSettings.maxImageSize = 256;
            }
            for (CollageFrameSpec photoItem : photoItems) {
                float internalScale = collageLayout.internalScale;
                CollageFrameImageView imageView = new CollageFrameImageView(collageLayout.getContext(), photoItem);
                int layoutWidth = collageLayout.viewWidth;
                RectF bound = photoItem.bound;
                // Frame bounds are fractions of the collage. Example: left 0.5 on a 1000 px layout
                // gives 500 px.
                int left = (int) (bound.left * layoutWidth);
                int top = (int) (collageLayout.viewHeight * bound.top);
                int frameWidth;
                // A frame touching the right or bottom edge takes all the remaining pixels, so
                // rounding cannot leave a gap or overflow at the border; inner frames round to
                // nearest with +0.5.
                if (bound.right == 1.0f) {
                    frameWidth = layoutWidth - left;
                } else {
                    frameWidth = (int) (bound.width() * layoutWidth + 0.5f);
                }
                int frameHeight;
                if (bound.bottom == 1.0f) {
                    frameHeight = collageLayout.viewHeight - top;
                } else {
                    frameHeight = (int) (bound.height() * collageLayout.viewHeight + 0.5f);
                }
                float viewWidth = frameWidth;
                float viewHeight = frameHeight;
                imageView.viewWidth = viewWidth;
                imageView.viewHeight = viewHeight;
                imageView.outputScale = internalScale;
                imageView.space = spaceValue;
                imageView.corner = cornerValue;
                Matrix imageMatrix = imageView.imageMatrix;
                Matrix scaleMatrix = imageView.scaleMatrix;
                // imageMatrix center-crops the image in view pixels and scaleMatrix does the same
                // at output size, so the screen and the export show the same crop.
                if (imageView.image != null) {
                    imageMatrix.set(MediaUtils.createCenterCropMatrix(viewWidth, viewHeight,
                            imageView.image.getWidth(), imageView.image.getHeight()));
                    scaleMatrix.set(MediaUtils.createCenterCropMatrix(viewWidth * internalScale, viewHeight * internalScale,
                            imageView.image.getWidth(), imageView.image.getHeight()));
                }
                // The touch handler holds both matrices, so a pan or zoom on screen also moves the
                // output crop, with baseScale relating the two.
                imageView.touchHandler = new MultiTouchHandler();
                imageView.touchHandler.setMatrices(imageMatrix, scaleMatrix);
                imageView.touchHandler.baseScale = internalScale;
                imageView.touchHandler.enabled = true;
                imageView.setSpace(imageView.space, imageView.corner);
                imageView.setOnImageClickListener(collageLayout);
                // Dragging between frames is only wired up when there is more than one frame.
                if (photoItems.size() > 1) {
                    imageView.setOnDragListener(collageLayout.onDragListener);
                }
                RelativeLayout.LayoutParams frameParams = new RelativeLayout.LayoutParams(frameWidth, frameHeight);
                frameParams.leftMargin = left;
                frameParams.topMargin = top;
                imageView.setOriginalLayoutParams(frameParams);
                collageLayout.addView(imageView, frameParams);
                imageViews.add(imageView);
            }
        }

        // Saved per-frame state is applied once, right after the frames are created, so user crops
        // survive recreation.
        if (savedState != null && collageLayout.imageViews != null) {
            // restore matrix of image view from the saved state
            for (CollageFrameImageView collageFrameImageView : (ArrayList<CollageFrameImageView>) collageLayout.imageViews) {
                // Keys are suffixed with the template item's index and must match the keys written
                // in onSaveInstanceState.
                int index = collageFrameImageView.photoItem.index;
                float[] imageMatrixData = savedState.getFloatArray("mImageMatrix_" + index);
                Matrix imageMatrix = collageFrameImageView.imageMatrix;
                if (imageMatrixData != null) {
                    imageMatrix.setValues(imageMatrixData);
                }

                float[] scaleMatrixData = savedState.getFloatArray("mScaleMatrix_" + index);
                Matrix scaleMatrix = collageFrameImageView.scaleMatrix;
                if (scaleMatrixData != null) {
                    scaleMatrix.setValues(scaleMatrixData);
                }

                // if no values in saved state, use default values
                collageFrameImageView.viewWidth = savedState.getFloat("mViewWidth_" + index, 1f);
                collageFrameImageView.viewHeight = savedState.getFloat("mViewHeight_" + index, 1f);
                collageFrameImageView.outputScale = savedState.getFloat("mOutputScale_" + index, 1f);
                collageFrameImageView.corner = savedState.getFloat("mCorner_" + index, 0f);
                collageFrameImageView.space = savedState.getFloat("mSpace_" + index, 0f);
                collageFrameImageView.backgroundColor = savedState.getInt("mBackgroundColor_" + index, Color.WHITE);

                // set matrices on the touch handler
                collageFrameImageView.touchHandler.setMatrices(imageMatrix, scaleMatrix);
                // Re-sync the handler with the restored matrices and scale, and reapply space and
                // corner so the clip path matches.
                collageFrameImageView.touchHandler.baseScale = collageFrameImageView.outputScale;
                collageFrameImageView.setSpace(collageFrameImageView.space, collageFrameImageView.corner);
            }
            // Clearing savedState makes later rebuilds lay out fresh frames and not reapply old
            // matrices.
            savedState = null;
        }

        // The frame layout and photoView share one centered width x height box. photoView is
        // removed and added again last so it stays on top.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        collageParent.removeAllViews();
        collageParent.addView(collageLayout, params);
        collageParent.removeView(photoView);
        // keep the photo view above the frames
        collageParent.addView(photoView, params);
        // The seek bars are converted back from px. Example: at density 2, spaceUnitPx is 60 and
        // the default 4 px space gives 4*300/60 = 20.
        spaceSeekBar.setProgress((int) (spaceValue * MAX_SPACE_PROGRESS / spaceUnitPx));
        cornerSeekBar.setProgress((int) (cornerValue * MAX_CORNER_PROGRESS / cornerUnitPx));
    }

    /**
     * Hides the template list, the color swatch list and the space/corner panel together.
     */
    public final void hideControls() {
        templateView.setVisibility(View.GONE);
        colorRecycler.setVisibility(View.GONE);
        spaceLayout.setVisibility(View.GONE);
    }

    /**
     * Resets the three tab labels to black.
     */
    public final void tintControlLabels() {
        ((TextView) findViewById(R.id.texttemp)).setTextColor(getResources().getColor(R.color.black));
        ((TextView) findViewById(R.id.textadjust)).setTextColor(getResources().getColor(R.color.black));
        ((TextView) findViewById(R.id.textswitch)).setTextColor(getResources().getColor(R.color.black));
    }

    @Override
    public final void showInterstitialAd() {
        // displaySavedAds runs in the callback AdManager receives after the interstitial step.
        AdManager.showInterstitial(
                PhotoCollageActivity.this,
                () -> {
                    displaySavedAds();
                });
    }

    @Override
    public final void finish() {
        // Bitmaps are recycled before leaving. The collage views and background are detached
        // first, so no view draws backgroundBitmap or any frame image afterwards.
        if (collageLayout != null) {
            collageParent.setBackground(null);
            collageParent.removeAllViews();
        }
        if (backgroundBitmap != null && !backgroundBitmap.isRecycled()) {
            backgroundBitmap.recycle();
            backgroundBitmap = null;
            System.gc();
        }
        if (collageLayout != null) {
            // Each frame image is recycled and nulled so it is released only once; the views were
            // already removed above, so nothing draws them afterwards.
            for (CollageFrameImageView view : (ArrayList<CollageFrameImageView>) collageLayout.imageViews) {
                if (view.image != null) {
                    view.image.recycle();
                    view.image = null;
                    System.gc();
                }
            }
            System.gc();
        }
        super.finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FirebaseAnalytics fa = FirebaseAnalytics.getInstance(this);
        DialogUtils.logScreenEvent("PhotoCollageActivity", "Photo Collage Activity", fa, "Event_PhotoCollageActivity");
        FrameLayout adContainer = findViewById(R.id.bannerAdView);
        AdManager.loadBannerAd(this, adContainer);
        String outputFolder = MediaUtils.OUTPUT_VIDEO_FOLDER;
        // pixel sizes for the space and corner seek bars
        float unit = 30 * getResources().getDisplayMetrics().density;
        float unit2 = 60 * getResources().getDisplayMetrics().density;
        float unit3 = (2 * getResources().getDisplayMetrics().density);
        spaceUnitPx = unit;
        cornerUnitPx = unit2;
        defaultSpacePx = unit3;
        spaceValue = defaultSpacePx;
        // Missing keys read as 0 here, so a bundle without them gives zero space and corner and a
        // transparent background color.
        if (savedInstanceState != null) {
            spaceValue = savedInstanceState.getFloat("mSpace");
            cornerValue = savedInstanceState.getFloat("mCorner");
            backgroundColor = savedInstanceState.getInt("mBackgroundColor");
            backgroundUri = savedInstanceState.getParcelable("mBackgroundUri");
            // Kept so buildCollageLayout can restore the per-frame matrices once the frames exist.
            savedState = savedInstanceState;
            // Re-decode the background bitmap of the template
            if(backgroundUri != null){
                Bitmap bitmap;
                try {
                    String path = UriFileResolver.getPath(this, backgroundUri);
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // The first decode only reads the image size, without allocating pixels.
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(path, options);
                    int width = options.outWidth;
                    int height = options.outHeight;
                    int scale = 1;
                    int maxSize = DecodeSettings.maxImageSize;
                    // The sample size doubles while both halves still exceed maxSize. Example:
                    // 4000x3000 with 512 stops at 1000x750, giving inSampleSize 4. maxSize is
                    // whatever DecodeSettings holds at this moment.
                    while (width / 2 > maxSize && height / 2 > maxSize) {
                        width /= 2;
                        height /= 2;
                        scale *= 2;
                    }
                    options.inSampleSize = scale;
                    options.inJustDecodeBounds = false;
                    bitmap = BitmapFactory.decodeFile(path, options);
                } catch (Exception e) {
                    e.printStackTrace();
                    bitmap = null;
                } catch (OutOfMemoryError oom) {
                    throw oom;
                }
                backgroundBitmap = bitmap;
            }
        }
        spaceSeekBar = findViewById(R.id.spaceBar);
        // Both seek bars share one listener class; the code 0 or 1 separates the space bar from
        // the corner bar.
        spaceSeekBar.setOnSeekBarChangeListener(new CollageSeekBarListener(this, 0));
        cornerSeekBar = findViewById(R.id.cornerBar);
        radiusText = findViewById(R.id.Tvradius);
        spacingText = findViewById(R.id.Tvspacing);
        cornerSeekBar.setOnSeekBarChangeListener(new CollageSeekBarListener(this, 1));

        ImageView toolbarBackimg = findViewById(R.id.btnBack);
        // Every toolbar and tab button gets a ToolbarClickListener with its own integer code, from
        // 0 to 5.
        toolbarBackimg.setOnClickListener(new ToolbarClickListener(this, 0));
        findViewById(R.id.ratio).setOnClickListener(new ToolbarClickListener(this, 1));
        findViewById(R.id.save).setOnClickListener(new ToolbarClickListener(this, 2));

        LinearLayout templateSelectBtn = findViewById(R.id.lineTemSel);
        templateSelectBtn.setOnClickListener(new ToolbarClickListener(this, 3));

        spaceLayout = findViewById(R.id.spaceLayout);
        LinearLayout adjustBtn = findViewById(R.id.lineAdjSel);
        adjustBtn.setOnClickListener(new ToolbarClickListener(this, 4));
        colorRecycler = findViewById(R.id.bgColorRecycler);
        colorRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The swatches come from a string array resource; the activity is set as the adapter
        // listener with type 8.
        String[] colors = getResources().getStringArray(R.array.collage_color_array);
        ColorSwatchAdapter adapter = new ColorSwatchAdapter();
        adapter.type = 8;
        adapter.listener = this;
        adapter.colors = colors;
        colorRecycler.setAdapter(adapter);
        LinearLayout switchBtn = findViewById(R.id.lineSwitchSel);
        switchBtn.setOnClickListener(new ToolbarClickListener(this, 5));
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // save matrix info in each image view
        outState.putFloat("mSpace", spaceValue);
        outState.putFloat("mCorner", cornerValue);
        outState.putInt("mBackgroundColor", backgroundColor);
        outState.putParcelable("mBackgroundUri", backgroundUri);
        if (collageLayout != null && collageLayout.imageViews != null) {
            for (CollageFrameImageView collageFrameImageView : (ArrayList<CollageFrameImageView>) collageLayout.imageViews) {
                int index = collageFrameImageView.photoItem.index;

                // A Matrix has 3x3 = 9 values, which setValues reads back on restore.
                float[] imageValues = new float[9];
                Matrix imageMatrix = collageFrameImageView.imageMatrix;
                imageMatrix.getValues(imageValues);
                outState.putFloatArray("mImageMatrix_" + index, imageValues);

                float[] scaleValues = new float[9];
                Matrix scaleMatrix = collageFrameImageView.scaleMatrix;
                scaleMatrix.getValues(scaleValues);
                outState.putFloatArray("mScaleMatrix_" + index, scaleValues);

                outState.putFloat("mViewWidth_" + index, collageFrameImageView.viewWidth);
                outState.putFloat("mViewHeight_" + index, collageFrameImageView.viewHeight);
                outState.putFloat("mOutputScale_" + index, collageFrameImageView.outputScale);
                outState.putFloat("mCorner_" + index, collageFrameImageView.corner);
                outState.putFloat("mSpace_" + index, collageFrameImageView.space);
                outState.putInt("mBackgroundColor_" + index, collageFrameImageView.backgroundColor);
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQUEST_SELECT_PHOTO:
                if (resultCode == Activity.RESULT_OK) {
                        ArrayList<String> filePaths = data.getStringArrayListExtra("result");
                        String firstPath = filePaths.get(0).toString();
                        Toast.makeText(this, "10", Toast.LENGTH_SHORT).show();
                } else {
                    super.onActivityResult(requestCode, resultCode, data);
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void onBackPressed() {
        final Dialog finishDialog = new Dialog(this, R.style.WideDialog_Style);
        finishDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        finishDialog.setCancelable(true);
        ImageDialogBinding dialogBinding = ImageDialogBinding.inflateDiscardDialog(getLayoutInflater());
        finishDialog.setContentView(dialogBinding.rootView);
        finishDialog.setCanceledOnTouchOutside(true);
        // The transparent window background lets the inflated layout's own shape show.
        Objects.requireNonNull(finishDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogBinding.discardButton.setOnClickListener(new CollageDialogClickListener(this, finishDialog, 1));
        dialogBinding.continueButton.setOnClickListener(new DismissClickListener(finishDialog, 9));
        finishDialog.show();
    }

}
