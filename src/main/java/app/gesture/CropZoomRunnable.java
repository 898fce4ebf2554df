/*
 * Drives a timed pan, and optionally a zoom, of a crop image view on its UI thread. Each run
 * measures time since construction, eases the translation and passes it to f, and applies k at the
 * crop rect's centre unless mSkipScale is set. It reposts itself while time remains and i on u
 * returns false. The weakly held view lets a dropped animation end quietly.
 */
package app.gesture;

import android.graphics.RectF;

import com.yalantis.ucrop.view.CropImageView;

import java.lang.ref.WeakReference;

import util.FragmentHost;

/**
 * Runnable that animates an ease-out translation of the image and, unless skipped, a scale change
 * around the centre of the crop rect.
 */
public final class CropZoomRunnable implements Runnable {

    public final WeakReference<CropImageView> mViewRef;

    public final float mCurrentX, mCurrentY, mCurrentScale, mDeltaX, mDeltaY, mDeltaScale;
    public final long mStartTime, mDurationMs;
    public final boolean mSkipScale;

    public CropZoomRunnable(CropImageView cropImageView, long durationMs, float currentX, float currentY,
                            float deltaX, float deltaY, float currentScale, float deltaScale, boolean skipScale) {
        mViewRef = new WeakReference<>(cropImageView);
        mDurationMs = durationMs;
        mStartTime = System.currentTimeMillis();
        mCurrentX = currentX;
        mCurrentY = currentY;
        mCurrentScale = currentScale;
        mDeltaX = deltaX;
        mDeltaY = deltaY;
        mDeltaScale = deltaScale;
        mSkipScale = skipScale;
    }

    @Override
    public void run() {
        final CropImageView cropImageView = mViewRef.get();
        if (cropImageView == null) {
            return;
        }

        // When elapsed time reaches mDurationMs, the branch below is skipped, so the last step is
        // whatever the previous frame applied.
        final float currentMs = Math.min(mDurationMs, System.currentTimeMillis() - mStartTime);
        final float newX = easeOut(currentMs, 0, mDeltaX, mDurationMs);

        final float newY = easeOut(currentMs, 0, mDeltaY, mDurationMs);
        final float newScale = FragmentHost.interpolate(currentMs, mDeltaScale, mDurationMs);

        if (currentMs < mDurationMs) {
            // Each argument is the eased offset minus the current gap between v and the start
            // coordinates, so f receives only what that gap still lacks.
            cropImageView.f(newX - (cropImageView.v[0] - mCurrentX), newY - (cropImageView.v[1] - mCurrentY));

            if (!mSkipScale) {
                RectF cropRect = cropImageView.J;
                cropImageView.k(mCurrentScale + newScale, cropRect.centerX(),
                                             cropRect.centerY());
            }

            if (!cropImageView.i(cropImageView.u)) {
                cropImageView.post(this);
            }
        }
    }

    /**
     * Cubic ease-out from start toward start + end: halfway, time becomes -0.5 and the result is
     * end * 0.875, at full duration it is exactly end, and at 0 it is start.
     */
    private float easeOut(float time, float start, float end, float duration) {
        time = time / duration - 1;
        return end * (time * time * time + 1) + start;
    }
}
