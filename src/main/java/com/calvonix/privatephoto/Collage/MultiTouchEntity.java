package com.calvonix.privatephoto.Collage;

import android.graphics.Canvas;

/** Something drawn over the collage's frames by CollagePhotoView. */
public abstract class MultiTouchEntity {
    public abstract void draw(Canvas canvas);
}
