/*
 * Animates a scale change on a crop image view over a fixed 200 ms, starting from construction
 * time. Each run passes the start scale plus FragmentHost.interpolate's share of the delta to k,
 * with the tap point as focus, and reposts itself on the view. Once the time is used up it calls
 * setImageToWrapCropBounds and stops reposting.
 */
package app.gesture;

import com.yalantis.ucrop.view.CropImageView;

import java.lang.ref.WeakReference;

import util.FragmentHost;

public final class CropWrapRunnable implements Runnable {

    public final WeakReference<CropImageView> mViewRef;

    public final long mDurationMs, mStartTime;
    public final float mOldScale, mDeltaScale;
    public final float mDestX, mDestY;

    public CropWrapRunnable(CropImageView view, float oldScale, float deltaScale, float destX, float destY) {
        mViewRef = new WeakReference<>(view);
        mStartTime = System.currentTimeMillis();
        mDurationMs = 200L;
        mOldScale = oldScale;
        mDeltaScale = deltaScale;
        mDestX = destX;
        mDestY = destY;
    }

    @Override
    public void run() {
        CropImageView cropImageView = mViewRef.get();
        if (cropImageView == null) {
            return;
        }

        long now = System.currentTimeMillis();
        // Capping the elapsed time at 200 lets a late frame reach the final branch instead of
        // overshooting the delta.
        float currentMs = Math.min(mDurationMs, now - mStartTime);
        float newScale = FragmentHost.interpolate(currentMs, mDeltaScale, mDurationMs);

        if (currentMs < mDurationMs) {
            cropImageView.k(mOldScale + newScale, mDestX, mDestY);
            cropImageView.post(this);
        } else {
            cropImageView.setImageToWrapCropBounds();
        }
    }

}
