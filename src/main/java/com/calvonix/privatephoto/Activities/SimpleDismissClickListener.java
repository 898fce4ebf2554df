/*
 * Dialog button listener that only closes the dialog it belongs to, whichever button index it
 * receives.
 */
package com.calvonix.privatephoto.Activities;

import android.content.DialogInterface;

public final class SimpleDismissClickListener implements DialogInterface.OnClickListener {

    public SimpleDismissClickListener() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
