/*
 * Records sort choices from the sort dialog's radio groups on AllImageActivity, storing the field
 * as 0, 1 or 2 in unusedCount and the direction as a boolean in unusedFlag.
 */
package app.gallery;

import android.widget.RadioGroup;

import com.calvonix.privatephoto.Home.Fragments.AllImageActivity;
import com.calvonix.privatephoto.R;

public final class SortChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final int kind;
    public final AllImageActivity activity;

    public SortChangeListener(AllImageActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        AllImageActivity allImageActivity = this.activity;
        // kind 0 picks the sort field, any other kind the sort direction
        switch (this.kind) {
            case 0:
                // Name, size and last modification map to 0, 1 and 2; checking any other button
                // leaves unusedCount unchanged.
                if (i == R.id.nameRadioButton) {
                    allImageActivity.unusedCount = 0;
                    return;
                } else if (i == R.id.sizeRadioButton) {
                    allImageActivity.unusedCount = 1;
                    return;
                } else if (i == R.id.lastModificationRadioButton) {
                    allImageActivity.unusedCount = 2;
                    return;
                } else {
                    int permissionCode = AllImageActivity.CAMERA_PERMISSION_CODE;
                    allImageActivity.getClass();
                    return;
                }
            default:
                // Descending stores true and ascending stores false. Any other id, including the
                // -1 that RadioGroup sends when its check is cleared, keeps the previous
                // direction.
                if (i == R.id.descendingRadioButton) {
                    allImageActivity.unusedFlag = true;
                    return;
                } else if (i == R.id.ascendingRadioButton) {
                    allImageActivity.unusedFlag = false;
                    return;
                } else {
                    int permissionCode = AllImageActivity.CAMERA_PERMISSION_CODE;
                    allImageActivity.getClass();
                    return;
                }
        }
    }
}
