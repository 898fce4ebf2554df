package com.calvonix.privatephoto.CollageEditphoto.EditViews.Editimagezoom;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import zoom.DrawableSetRunnable;
import zoom.ZoomAnimation;

/**
 * An image view that shows its drawable fitted to the view (the base matrix) and lets a second
 * matrix (suppMatrix) zoom and pan it between getMinScale() and getMaxScale(). The animations in
 * the zoom package drive it.
 */
public class ImageViewTouchBase extends AppCompatImageView {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Matrix baseMatrix = new Matrix();
    public final Matrix suppMatrix = new Matrix();
    private final Matrix displayMatrix = new Matrix();
    private final float[] matrixValues = new float[9];
    public float minScale = 1f;
    public float maxScale = 3f;

    public ImageViewTouchBase(Context context) {
        super(context);
        setScaleType(ScaleType.MATRIX);
    }

    public ImageViewTouchBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    /** Shows the drawable with the given user transform; before layout it waits for a size. */
    public void setImageDrawable(Drawable drawable, Matrix initialMatrix, float minZoom, float maxZoom) {
        if (getWidth() <= 0) {
            handler.post(new DrawableSetRunnable(this, drawable, initialMatrix, minZoom, maxZoom));
            return;
        }
        super.setImageDrawable(drawable);
        if (minZoom > 0) {
            minScale = minZoom;
        }
        if (maxZoom > 0) {
            maxScale = maxZoom;
        }
        fitBase(drawable);
        suppMatrix.reset();
        if (initialMatrix != null) {
            suppMatrix.set(initialMatrix);
        }
        applyMatrix();
    }

    /**
     * A drawable set the plain way (as Glide does) is fitted too. The matrices are null while the
     * ImageView constructor sets an XML src.
     */
    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (baseMatrix != null) {
            fitBase(drawable);
            applyMatrix();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed && getDrawable() != null) {
            fitBase(getDrawable());
            applyMatrix();
        }
    }

    private void fitBase(Drawable drawable) {
        baseMatrix.reset();
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        float width = getWidth();
        float height = getHeight();
        float scale = Math.min(width / drawable.getIntrinsicWidth(), height / drawable.getIntrinsicHeight());
        baseMatrix.postScale(scale, scale);
        baseMatrix.postTranslate((width - drawable.getIntrinsicWidth() * scale) / 2f, (height - drawable.getIntrinsicHeight() * scale) / 2f);
    }

    private void applyMatrix() {
        displayMatrix.set(baseMatrix);
        displayMatrix.postConcat(suppMatrix);
        setImageMatrix(displayMatrix);
    }

    /** The zoom of the user transform; 1 is the fitted image. */
    public float getScale() {
        suppMatrix.getValues(matrixValues);
        return matrixValues[Matrix.MSCALE_X];
    }

    public float getMinScale() {
        return minScale;
    }

    public float getMaxScale() {
        return maxScale;
    }

    /** Zooms to an absolute scale around (centerX, centerY), kept within the limits. */
    public void zoomTo(float scale, float centerX, float centerY) {
        scale = Math.max(minScale, Math.min(maxScale, scale));
        float delta = scale / getScale();
        suppMatrix.postScale(delta, delta, centerX, centerY);
        RectF center = getCenter(suppMatrix);
        suppMatrix.postTranslate(center.left, center.top);
        applyMatrix();
    }

    /** Animated zoom over durationMs. */
    public void zoomTo(float scale, float centerX, float centerY, float durationMs) {
        float target = Math.max(minScale, Math.min(maxScale, scale));
        float start = getScale();
        handler.post(new ZoomAnimation(this, durationMs, System.currentTimeMillis(), target - start, start, centerX, centerY));
    }

    public void panBy(double dx, double dy) {
        suppMatrix.postTranslate((float) dx, (float) dy);
        applyMatrix();
    }

    public void scrollBy(float dx, float dy) {
        panBy(dx, dy);
        RectF center = getCenter(suppMatrix);
        if (center.left != 0 || center.top != 0) {
            panBy(center.left, center.top);
        }
    }

    /**
     * The shift that brings the image shown with the given user matrix back into place: centred on
     * an axis where it is smaller than the view, edge to edge where it is larger.
     */
    public RectF getCenter(Matrix supp) {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return new RectF();
        }
        Matrix matrix = new Matrix(baseMatrix);
        matrix.postConcat(supp);
        RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        matrix.mapRect(rect);
        float dx = 0;
        float dy = 0;
        if (rect.width() <= getWidth()) {
            dx = (getWidth() - rect.width()) / 2f - rect.left;
        } else if (rect.left > 0) {
            dx = -rect.left;
        } else if (rect.right < getWidth()) {
            dx = getWidth() - rect.right;
        }
        if (rect.height() <= getHeight()) {
            dy = (getHeight() - rect.height()) / 2f - rect.top;
        } else if (rect.top > 0) {
            dy = -rect.top;
        } else if (rect.bottom < getHeight()) {
            dy = getHeight() - rect.bottom;
        }
        return new RectF(dx, dy, 0, 0);
    }

    /** Called when an animated zoom ends; a zoom below the minimum springs back. */
    public void onZoomAnimationCompleted(float scale) {
        if (scale < minScale) {
            zoomTo(minScale, getWidth() / 2f, getHeight() / 2f, 200f);
        }
    }

    /** Settles the image inside the view after a zoom. */
    public void finishZoom() {
        RectF center = getCenter(suppMatrix);
        if (center.left != 0 || center.top != 0) {
            panBy(center.left, center.top);
        }
    }
}
