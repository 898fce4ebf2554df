/*
 * Click listener that dismisses the dialog it was built with. The type only selects a case, and
 * every case, including the default, performs the same dismiss, so any type closes the dialog.
 * SlideshowSettingsClickListener passes type 2 for the cancel button of the slideshow time dialog.
 */
package com.calvonix.privatephoto.PrivateFav;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final int type;
    public final Dialog dialog;

    public DialogDismissClickListener(Dialog dialog, int i) {
        this.type = i;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        switch (this.type) {
            case 0:
                boolean z = PrivatePreviewActivity.$assertionsOff;
                dialog.dismiss();
                return;
            case 1:
                boolean z2 = PrivatePreviewActivity.$assertionsOff;
                dialog.dismiss();
                return;
            case 2:
                boolean z3 = PrivatePreviewActivity.$assertionsOff;
                dialog.dismiss();
                return;
            case 3:
                boolean z4 = VaultActivity.$assertionsOff;
                dialog.dismiss();
                return;
            default:
                boolean z5 = VaultActivity.$assertionsOff;
                dialog.dismiss();
                return;
        }
    }
}
