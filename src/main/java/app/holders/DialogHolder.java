package app.holders;

import android.app.Dialog;

/** Links the folder picker's adapter back to the dialog that owns it. */
public final class DialogHolder {
    public final Dialog dialog;

    public DialogHolder(Dialog dialog) {
        this.dialog = dialog;
    }
}
