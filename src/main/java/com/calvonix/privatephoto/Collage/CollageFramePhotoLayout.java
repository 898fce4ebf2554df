package com.calvonix.privatephoto.Collage;

import android.content.Context;
import android.widget.RelativeLayout;

import java.util.ArrayList;

import app.media4.CollageDragListener;
import frame.CollageFrameSpec;

/**
 * The collage: one CollageFrameImageView per frame of the template, placed by
 * PhotoCollageActivity.buildCollageLayout in a viewWidth x viewHeight area. The saved collage is
 * internalScale times that size.
 */
public class CollageFramePhotoLayout extends RelativeLayout {
    public CollageDragListener onDragListener;
    public float internalScale = 1f;
    public ArrayList<CollageFrameImageView> imageViews = new ArrayList<>();
    public ArrayList<CollageFrameSpec> photoItems;
    public int viewWidth;
    public int viewHeight;

    public CollageFramePhotoLayout(Context context) {
        super(context);
    }

    /** Sets every frame's spacing and corner radius (view pixels). */
    public void setSpace(float space, float corner) {
        for (CollageFrameImageView imageView : imageViews) {
            imageView.setSpace(space, corner);
        }
    }
}
