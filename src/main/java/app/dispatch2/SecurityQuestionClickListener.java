/*
 * Handles two clicks on the security-question screen: opening the question spinner, and submitting
 * a question and answer. On the first submit it saves the chosen position and the answer to the
 * settings prefs and marks security and passcode as set. On later submits it checks both against
 * the saved values, and on a match it clears the passcode. An interstitial ad leads into the
 * follow-up step in both paths.
 */
package app.dispatch2;

import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import app.dispatch.Dispatcher;
import app.webkit.compat.DispatchAdapter;
import ads.AdManager;
import com.calvonix.privatephoto.PrivateFav.SecurityQuestionsActivity;
import com.calvonix.privatephoto.R;

public final class SecurityQuestionClickListener implements View.OnClickListener {
    public final int action;
    public final SecurityQuestionsActivity activity;

    public SecurityQuestionClickListener(SecurityQuestionsActivity securityQuestionsActivity, int i) {
        this.action = i;
        this.activity = securityQuestionsActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                ((Spinner) this.activity.binding.questionSpinner).performClick();
                return;
            default:
                final SecurityQuestionsActivity activity = this.activity;
                final String answer = ((EditText) activity.binding.answerEditText).getText().toString();
                // Spinner position 1 is rejected with the same prompt as an empty answer, so
                // saving or checking goes ahead only for other positions with a non-empty answer.
                if (((Spinner) activity.binding.questionSpinner).getSelectedItemPosition() == 1) {
                    Toast.makeText(activity, activity.getString(R.string.please_txt_select_question_string), Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(answer)) {
                    Toast.makeText(activity, activity.getString(R.string.please_txt_select_question_string), Toast.LENGTH_SHORT).show();
                } else {
                    ((InputMethodManager) activity.getSystemService("input_method")).hideSoftInputFromWindow(((EditText) activity.binding.answerEditText).getWindowToken(), 0);
                    // When security_set is false, no answer is stored yet, so this submit records
                    // one instead of checking.
                    if (!activity.settings.prefs.getBoolean("security_set", false)) {
                        activity.settings.setSecuritySet(true);
                        // The question is stored as its spinner position in decimal text, so
                        // position 3 becomes "3", which the check below reads back with
                        // Integer.parseInt.
                        activity.settings.prefs.edit().putString("security_question", String.valueOf(((Spinner) activity.binding.questionSpinner).getSelectedItemPosition())).apply();
                        activity.settings.prefs.edit().putString("security_ans", answer).apply();
                        activity.settings.setPasscodeSet(true);
                        // The interstitial follows only when the screen was opened to enter the
                        // vault.
                        if (activity.openVault) {
                            AdManager.showInterstitial(activity, new Dispatcher(26, this));
                        }
                    } else if (((Spinner) activity.binding.questionSpinner).getSelectedItemPosition() != Integer.parseInt(activity.settings.prefs.getString("security_question", ""))) {
                        Toast.makeText(activity, R.string.msg_txt_security_que_string, Toast.LENGTH_SHORT).show();
                    } else if (activity.settings.prefs.getString("security_ans", "").equals(answer)) {
                        activity.settings.setPasscodeSet(false);
                        activity.settings.setPasscode("");
                        AdManager.showInterstitial(activity, new DispatchAdapter(27, this));
                    } else {
                        Toast.makeText(activity, R.string.msg_txt_security_answer_string, Toast.LENGTH_SHORT).show();
                    }
                }
                return;
        }
    }
}
