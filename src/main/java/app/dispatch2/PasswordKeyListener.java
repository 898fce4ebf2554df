/*
 * Click handler for the keypad of the PasswordActivity screen, with one instance per button and
 * keyIndex choosing the action. Digit keys hand a character to WindowUtils.appendText with the
 * passcodeInput field. Key 5 removes the last character, and key 3 hands control to the activity's
 * onKeypadAction.
 */
package app.dispatch2;

import android.view.View;
import android.widget.EditText;

import com.calvonix.privatephoto.PrivateFav.PasswordActivity;

import app.media.WindowUtils;

public final class PasswordKeyListener implements View.OnClickListener {
    public final PasswordActivity activity;
    /**
     * This mapping differs from the change-passcode keypad. 0 to 2 give 6, 7, 8; 3 calls
     * onKeypadAction(1); 4 gives 9; 5 is backspace; 6 gives 0; 7 to 10 give 1, 2, 3, 4; any other
     * value gives 5.
     */
    public final int keyIndex;

    public PasswordKeyListener(PasswordActivity passwordActivity, int i) {
        this.keyIndex = i;
        this.activity = passwordActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.keyIndex) {
            case 0:
                WindowUtils.appendText(this.activity.binding.passcodeInput, new StringBuilder(), "6", this.activity.binding.passcodeInput);
                return;
            case 1:
                WindowUtils.appendText(this.activity.binding.passcodeInput, new StringBuilder(), "7", this.activity.binding.passcodeInput);
                return;
            case 2:
                WindowUtils.appendText(this.activity.binding.passcodeInput, new StringBuilder(), "8", this.activity.binding.passcodeInput);
                return;
            case 3:
                int mode = this.activity.launchType;
                // This key appends nothing; it sends action code 1 to the activity.
                this.activity.onKeypadAction(1);
                return;
            case 4:
                WindowUtils.appendText(this.activity.binding.passcodeInput, new StringBuilder(), "9", this.activity.binding.passcodeInput);
                return;
            case 5:
                // Backspace does nothing on an empty field. Otherwise it keeps the text minus its
                // last character, so 56 becomes 5, and then moves the cursor to the end.
                if (this.activity.binding.passcodeInput.getText().length() > 0) {
                    this.activity.binding.passcodeInput.setText(this.activity.binding.passcodeInput.getText().toString().substring(0, this.activity.binding.passcodeInput.length() - 1));
                    this.activity.binding.passcodeInput.setSelection(((EditText) this.activity.binding.passcodeInput).getText().length());
                    return;
                }
                return;
            case 6:
                WindowUtils.appendText(this.activity.binding.passcodeInput, new StringBuilder(), "0", this.activity.binding.passcodeInput);
                return;
            case 7:
                WindowUtils.appendText(this.activity.binding.passcodeInput, new StringBuilder(), "1", this.activity.binding.passcodeInput);
                return;
            case 8:
                WindowUtils.appendText(this.activity.binding.passcodeInput, new StringBuilder(), "2", this.activity.binding.passcodeInput);
                return;
            case 9:
                WindowUtils.appendText(this.activity.binding.passcodeInput, new StringBuilder(), "3", this.activity.binding.passcodeInput);
                return;
            case 10:
                WindowUtils.appendText(this.activity.binding.passcodeInput, new StringBuilder(), "4", this.activity.binding.passcodeInput);
                return;
            // Index 11 and above, and any negative index, all type 5.
            default:
                WindowUtils.appendText(this.activity.binding.passcodeInput, new StringBuilder(), "5", this.activity.binding.passcodeInput);
        }
    }
}
