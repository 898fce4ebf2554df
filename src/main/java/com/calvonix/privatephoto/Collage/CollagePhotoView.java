package com.calvonix.privatephoto.Collage;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import java.util.ArrayList;

/**
 * The layer over the collage's frames that draws its entities (MultiTouchEntity). It takes no
 * touches, so they reach the frames below.
 */
public class CollagePhotoView extends View {
    public final ArrayList entities = new ArrayList();

    public CollagePhotoView(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Object entity : entities) {
            ((MultiTouchEntity) entity).draw(canvas);
        }
    }
}
