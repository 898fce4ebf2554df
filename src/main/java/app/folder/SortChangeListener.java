/*
 * Copies the sort dialog's radio choices into the FolderActivity's pending fields while the dialog
 * is open. Kind 0 maps the name, size and last-modified buttons to pendingSelection 0, 1 and 2.
 * Any other kind maps descending to pendingFlag true and ascending to false.
 * FolderDialogClickListener kind 0 seeds these fields from preferences before attaching these
 * listeners.
 */
package app.folder;

import android.widget.RadioGroup;

import com.calvonix.privatephoto.Home.FolderActivity;
import com.calvonix.privatephoto.R;

public final class SortChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final int kind;
    public final FolderActivity activity;

    public SortChangeListener(FolderActivity folderActivity, int i) {
        this.kind = i;
        this.activity = folderActivity;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        FolderActivity folderActivity = this.activity;
        switch (this.kind) {
            case 0:
                if (i == R.id.nameRadioButton) {
                    folderActivity.pendingSelection = 0;
                } else if (i == R.id.sizeRadioButton) {
                    folderActivity.pendingSelection = 1;
                } else if (i == R.id.lastModificationRadioButton) {
                    folderActivity.pendingSelection = 2;
                } else {
                    String[] strArr = FolderActivity.storagePermissions;
                    folderActivity.getClass();
                }
                break;
            default:
                if (i == R.id.descendingRadioButton) {
                    folderActivity.pendingFlag = true;
                } else if (i == R.id.ascendingRadioButton) {
                    folderActivity.pendingFlag = false;
                } else {
                    String[] strArr2 = FolderActivity.storagePermissions;
                    folderActivity.getClass();
                }
                break;
        }
    }
}
