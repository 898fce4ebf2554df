/*
 * Drives three seek bars, chosen by mode: 0 sets the collage spacing, 1 sets the corner radius,
 * and any other value rotates the image in GlryRotateImageActivity. Each branch casts the stored
 * activity to the type its mode needs, so the activity passed in must match the mode. Spacing and
 * corner go through one setSpace call, so each of those branches sends its new value together with
 * the stored value of the other setting. The start and stop tracking callbacks dispatch on the
 * same mode to empty private hooks.
 */
package app.collage.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.calvonix.privatephoto.Activities.BaseActivity;
import com.calvonix.privatephoto.Collage.CollageActivities.PhotoCollageActivity;
import com.calvonix.privatephoto.Collage.CollageFramePhotoLayout;
import com.calvonix.privatephoto.ImageEdit.GlryRotateImageActivity;

/**
 * Seek bar listener for the collage spacing, the collage corner size and the image rotation.
 */
public final class CollageSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final int mode;
    public final BaseActivity activity;

    public CollageSeekBarListener(BaseActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    private void onSpacingTrackingStarted(SeekBar seekBar) {}
    private void onCornerTrackingStarted(SeekBar seekBar) {}
    private void onRotationTrackingStarted(SeekBar seekBar) {}
    private void onSpacingTrackingStopped(SeekBar seekBar) {}
    private void onCornerTrackingStopped(SeekBar seekBar) {}
    private void onRotationTrackingStopped(SeekBar seekBar) {}

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
        switch (mode) {
            case 0:
                // Scales progress linearly against a 300-step span: progress 300 gives the full
                // spaceUnitPx and 150 gives half. The value is read from seekBar.getProgress(),
                // while the label shows the progress argument.
                float spaceValue = PhotoCollageActivity.spaceUnitPx * seekBar.getProgress() / 300.0F;
                PhotoCollageActivity activity = (PhotoCollageActivity) this.activity;
                activity.spaceValue = spaceValue;
                CollageFramePhotoLayout collageLayout = activity.collageLayout;
                // The layout may not exist yet when the bar moves. The value is still kept in
                // activity.spaceValue, and the label still updates.
                if(collageLayout != null) {
                    collageLayout.setSpace(activity.spaceValue, activity.cornerValue);
                }
                activity.spacingText.setText("" + progress);
                return;
            case 1:
                // Uses the same scaling with a 200-step span: progress 100 gives half of
                // cornerUnitPx.
                float cornerValue = PhotoCollageActivity.cornerUnitPx * seekBar.getProgress() / 200.0F;
                PhotoCollageActivity activity2 = (PhotoCollageActivity) this.activity;
                activity2.cornerValue = cornerValue;
                CollageFramePhotoLayout collageLayout2 = activity2.collageLayout;
                if(collageLayout2 != null) {
                    // The stored spacing is passed along with the new corner value, so changing
                    // the corner does not reset the spacing.
                    collageLayout2.setSpace(activity2.spaceValue, activity2.cornerValue);
                }
                activity2.radiusText.setText("" + progress);
                return;
            default:
                GlryRotateImageActivity activity3 = (GlryRotateImageActivity) this.activity;
                // The rotation count row is shown the first time the bar moves while it is GONE.
                // The raw progress is used as the rotation in degrees for both the image view and
                // the label.
                if (((LinearLayout) activity3.views.countRotationLinearLayout).getVisibility() == View.GONE) {
                    ((LinearLayout) activity3.views.countRotationLinearLayout).setVisibility(View.VISIBLE);
                }
                activity3.rotation = progress;
                ((ImageView) activity3.views.displayImageView).setRotation(progress);
                ((TextView) activity3.views.countTextView).setText(String.valueOf(activity3.rotation));
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        switch (mode) {
            case 0:
                onSpacingTrackingStarted(seekBar);
                return;
            case 1:
                onCornerTrackingStarted(seekBar);
                return;
            default:
                onRotationTrackingStarted(seekBar);
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (mode) {
            case 0:
                onSpacingTrackingStopped(seekBar);
                return;
            case 1:
                onCornerTrackingStopped(seekBar);
                return;
            default:
                onRotationTrackingStopped(seekBar);
        }
    }
}
