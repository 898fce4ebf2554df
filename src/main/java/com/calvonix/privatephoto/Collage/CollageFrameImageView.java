package com.calvonix.privatephoto.Collage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.List;

import app.gesture.MultiGestureListener;
import app.media4.MediaUtils;
import decode.DecodeSettings;
import frame.CollageFrameSpec;

/**
 * One frame of a collage: the image of photoItem.path, moved and zoomed by touchHandler, drawn
 * inside the frame's rectangle minus the spacing, with rounded corners. A long press starts a
 * drag (MultiGestureListener(1)) that CollageDragListener drops on another frame to swap images.
 */
public class CollageFrameImageView extends View {
    public final CollageFrameSpec photoItem;
    public Bitmap image;
    public final Matrix imageMatrix = new Matrix();
    public final Matrix scaleMatrix = new Matrix();
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    public float viewWidth;
    public float viewHeight;
    /** Output pixels per view pixel. */
    public float outputScale = 1f;
    public float space;
    public float corner;
    public int backgroundColor = Color.WHITE;
    public MultiTouchHandler touchHandler;
    /** The layout that holds this frame. */
    public CollageFramePhotoLayout photoLayout;
    public RelativeLayout.LayoutParams originalLayoutParams;
    private final GestureDetector gestureDetector;

    public CollageFrameImageView(Context context, CollageFrameSpec photoItem) {
        super(context);
        this.photoItem = photoItem;
        this.image = decode(photoItem.path);
        this.gestureDetector = new GestureDetector(context, new MultiGestureListener(1, this));
    }

    /** Decodes the file sampled down by powers of two while both sides exceed DecodeSettings.maxImageSize. */
    private static Bitmap decode(String path) {
        if (path == null || path.isEmpty()) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int width = options.outWidth;
        int height = options.outHeight;
        int sampleSize = 1;
        while (width / 2 > DecodeSettings.maxImageSize && height / 2 > DecodeSettings.maxImageSize) {
            width /= 2;
            height /= 2;
            sampleSize *= 2;
        }
        options.inSampleSize = sampleSize;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    public Bitmap getImage() {
        return image;
    }

    public CollageFrameSpec getPhotoItem() {
        return photoItem;
    }

    /** Sets the frame's spacing and corner radius (view pixels) and redraws. */
    public void setSpace(float space, float corner) {
        this.space = space;
        this.corner = corner;
        invalidate();
    }

    /** Joins this frame to the layout that holds it. */
    public void setOnImageClickListener(CollageFramePhotoLayout layout) {
        this.photoLayout = layout;
    }

    public void setOriginalLayoutParams(RelativeLayout.LayoutParams params) {
        this.originalLayoutParams = params;
    }

    /** Swaps images and paths with another frame; both images are fitted to their frames anew. */
    public void swapImage(CollageFrameImageView other) {
        Bitmap otherImage = other.image;
        String otherPath = other.photoItem.path;
        other.image = image;
        other.photoItem.path = photoItem.path;
        image = otherImage;
        photoItem.path = otherPath;
        fitImage();
        other.fitImage();
    }

    private void fitImage() {
        if (image != null) {
            imageMatrix.set(MediaUtils.createCenterCropMatrix(viewWidth, viewHeight, image.getWidth(), image.getHeight()));
            scaleMatrix.set(MediaUtils.createCenterCropMatrix(viewWidth * outputScale, viewHeight * outputScale, image.getWidth(), image.getHeight()));
        }
        invalidate();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        if (touchHandler != null && touchHandler.enabled) {
            touchHandler.touch(event);
            invalidate();
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Path borderPath = new Path();
        Rect rect = new Rect();
        buildClipPath(viewWidth, viewHeight, photoItem, null, borderPath, null, rect, space, corner);
        drawImage(canvas, borderPath, paint, rect, image, imageMatrix, viewWidth, viewHeight, backgroundColor, null, null, null);
    }

    /**
     * Sets borderPath to the frame's area in a width x height frame: the rectangle inset by space
     * on the collage's outer edges and by half of it on edges shared with another frame (so every
     * gap is one space wide), with corners rounded by corner. rect receives the inset rectangle.
     * The point lists are not needed for rectangular frames.
     */
    public static void buildClipPath(float width, float height, CollageFrameSpec photoItem, List points,
                                     Path borderPath, List borderPoints, Rect rect, float space, float corner) {
        RectF bound = photoItem.bound;
        float left = bound.left == 0f ? space : space / 2;
        float top = bound.top == 0f ? space : space / 2;
        float right = width - (bound.right == 1f ? space : space / 2);
        float bottom = height - (bound.bottom == 1f ? space : space / 2);
        RectF area = new RectF(left, top, Math.max(left, right), Math.max(top, bottom));
        borderPath.reset();
        borderPath.addRoundRect(area, corner, corner, Path.Direction.CW);
        area.round(rect);
    }

    /**
     * Fills borderPath with the background colour, then draws the image through matrix clipped to
     * it. The scratch paths and list are not needed for rectangular frames.
     */
    public static void drawImage(Canvas canvas, Path borderPath, Paint paint, Rect rect, Bitmap image, Matrix matrix,
                                 float width, float height, int backgroundColor, Path clipPath, Path rectPath, List points) {
        canvas.save();
        canvas.clipPath(borderPath);
        canvas.drawColor(backgroundColor);
        if (image != null && !image.isRecycled()) {
            canvas.drawBitmap(image, matrix, paint);
        }
        canvas.restore();
    }
}
