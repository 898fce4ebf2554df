/*
 * Routes a GestureDetector's callbacks to one of several view types, casting the single target
 * according to mode and acting on its public state directly. Crop views scroll through f and
 * animate double-tap zoom with CropWrapRunnable. Touch images pan, fling and cycle zoom steps, the
 * seek bar maps drags and taps to values, and collage frame images start drag-and-drop. Unhandled
 * modes fall back to the base listener, which returns false.
 */
package app.gesture;

import android.content.ClipData;
import android.content.ClipDescription;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.calvonix.privatephoto.Collage.CollageFrameImageView;
import com.calvonix.privatephoto.Collage.CollageFramePhotoLayout;
import com.calvonix.privatephoto.CollageEditphoto.EditViews.Editimagezoom.ImageViewTouch;
import com.calvonix.privatephoto.Custom.GalleryTwoLineSeekBar;
import com.yalantis.ucrop.view.GestureCropImageView;

import zoom.PanAnimation;

/**
 * Gesture listener shared by several views; the mode tells which view type the target is
 * (0 crop view, 1 collage frame image, 2 collage transition image, 3 touch image, 4 seek bar).
 */
public final class MultiGestureListener extends GestureDetector.SimpleOnGestureListener {
    /**
     * Picks the branch in each callback; target must be the class that branch casts to, or a
     * ClassCastException is thrown.
     */
    public final int mode;
    public final View target;

    public MultiGestureListener(int mode, View target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // Only mode 4 claims the down event; other modes keep the base result of false.
        switch (mode) {
            case 4:
                return true;
            default:
                return super.onDown(e);
        }
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        switch (mode) {
            case 3: {
                ImageViewTouch image = (ImageViewTouch)target;
                // Flings are ignored while scrolling is off, when either event is missing or
                // multi-touch, during a pinch, or at scale exactly 1.
                if (!image.scrollEnabled || e1 == null || e2 == null || e1.getPointerCount() > 1 ||
                        e2.getPointerCount() > 1 || image.scaleDetector.isInProgress() ||
                        image.getScale() == 1f)
                    return false;

                final float diffX = e2.getX() - e1.getX();
                final float diffY = e2.getY() - e1.getY();

                // Only a velocity above 800 on either axis starts a pan, which covers half the
                // drag, so a 300 px drag pans 150 px.
                if (Math.abs(velocityX) > 800 || Math.abs(velocityY) > 800) {
                    image.userInteracted = true;
                    PanAnimation panAnimation = new PanAnimation(
                            image, System.currentTimeMillis(), diffX / 2, diffY / 2);
                    image.handler.post(panAnimation);
                    image.invalidate();
                    return true;
                }
                return false;
            }
            default:
                return super.onFling(e1, e2, velocityX, velocityY);
        }
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        switch (mode) {
            // GestureDetector reports distance as previous minus current position, so negating it
            // moves the content with the finger.
            case 0:
                ((GestureCropImageView)target).f(-distanceX, -distanceY);
                return true;
            case 3: {
                ImageViewTouch image = (ImageViewTouch)target;
                if (!image.scrollEnabled || e1 == null || e2 == null || e1.getPointerCount() > 1 ||
                        e2.getPointerCount() > 1 || image.scaleDetector.isInProgress() ||
                        image.getScale() == 1f)
                    return false;

                image.userInteracted = true;
                image.scrollBy(-distanceX, -distanceY);
                image.invalidate();
                return true;
            }
            case 4: {
                GalleryTwoLineSeekBar seekBar = (GalleryTwoLineSeekBar)target;
                // Subtracting the distance follows the same sign rule, then the thumb is clamped
                // to both bounds shifted by thumbOffset.
                seekBar.currentX -= distanceX;
                if (seekBar.currentX < seekBar.leftBound - seekBar.thumbOffset)
                    seekBar.currentX = seekBar.leftBound - seekBar.thumbOffset;
                if (seekBar.currentX > seekBar.rightBound - seekBar.thumbOffset)
                    seekBar.currentX = seekBar.rightBound - seekBar.thumbOffset;
                float number = 0;
                // Outside a dead zone of centerRadius around centerX, each side maps linearly.
                // With maxValue 100, trackWidth 500, centerRadius 10, centerX 250 and defaultValue
                // 50, currentX 120 gives 98 * 120 / 480 = 24.5, rounded to 25. A currentX of 400
                // gives 98 * 140 / 480 + 51 ≈ 79.6, rounded to 80, and anything inside the zone
                // gives 50.
                if (seekBar.currentX < seekBar.centerX - seekBar.centerRadius) {
                    number = (float) ((seekBar.maxValue - 2) * seekBar.currentX) / (seekBar.trackWidth - seekBar.centerRadius * 2);
                } else if (seekBar.currentX > seekBar.centerX + seekBar.centerRadius) {
                    number = (seekBar.maxValue - 2) * (seekBar.currentX - seekBar.centerX - seekBar.centerRadius) / (seekBar.trackWidth - seekBar.centerRadius * 2) + seekBar.defaultValue + 1;
                } else {
                    number = seekBar.defaultValue;
                }
                // A default at either end drops the zones and maps the whole track linearly:
                // currentX 250 of 500 with maxValue 100 gives 50.
                if (seekBar.defaultValue == 0 || seekBar.defaultValue == seekBar.maxValue) {
                    number = seekBar.currentX * seekBar.maxValue / seekBar.trackWidth;
                }
                // Keeps the value within 0..maxValue whatever the bounds and formulas above
                // produce.
                if (number < 0) {
                    number = 0;
                }
                if (number > seekBar.maxValue) {
                    number = seekBar.maxValue;
                }
                GalleryTwoLineSeekBar.updateValue(seekBar, Math.round(number));
                seekBar.invalidate();

                return true;
            }
            default:
                return super.onScroll(e1, e2, distanceX, distanceY);
        }
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        switch (mode) {
            case 4:
                GalleryTwoLineSeekBar seekBar1 = (GalleryTwoLineSeekBar)target;
                // A tap moves the value one step toward the tapped side, and a tap at or left of
                // the thumb steps down, clamped to 0..maxValue.
                if (seekBar1.tapEnabled) {
                    int currentNumber = seekBar1.currentValue;
                    if (e.getX() > seekBar1.currentX) {
                        currentNumber = seekBar1.currentValue + 1;
                    } else {
                        currentNumber = seekBar1.currentValue - 1;
                    }
                    if (currentNumber < 0)
                        currentNumber = 0;
                    if (currentNumber > seekBar1.maxValue)
                        currentNumber = seekBar1.maxValue;
                    GalleryTwoLineSeekBar.updateValue(seekBar1, Math.round(currentNumber));
                    // updateThumbPosition sets currentX for the new value; that difference goes to
                    // the scroller's y axis over 400 ms, and currentX is restored so the thumb
                    // starts from its old place.
                    float oldX = seekBar1.currentX;
                    seekBar1.updateThumbPosition();
                    seekBar1.scroller.startScroll(0, Math.round(oldX), 0, Math.round(seekBar1.currentX - oldX), 400);
                    seekBar1.currentX = oldX;
                    seekBar1.postInvalidate();
                    return true;
                } else
                    return false;
            default:
                return super.onSingleTapUp(e);
        }
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        switch (mode) {
            case 0: {
                // The target is capped at the maximum scale and animated from the tap point; the
                // runnable is also stored in P, and the base result false is returned.
                GestureCropImageView view = (GestureCropImageView)target;
                float oldScale = view.getCurrentScale();
                float newScale = view.getDoubleTapTargetScale();
                if (newScale > view.getMaxScale())
                    newScale = view.getMaxScale();

                view.post(view.P = new CropWrapRunnable(view, oldScale, newScale - oldScale, e.getX(), e.getY()));
                return super.onDoubleTap(e);
            }
            // Collage frame and transition images consume double taps without acting.
            case 1:
                return true;
            case 2:
                return true;
            case 3: {
                ImageViewTouch image = (ImageViewTouch)target;
                if (image.doubleTapEnabled) {
                    image.userInteracted = true;
                    float scale = image.getScale();
                    float targetScale = image.getMaxScale();
                    // Repeated taps climb by scaleStep, then drop back to 1. With scale 1, step 1
                    // and maximum 4, taps give 2, then 3. The next gives 4 and sets direction to
                    // -1, since 5 exceeds 4, and the one after gives 1 and resets direction to 1.
                    if (image.doubleTapDirection == 1) {
                        // Step up while two more steps still fit, otherwise reverse direction
                        if (2 * image.scaleStep + scale <= targetScale) {
                            targetScale = scale + image.scaleStep;
                        } else {
                            image.doubleTapDirection = -1;
                        }
                    } else {
                        targetScale = 1f;
                        image.doubleTapDirection = 1;
                    }
                    // Clamping keeps the reset to 1 within the minimum and maximum scale; zoomTo
                    // centres the change on the tap with a duration argument of 200.
                    targetScale = Math.min(image.getMaxScale(), Math.max(targetScale, image.getMinScale()));
                    image.zoomTo(targetScale, e.getX(), e.getY(), 200f);
                    image.invalidate();
                }
                return super.onDoubleTap(e);
            }
            default:
                return super.onDoubleTap(e);
        }
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        switch (mode) {
            case 3:
                return super.onSingleTapConfirmed(e);

            default:
                return super.onSingleTapConfirmed(e);
        }
    }

    @Override
    public void onLongPress(MotionEvent e) {
        switch (mode) {
            // Drag starts only when the layout holds more than one image view. The tag, rebuilt
            // from the photo item's x, y and path, serves as both clip label and plain-text item,
            // with the view itself as local drag state.
            case 1: {
                CollageFrameImageView image = (CollageFrameImageView) target;
                if (image.photoLayout != null && ((CollageFramePhotoLayout) image.photoLayout).imageViews.size() > 1) {
                    image.setTag("x=" + image.getPhotoItem().x + ",y=" + image.getPhotoItem().y +
                            ",path=" + image.getPhotoItem().path);
                    final ClipData.Item item = new ClipData.Item((CharSequence) image.getTag());
                    final String[] clipDescription = {ClipDescription.MIMETYPE_TEXT_PLAIN};
                    final ClipData data = new ClipData(image.getTag().toString(), clipDescription, item);
                    final View.DragShadowBuilder myShadow = new View.DragShadowBuilder(image);
                    image.startDrag(data, myShadow, image, 0);
                }
                break;
            }
            case 2:
                break;
            case 3: {
                ImageViewTouch image = (ImageViewTouch) target;
                // After marking the view pressed, a long click fires only if the view accepts one
                // and no pinch is in progress.
                if (image.isLongClickable() && !image.scaleDetector.isInProgress()) {
                    image.setPressed(true);
                    image.performLongClick();
                }
                break;
            }
            default:
                super.onLongPress(e);
                break;
        }
    }

}
