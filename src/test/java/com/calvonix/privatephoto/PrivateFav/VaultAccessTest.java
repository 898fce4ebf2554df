/*
 * Covers the vault keypad, security question and vault settings screens, reached from Tools. setUp
 * clears the GallerySettings singleton and sets FirstTime to false. It keeps a handle on the
 * GalleryNew1 preferences that the asserts read. passcodeSet stores a passcode through
 * GallerySettings and writes the set flags, question and answer directly, so tests can start at
 * the unlock step. type and answer press the keys or fill the form and then idle the main looper.
 * next checks the target class of the popped Intent and builds that screen. Passcodes are checked
 * through isPasscode, because the asserts require that no preference value equals the plain code.
 */
package com.calvonix.privatephoto.PrivateFav;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import com.calvonix.privatephoto.Home.SettingToolsActivity;
import com.calvonix.privatephoto.R;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.gallery3.GallerySettings;

/** J28, J29, J35: the vault passcode, the security question and the vault settings, from Tools. */
@RunWith(RobolectricTestRunner.class)
public class VaultAccessTest {
    /**
     * Holds the GalleryNew1 preferences, which hold the passcode and security flags, the question
     * index and the answer.
     */
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        // Clearing the singleton makes getInstance build a new one for this test's application,
        // instead of reusing one bound to an earlier test.
        GallerySettings.instance = null;
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("SharedPref", Context.MODE_PRIVATE).edit().putBoolean("FirstTime", false).commit();
        prefs = app.getSharedPreferences("GalleryNew1", Context.MODE_PRIVATE);
    }

    private void passcodeSet(String code) {
        GallerySettings.getInstance(RuntimeEnvironment.getApplication()).setPasscode(code);
        // The answer is stored lowercase and the question as a string index, matching what the
        // question screen writes in the first test.
        prefs.edit().putBoolean("passcode_set", true).putBoolean("security_set", true)
                .putString("security_question", "2").putString("security_ans", "rex").commit();
    }

    private static boolean isPasscode(String code) {
        return GallerySettings.getInstance(RuntimeEnvironment.getApplication()).isPasscode(code);
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        shadowOf(Looper.getMainLooper()).idle();
        // Returns null if nothing was started, and the next line then throws a
        // NullPointerException.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Tools → Private: the passcode keypad. */
    private PasswordActivity openKeypad() {
        SettingToolsActivity tools = Robolectric.buildActivity(SettingToolsActivity.class).setup().get();
        tools.findViewById(R.id.ll_private).performClick();
        return next(tools, PasswordActivity.class);
    }

    private static void type(PasswordActivity keypad, String code) {
        for (char c : code.toCharArray()) {
            // c minus the char 0 maps a digit to its key index 0 to 9; a non-digit character would
            // index outside the key array.
            keypad.binding.digitKeys[c - '0'].performClick();
        }
        // The unlock keypad needs OK to submit a code, unlike the change screen below.
        keypad.binding.keyOk.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void answer(SecurityQuestionsActivity screen, int question, String text) {
        screen.binding.questionSpinner.setSelection(question);
        screen.binding.answerEditText.setText(text);
        screen.binding.saveQuestionLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private VaultActivity unlock(String code) {
        PasswordActivity keypad = openKeypad();
        type(keypad, code);
        return next(keypad, VaultActivity.class);
    }

    @Test
    public void firstPasscodeAndQuestionOpenTheVault() {
        PasswordActivity keypad = openKeypad();
        // With no passcode set, the title asks for a new one, then for a confirmation after the
        // first entry.
        assertEquals(keypad.getString(R.string.enter_new_Passcode_string_text), keypad.binding.titleText.getText().toString());
        type(keypad, "1234");
        assertEquals(keypad.getString(R.string.enter_confirm_passcode_string_text), keypad.binding.titleText.getText().toString());
        type(keypad, "1234");
        SecurityQuestionsActivity question = next(keypad, SecurityQuestionsActivity.class);
        answer(question, 2, "Rex");
        assertTrue(prefs.getBoolean("passcode_set", false));
        assertTrue(prefs.getBoolean("security_set", false));
        assertTrue(isPasscode("1234"));
        // No preference value may equal the plain code, so the passcode is not kept as plain text.
        assertFalse(prefs.getAll().containsValue("1234"));
        assertEquals("2", prefs.getString("security_question", null));
        // Question index 2 is stored as a string, and the answer Rex is stored lowercased.
        assertEquals("rex", prefs.getString("security_ans", null));
        next(question, VaultActivity.class);
    }

    @Test
    public void mismatchedConfirmStartsOverAndSavesNothing() {
        PasswordActivity keypad = openKeypad();
        type(keypad, "1234");
        type(keypad, "4321");
        assertEquals("Passcodes do not match", ShadowToast.getTextOfLatestToast());
        // A mismatch resets to the new-passcode step and writes no passcode key.
        assertEquals(keypad.getString(R.string.enter_new_Passcode_string_text), keypad.binding.titleText.getText().toString());
        assertFalse(prefs.contains("passcode"));
        assertNull(shadowOf(keypad).getNextStartedActivity());
    }

    @Test
    public void questionMustBeChosenAndAnswered() {
        PasswordActivity keypad = openKeypad();
        type(keypad, "1234");
        type(keypad, "1234");
        SecurityQuestionsActivity question = next(keypad, SecurityQuestionsActivity.class);
        // Question 0 is refused, and so is an empty answer, so nothing is marked set and the
        // screen stays open.
        answer(question, 0, "rex");
        answer(question, 3, "");
        assertFalse(prefs.getBoolean("passcode_set", false));
        assertFalse(question.isFinishing());
    }

    @Test
    public void rightPasscodeUnlocksWrongOneIsRefused() {
        passcodeSet("1234");
        PasswordActivity keypad = openKeypad();
        type(keypad, "1111");
        assertEquals("Wrong passcode", ShadowToast.getTextOfLatestToast());
        // A wrong code clears the input and keeps the keypad open.
        assertEquals("", keypad.binding.passcodeInput.getText().toString());
        assertFalse(keypad.isFinishing());
        assertNull(shadowOf(keypad).getNextStartedActivity());
        type(keypad, "1234");
        next(keypad, VaultActivity.class);
        // The correct code starts the vault and finishes the keypad.
        assertTrue(keypad.isFinishing());
    }

    @Test
    public void passcodeKeptInPlainByAnEarlierVersionUnlocksAndIsThenHashed() {
        // A plain value under the passcode key still unlocks the vault. Afterwards no preference
        // holds it in plain, and isPasscode still accepts it.
        prefs.edit().putString("passcode", "1234").putBoolean("passcode_set", true).putBoolean("security_set", true).commit();
        PasswordActivity keypad = openKeypad();
        type(keypad, "1234");
        next(keypad, VaultActivity.class);
        assertFalse(prefs.getAll().containsValue("1234"));
        assertTrue(isPasscode("1234"));
    }

    @Test
    public void changePasscodeInVaultSettingsThenUnlockWithIt() {
        passcodeSet("1234");
        VaultActivity vault = unlock("1234");
        vault.binding.ivSetting.performClick();
        SettingPrivateActivity settings = next(vault, SettingPrivateActivity.class);
        settings.findViewById(R.id.changePasscodeButton).performClick();
        ChangePAsswordActivity change = next(settings, ChangePAsswordActivity.class);
        // The change screen has no OK key: four digits are entered and the looper idled, once for
        // the new code and once to confirm.
        for (String code : new String[]{"5678", "5678"}) {
            for (char c : code.toCharArray()) {
                change.binding.digitKeys[c - '0'].performClick();
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(isPasscode("5678"));
        assertTrue(change.isFinishing());
        unlock("5678");
    }

    @Test
    public void changeQuestionInVaultSettings() {
        passcodeSet("1234");
        VaultActivity vault = unlock("1234");
        vault.binding.ivSetting.performClick();
        SettingPrivateActivity settings = next(vault, SettingPrivateActivity.class);
        settings.findViewById(R.id.changeQuestionButton).performClick();
        ResetSecQueActivity reset = next(settings, ResetSecQueActivity.class);
        reset.binding.questionSpinner.setSelection(4);
        reset.binding.answerEditText.setText("Oak School");
        reset.binding.saveQuestionLayout.performClick();
        // Selection 4 is stored as the string index, and the answer is stored lowercased.
        assertEquals("4", prefs.getString("security_question", null));
        assertEquals("oak school", prefs.getString("security_ans", null));
        assertTrue(reset.isFinishing());
    }

    @Test
    public void forgotPasscodeRightAnswerSetsANewOne() {
        passcodeSet("1234");
        PasswordActivity keypad = openKeypad();
        // Forgot passcode opens the same question screen, which checks the answer instead of
        // saving it.
        keypad.binding.forgotText.performClick();
        SecurityQuestionsActivity question = next(keypad, SecurityQuestionsActivity.class);
        answer(question, 2, "Rex");
        // A correct answer clears the passcode to empty and then starts a keypad for a new one.
        assertTrue(isPasscode(""));
        PasswordActivity reset = next(question, PasswordActivity.class);
        type(reset, "2468");
        type(reset, "2468");
        assertTrue(isPasscode("2468"));
        assertTrue(prefs.getBoolean("passcode_set", false));
        next(reset, VaultActivity.class);

        // Back on the first keypad, a code is checked, not taken as a new passcode.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(keypad);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(keypad);
        type(keypad, "5555");
        type(keypad, "5555");
        assertTrue(isPasscode("2468"));
        assertEquals("Wrong passcode", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void forgotPasscodeWrongAnswerOrQuestionKeepsIt() {
        passcodeSet("1234");
        PasswordActivity keypad = openKeypad();
        keypad.binding.forgotText.performClick();
        SecurityQuestionsActivity question = next(keypad, SecurityQuestionsActivity.class);
        // A wrong answer gives the answer message, and a wrong question gives the question
        // message. Neither changes the passcode or starts a screen.
        answer(question, 2, "felix");
        assertEquals(question.getString(R.string.msg_txt_security_answer_string), ShadowToast.getTextOfLatestToast());
        answer(question, 3, "rex");
        assertEquals(question.getString(R.string.msg_txt_security_que_string), ShadowToast.getTextOfLatestToast());
        assertTrue(isPasscode("1234"));
        assertNull(shadowOf(question).getNextStartedActivity());
    }
}
