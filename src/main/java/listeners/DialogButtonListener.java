package listeners;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

/**
 * The buttons of the "no internet" dialog. Kind 0 (yes) opens the network settings and leaves the
 * dialog up until the connection returns; kind 1 (no) closes the dialog and the app.
 */
public final class DialogButtonListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final Activity activity;
    public final int kind;

    public DialogButtonListener(AlertDialog dialog, Activity activity, int kind) {
        this.dialog = dialog;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                activity.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
                return;
            default:
                dialog.dismiss();
                activity.finishAffinity();
                return;
        }
    }
}
