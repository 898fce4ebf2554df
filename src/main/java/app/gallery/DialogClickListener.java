/*
 * Serves as one confirm-button listener for four screens. Mode 0 targets PhotoGalleryFragment, 1
 * MediaGalleryFragment, 2 MediaListFragment, and any other mode Show_ImageActivity. Each case
 * dismisses the dialog and then starts that target's rescan.
 */
package app.gallery;

import android.content.DialogInterface;

import com.calvonix.privatephoto.Activities.Show_ImageActivity;

/**
 * Dismisses the dialog and runs the confirmed action on the target, whose
 * type depends on the mode.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {

    public final Object target;
    public final int mode;

    /**
     * target must have the type that the mode selects. A mismatch only fails, as a
     * ClassCastException, when the button is clicked.
     */
    public DialogClickListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0:
                PhotoGalleryFragment f = (PhotoGalleryFragment) target;
                dialog.dismiss();
                f.scanFiles();
                break;
            case 1:
                MediaGalleryFragment f1 = (MediaGalleryFragment) target;
                dialog.dismiss();
                f1.scanFiles();
                break;
            case 2:
                MediaListFragment f2 = (MediaListFragment) target;
                dialog.dismiss();
                f2.scanFolders();
                break;
            default:
                Show_ImageActivity activity = (Show_ImageActivity) target;
                dialog.dismiss();
                activity.loadFileList();
        }
    }
}
