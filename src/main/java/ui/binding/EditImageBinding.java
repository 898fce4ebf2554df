/*
 * Holds the image editor's eight views, which the caller passes in; all are final and set once.
 */
package ui.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.alexvasilkov.gestures.views.GestureImageView;

/** View binding of the image editor (layout edit_image_activity), built by GlryImageEditActivity.onCreate. */
public final class EditImageBinding {
    public final LinearLayout root;
    public final AppCompatImageView backImageView;
    public final FrameLayout bannerAdView;
    public final LinearLayout cropLinearLayout;
    /**
     * A GestureImageView from the gestures library, so zoom and pan on the shown image come from
     * that view rather than from this binding.
     */
    public final GestureImageView displayGestureImageView;
    public final AppCompatImageView doneImageView;
    public final LinearLayout rotateLinearLayout;
    public final LinearLayout saturationLinearLayout;

    /**
     * Positional: root and the crop, rotate and saturation rows are all LinearLayout, and back and
     * done are both AppCompatImageView, so a swapped pair compiles silently.
     */
    public EditImageBinding(LinearLayout root, AppCompatImageView backImageView, FrameLayout bannerAdView,
                            LinearLayout cropLinearLayout, GestureImageView displayGestureImageView,
                            AppCompatImageView doneImageView, LinearLayout rotateLinearLayout,
                            LinearLayout saturationLinearLayout) {
        this.root = root;
        this.backImageView = backImageView;
        this.bannerAdView = bannerAdView;
        this.cropLinearLayout = cropLinearLayout;
        this.displayGestureImageView = displayGestureImageView;
        this.doneImageView = doneImageView;
        this.rotateLinearLayout = rotateLinearLayout;
        this.saturationLinearLayout = saturationLinearLayout;
    }
}
