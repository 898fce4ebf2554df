/*
 * Draws one image placed over the collage, mapped by its matrix at its alpha, and skipped when
 * hidden. draw shows it at view size, while drawWithScale multiplies every coordinate so the same
 * placement can be drawn at a larger size.
 */
package com.calvonix.privatephoto.Collage;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;

import java.util.ArrayList;

/**
 * An image placed over the collage (ParcelCreator(21) restores one). It is drawn with its
 * matrix, at its alpha, unless hidden.
 */
public class CollageImageEntity extends MultiTouchEntity {
    public Bitmap image;
    public boolean visible = true;
    public boolean flipHorizontal;
    public boolean flipVertical;
    public int posX;
    public int posY;
    public int width;
    public int height;
    public float cropLeft;
    public float cropTop;
    public float cropRight;
    public float cropBottom;
    public float paddingLeft;
    public float paddingTop;
    public float paddingRight;
    public float paddingBottom;
    public float strokeWidth;
    public float shadowRadius;
    public float shadowDx;
    public float shadowDy;
    public float shadowAlpha;
    public float alpha = 1f;
    public float rotation;
    public int shapeType = 1;
    public double scale = 0.25;
    public Uri uri;
    public int frameIndex = -1;
    public boolean locked;
    public boolean selectable = true;
    public int borderColor;
    public float cornerRadius;
    /**
     * Maps image pixels to view coordinates; the canvas scale is applied on top of it.
     */
    public Matrix matrix = new Matrix();
    public float[] translation = new float[2];
    public ArrayList items = new ArrayList();
    public RectF bounds = new RectF();

    @Override
    public void draw(Canvas canvas) {
        drawWithScale(canvas, 1f);
    }

    /** Draws the image as on screen, with every coordinate multiplied by scale. */
    public void drawWithScale(Canvas canvas, float scale) {
        // A recycled bitmap cannot be drawn, so hidden, missing and recycled images all draw
        // nothing.
        if (!visible || image == null || image.isRecycled()) {
            return;
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        // The 0 to 1 alpha becomes paint alpha and is truncated, so 0.5 gives 127.
        paint.setAlpha((int) (alpha * 255));
        // Save and restore keep the scale from reaching later drawing on this canvas.
        canvas.save();
        // With scale 2, a point the matrix puts at view (10, 20) lands at (20, 40).
        canvas.scale(scale, scale);
        canvas.drawBitmap(image, matrix, paint);
        canvas.restore();
    }
}
