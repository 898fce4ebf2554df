/*
 * Writes a slider's progress into one of AdjustActivity's three factor fields and then asks the
 * activity to redraw its preview filter.
 */
package editing;

import android.widget.SeekBar;

import com.calvonix.privatephoto.ImageEdit.AdjustActivity;

/**
 * Sliders of the adjust screen (0 saturation, 1 brightness, 2 contrast). Progress runs 0-200 with
 * 100 as the unchanged image, so the factor is progress / 100.
 */
public final class AdjustSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final AdjustActivity activity;
    public final int kind;

    public AdjustSeekBarListener(AdjustActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // For example, progress 150 gives 1.5f and progress 0 gives 0f; changes made by the user
        // and by code are handled alike.
        float factor = progress / 100.0f;
        switch (kind) {
            case 0:
                activity.saturation = factor;
                break;
            case 1:
                activity.brightness = factor;
                break;
            // Any kind other than 0 or 1 sets contrast.
            default:
                activity.contrast = factor;
        }
        // This runs on every change, so the preview follows the drag.
        AdjustActivity.applyColorFilter(activity);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
