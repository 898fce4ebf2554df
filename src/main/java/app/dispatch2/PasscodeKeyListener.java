/*
 * Click handler for the keypad of the change-passcode screen, with one instance per button and
 * keyIndex choosing the key. Digit keys hand a character to WindowUtils.appendText together with
 * the activity's passcodeInput field. Key 5 deletes the last character of the field.
 */
package app.dispatch2;

import android.view.View;
import android.widget.EditText;

import com.calvonix.privatephoto.PrivateFav.ChangePAsswordActivity;

import app.media.WindowUtils;

public final class PasscodeKeyListener implements View.OnClickListener {
    public final ChangePAsswordActivity activity;
    /**
     * Key mapping: 0 to 4 give 6, 7, 8, 9, 0; 5 is backspace; 6 to 9 give 1, 2, 3, 4; any other
     * value, such as 10, gives 5.
     */
    public final int keyIndex;

    public PasscodeKeyListener(ChangePAsswordActivity activity, int i) {
        this.keyIndex = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.keyIndex) {
            case 0:
                // Each digit case passes the same field twice, along with a fresh StringBuilder.
                WindowUtils.appendText(activity.binding.passcodeInput, new StringBuilder(), "6", activity.binding.passcodeInput);
                return;
            case 1:
                WindowUtils.appendText(activity.binding.passcodeInput, new StringBuilder(), "7", activity.binding.passcodeInput);
                return;
            case 2:
                WindowUtils.appendText(activity.binding.passcodeInput, new StringBuilder(), "8", activity.binding.passcodeInput);
                return;
            case 3:
                WindowUtils.appendText(activity.binding.passcodeInput, new StringBuilder(), "9", activity.binding.passcodeInput);
                return;
            case 4:
                WindowUtils.appendText(activity.binding.passcodeInput, new StringBuilder(), "0", activity.binding.passcodeInput);
                return;
            case 5:
                // An empty field is left alone, so backspace never calls substring with a negative
                // end.
                if (activity.binding.passcodeInput.getText().length() > 0) {
                    activity.binding.passcodeInput.setText(activity.binding.passcodeInput.getText().toString().substring(0, activity.binding.passcodeInput.length() - 1));
                    // After setText, the cursor is moved to the end of the shortened text. For
                    // example, 1234 becomes 123 with the cursor after the 3.
                    activity.binding.passcodeInput.setSelection(((EditText) activity.binding.passcodeInput).getText().length());
                    return;
                }
                return;
            case 6:
                WindowUtils.appendText(activity.binding.passcodeInput, new StringBuilder(), "1", activity.binding.passcodeInput);
                return;
            case 7:
                WindowUtils.appendText(activity.binding.passcodeInput, new StringBuilder(), "2", activity.binding.passcodeInput);
                return;
            case 8:
                WindowUtils.appendText(activity.binding.passcodeInput, new StringBuilder(), "3", activity.binding.passcodeInput);
                return;
            case 9:
                WindowUtils.appendText(activity.binding.passcodeInput, new StringBuilder(), "4", activity.binding.passcodeInput);
                return;
            default:
                WindowUtils.appendText(activity.binding.passcodeInput, new StringBuilder(), "5", activity.binding.passcodeInput);
                return;
        }
    }
}
