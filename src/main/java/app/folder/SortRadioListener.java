/*
 * Records radio changes from the AllVideosActivity album sort dialog into pending fields. Mode 0
 * maps the name, size and last-modification ids to itemCount 0, 1 and 2. Any other mode maps
 * descending and ascending to selectionMode true and false. An unmatched id changes nothing. The
 * values stay pending until DialogClickListener mode 0 saves them.
 */
package app.folder;

import android.widget.RadioGroup;

import com.calvonix.privatephoto.Home.AllVideosActivity;
import com.calvonix.privatephoto.R;

public final class SortRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final int mode;
    public final AllVideosActivity activity;

    public SortRadioListener(AllVideosActivity allVideosActivity, int mode) {
        this.mode = mode;
        this.activity = allVideosActivity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        AllVideosActivity activity = this.activity;
        switch (mode) {
            case 0: {
                if (i == R.id.nameRadioButton) {
                    activity.itemCount = 0;
                    return;
                } else if (i == R.id.sizeRadioButton) {
                    activity.itemCount = 1;
                    return;
                } else if (i == R.id.lastModificationRadioButton) {
                    activity.itemCount = 2;
                    return;
                } else {
                    String[] permissions = AllVideosActivity.storagePermissions;
                    activity.getClass();
                    return;
                }
            }
            default: {
                if (i == R.id.descendingRadioButton) {
                    activity.selectionMode = true;
                    return;
                } else if (i == R.id.ascendingRadioButton) {
                    activity.selectionMode = false;
                    return;
                } else {
                    String[] permissions = AllVideosActivity.storagePermissions;
                    activity.getClass();
                    return;
                }
            }
        }
    }
}
