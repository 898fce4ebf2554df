/*
 * Closes the dialog whose button was pressed; every branch dismisses it, and buttonId only chooses
 * which branch runs.
 */
package app.gallery;

import android.content.DialogInterface;

import com.calvonix.privatephoto.Activities.Show_ImageActivity;

import app.viewer.ImageViewerState;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public final int buttonId;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The which argument is ignored, so one instance works the same for either button of a
        // dialog.
        switch (this.buttonId) {
            case 0:
                dialog.dismiss();
                return;
            case 1:
                dialog.dismiss();
                return;
            case 2:
                dialog.dismiss();
                return;
            case 3:
                dialog.dismiss();
                return;
            default:
                // touches the viewer's static state before dismissing
                ImageViewerState state = Show_ImageActivity.sharedViewerState;
                dialog.dismiss();
                return;
        }
    }

    /**
     * Values 0 to 3 only dismiss; any other value also reads Show_ImageActivity.sharedViewerState
     * first.
     */
    public DismissClickListener(int i) {
        this.buttonId = i;
    }
}
