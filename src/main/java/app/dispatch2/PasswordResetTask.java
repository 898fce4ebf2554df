/*
 * Runnable that resets the passcode screen of a PasswordActivity by mode. Mode 0 shows the confirm
 * prompt with the input emptied. Mode 1 empties the input, sets passcodeStep to 0 and shows the
 * new-passcode prompt. Any other mode only empties the input.
 */
package app.dispatch2;

import android.widget.TextView;

import com.calvonix.privatephoto.PrivateFav.PasswordActivity;
import com.calvonix.privatephoto.R;

public final class PasswordResetTask implements Runnable {
    public final PasswordActivity activity;
    public final int mode;

    public PasswordResetTask(PasswordActivity passwordActivity, int i) {
        this.mode = i;
        this.activity = passwordActivity;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                ((TextView) this.activity.binding.titleText).setText(R.string.enter_confirm_passcode_string_text);
                this.activity.binding.passcodeInput.setText("");
                return;
            case 1:
                this.activity.binding.passcodeInput.setText("");
                // Resetting the step to 0 goes together with the new-passcode prompt shown next.
                this.activity.passcodeStep = 0;
                ((TextView) this.activity.binding.titleText).setText(R.string.enter_new_Passcode_string_text);
                return;
            default:
                this.activity.binding.passcodeInput.setText("");
        }
    }
}
