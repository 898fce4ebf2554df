/*
 * Runnable that resets the passcode entry screen of a ChangePAsswordActivity. Mode 0 switches the
 * title to the confirm prompt and empties the input; any other mode empties the input, sets
 * passcodeStep back to 0 and shows the new-passcode prompt.
 */
package app.dispatch2;

import com.calvonix.privatephoto.PrivateFav.ChangePAsswordActivity;
import com.calvonix.privatephoto.R;

public final class ChangePasswordResetTask implements Runnable {
    public final ChangePAsswordActivity activity;
    public final int mode;

    public ChangePasswordResetTask(ChangePAsswordActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                activity.binding.titleText.setText(R.string.enter_confirm_passcode_string_text);
                activity.binding.passcodeInput.setText("");
                return;
            default:
                activity.binding.passcodeInput.setText("");
                activity.passcodeStep = 0;
                activity.binding.titleText.setText(R.string.enter_new_Passcode_string_text);
                return;
        }
    }
}
