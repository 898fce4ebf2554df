/*
 * Handles clicks on the vault screen, choosing the behaviour by the action value given at
 * construction. Action 0 opens the camera, requesting CAMERA permission first if it has not been
 * granted. Action 1 closes the activity. Action 2 shows a transparent, cancelable dialog whose
 * delete button goes to ProgressScanClickListener and whose cancel button closes the dialog. Any
 * other value shows a non-cancelable unlock confirmation whose positive button goes to
 * VaultScanClickListener.
 */
package com.calvonix.privatephoto.PrivateFav;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

import com.calvonix.privatephoto.R;

import java.util.Objects;

import ui.binding.RecycleDialogBinding;

public final class VaultClickListener implements View.OnClickListener {
    public final int action;
    public final VaultActivity activity;

    public VaultClickListener(VaultActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                boolean assertionsOff = VaultActivity.$assertionsOff;
                this.activity.getClass();
                // -1 is PackageManager.PERMISSION_DENIED. Request code 143 identifies this request
                // in the activity's permission result callback, and capturePhoto is not called on
                // this click.
                if (androidx.core.content.ContextCompat.checkSelfPermission(this.activity, "android.permission.CAMERA") == -1) {
                    androidx.core.app.ActivityCompat.requestPermissions(this.activity, new String[]{"android.permission.CAMERA"}, 143);
                    return;
                }
                this.activity.capturePhoto();
                return;
            }
            case 1: {
                boolean assertionsOff = VaultActivity.$assertionsOff;
                this.activity.finish();
                return;
            }
            case 2: {
                boolean assertionsOff = VaultActivity.$assertionsOff;
                this.activity.getClass();
                Dialog dialog = new Dialog(this.activity, R.style.WideDialog_Style);
                // Feature 1 is Window.FEATURE_NO_TITLE, and it must be requested before
                // setContentView.
                dialog.requestWindowFeature(1);
                dialog.setCancelable(true);
                RecycleDialogBinding binding = RecycleDialogBinding.inflate(this.activity.getLayoutInflater());
                dialog.setContentView(binding.rootLayout);
                dialog.setCanceledOnTouchOutside(true);
                Window window = dialog.getWindow();
                Objects.requireNonNull(window);
                // A fully transparent window background lets the inflated layout's own shape and
                // background show.
                window.setBackgroundDrawable(new ColorDrawable(0));
                binding.deleteButton.setOnClickListener(new ProgressScanClickListener(this.activity, dialog));
                binding.cancelButton.setOnClickListener(new DialogDismissClickListener(dialog, 3));
                dialog.show();
                return;
            }
            default: {
                boolean assertionsOff = VaultActivity.$assertionsOff;
                this.activity.getClass();
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this.activity);
                builder.setTitle(R.string.unlock__textmedia_string);
                builder.setMessage(R.string.unlock_text_media_msg_string);
                // Since the dialog is not cancelable, back presses and outside touches do not
                // close it, only its two buttons.
                builder.setCancelable(false);
                builder.setPositiveButton(R.string.unlock_text_string, new VaultScanClickListener(this.activity));
                builder.setNegativeButton(this.activity.getString(R.string.action_txt_cancel_string), new DismissDialogClickListener(1));
                androidx.appcompat.app.AlertDialog alertDialog = builder.create();
                alertDialog.show();
                // -2 and -1 are the negative and positive buttons, which exist only once the
                // dialog is shown, so the recolouring has to follow show().
                alertDialog.getButton(-2).setTextColor(androidx.core.content.ContextCompat.getColor(this.activity, R.color.gray_color));
                alertDialog.getButton(-1).setTextColor(androidx.core.content.ContextCompat.getColor(this.activity, R.color.color_app_color));
                return;
            }
        }
    }
}
