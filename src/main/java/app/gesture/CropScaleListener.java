package app.gesture;

import android.view.ScaleGestureDetector;

import com.yalantis.ucrop.view.GestureCropImageView;

/**
 * This listener is intended to be used as a parameter to {@link ScaleGestureDetector}.
 */
public final class CropScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

    public final GestureCropImageView view;

    /**
     * Initializes instance of {@link CropScaleListener}.
     *
     * @param view {@link GestureCropImageView} that receives user gestures.
     */
    public CropScaleListener(GestureCropImageView view) {
        this.view = view;
    }

    @Override
    public final boolean onScale(ScaleGestureDetector detector) {
        // Returning true makes each scale factor relative to the previous event, so the factors
        // passed are incremental.
        view.j(detector.getScaleFactor(), view.b0,
                                 view.c0);
        return true;
    }

}
