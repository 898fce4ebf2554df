// Stand-in for uCrop's CropImageView (uCrop is not served): shows the picture under a crop frame
// (field J, in view coordinates), keeps the picture covering the frame, and cuts the framed part
// out of the full-size bitmap (getCroppedBitmap). Member names are the ones the app's
// app.gesture pieces call: f = move, k = zoom to a scale, i = "does the picture cover the frame",
// u / v = the picture's current corners / centre, setImageToWrapCropBounds.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class CropImageView extends AppCompatImageView {
    /** The crop frame in view coordinates. */
    public final RectF J = new RectF();
    /** The picture's current corners (x0, y0 ... x3, y3) in view coordinates. */
    public final float[] u = new float[8];
    /** The picture's current centre in view coordinates. */
    public final float[] v = new float[2];
    protected final Matrix imageMatrix = new Matrix();
    private final float[] matrixValues = new float[9];
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dimPaint = new Paint();
    private Bitmap bitmap;
    private boolean frameSetByCaller;
    private float minScale = 1f;
    private float maxScale = 10f;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
        framePaint.setColor(Color.WHITE);
        dimPaint.setColor(0x8C000000);
    }

    public void setFrameColor(int color) {
        framePaint.setColor(color);
    }

    /** The picture to crop, at full size. */
    public void setCropBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        setImageBitmap(bitmap);
        if (getWidth() > 0) {
            layoutPicture();
        }
    }

    /** Sets the crop frame (view coordinates) and fits the picture under it. */
    public void setCropRect(RectF frame) {
        J.set(frame);
        frameSetByCaller = true;
        if (bitmap != null && getWidth() > 0) {
            layoutPicture();
        }
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        if (bitmap != null) {
            layoutPicture();
        }
    }

    /** Default frame: the largest rectangle of the picture's aspect inside the view, less a margin. */
    private void layoutPicture() {
        float bw = bitmap.getWidth();
        float bh = bitmap.getHeight();
        if (!frameSetByCaller) {
            float margin = 16 * getResources().getDisplayMetrics().density;
            float availableWidth = getWidth() - 2 * margin;
            float availableHeight = getHeight() - 2 * margin;
            float fit = Math.min(availableWidth / bw, availableHeight / bh);
            float fw = bw * fit;
            float fh = bh * fit;
            J.set((getWidth() - fw) / 2f, (getHeight() - fh) / 2f, (getWidth() + fw) / 2f, (getHeight() + fh) / 2f);
        }
        minScale = Math.max(J.width() / bw, J.height() / bh);
        maxScale = minScale * 10f;
        imageMatrix.reset();
        imageMatrix.postScale(minScale, minScale);
        imageMatrix.postTranslate(J.centerX() - bw * minScale / 2f, J.centerY() - bh * minScale / 2f);
        applyMatrix();
    }

    protected void applyMatrix() {
        setImageMatrix(imageMatrix);
        if (bitmap != null) {
            float[] corners = {0, 0, bitmap.getWidth(), 0, bitmap.getWidth(), bitmap.getHeight(), 0, bitmap.getHeight()};
            imageMatrix.mapPoints(u, corners);
            imageMatrix.mapPoints(v, new float[]{bitmap.getWidth() / 2f, bitmap.getHeight() / 2f});
        }
        invalidate();
    }

    public float getCurrentScale() {
        imageMatrix.getValues(matrixValues);
        return matrixValues[Matrix.MSCALE_X];
    }

    public float getMinScale() {
        return minScale;
    }

    public float getMaxScale() {
        return maxScale;
    }

    /** Moves the picture by (dx, dy). */
    public void f(float dx, float dy) {
        if (dx != 0 || dy != 0) {
            imageMatrix.postTranslate(dx, dy);
            applyMatrix();
        }
    }

    /** Zooms to an absolute scale around (px, py), up to the maximum. */
    public void k(float scale, float px, float py) {
        if (scale <= maxScale && getCurrentScale() > 0) {
            j(scale / getCurrentScale(), px, py);
        }
    }

    /** Zooms by a factor around (px, py), staying within the scale limits. */
    public void j(float deltaScale, float px, float py) {
        float target = getCurrentScale() * deltaScale;
        if (deltaScale > 1 && target > maxScale || deltaScale < 1 && target < minScale) {
            return;
        }
        imageMatrix.postScale(deltaScale, deltaScale, px, py);
        applyMatrix();
    }

    /** True when the picture whose corners are given covers the whole crop frame. */
    public boolean i(float[] corners) {
        float left = Math.min(Math.min(corners[0], corners[2]), Math.min(corners[4], corners[6]));
        float top = Math.min(Math.min(corners[1], corners[3]), Math.min(corners[5], corners[7]));
        float right = Math.max(Math.max(corners[0], corners[2]), Math.max(corners[4], corners[6]));
        float bottom = Math.max(Math.max(corners[1], corners[3]), Math.max(corners[5], corners[7]));
        return left <= J.left + 0.5f && top <= J.top + 0.5f && right >= J.right - 0.5f && bottom >= J.bottom - 0.5f;
    }

    /** Zooms up and moves the picture, if needed, so that it covers the crop frame again. */
    public void setImageToWrapCropBounds() {
        if (bitmap == null || i(u)) {
            return;
        }
        if (getCurrentScale() < minScale) {
            k(minScale, J.centerX(), J.centerY());
        }
        RectF shown = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        imageMatrix.mapRect(shown);
        float dx = shown.left > J.left ? J.left - shown.left : (shown.right < J.right ? J.right - shown.right : 0);
        float dy = shown.top > J.top ? J.top - shown.top : (shown.bottom < J.bottom ? J.bottom - shown.bottom : 0);
        f(dx, dy);
    }

    /** The part of the full-size picture under the crop frame. */
    public Bitmap getCroppedBitmap() {
        Matrix inverse = new Matrix();
        imageMatrix.invert(inverse);
        RectF source = new RectF(J);
        inverse.mapRect(source);
        int left = Math.max(0, Math.round(source.left));
        int top = Math.max(0, Math.round(source.top));
        int right = Math.min(bitmap.getWidth(), Math.round(source.right));
        int bottom = Math.min(bitmap.getHeight(), Math.round(source.bottom));
        return Bitmap.createBitmap(bitmap, left, top, Math.max(1, right - left), Math.max(1, bottom - top));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (J.isEmpty()) {
            return;
        }
        Path outside = new Path();
        outside.setFillType(Path.FillType.EVEN_ODD);
        outside.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        outside.addRect(J, Path.Direction.CW);
        canvas.drawPath(outside, dimPaint);
        canvas.drawRect(J, framePaint);
    }
}
