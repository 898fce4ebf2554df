package com.calvonix.privatephoto.PrivateFav;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.calvonix.privatephoto.Activities.BaseActivity;
import com.calvonix.privatephoto.R;

import ads.AdManager;
import app.dispatch.Dispatcher;
import app.dispatch2.PasswordKeyListener;
import app.dispatch2.PasswordResetTask;
import app.gallery3.GallerySettings;
import app.webkit.compat.DispatchAdapter;
import ui.binding.PasscodeBinding;

/**
 * The vault's passcode screen, its only door. With a passcode set it unlocks: the right code opens
 * the vault (isOpenPrivate) or just returns to the caller, a wrong one is refused and the screen
 * stays. With none set, or after a forgotten passcode was reset through the security question
 * (resetPass), it takes a new 4-digit passcode twice (new, then confirm, PasswordResetTask); a first
 * passcode then leads to the security question, which completes the setup.
 * Extras: isOpenPrivate (open the vault afterwards), Imagereturn (return RESULT_OK to the caller),
 * resetPass (set a new passcode).
 */
public class PasswordActivity extends BaseActivity {
    /** Passcode set: check the entered code. */
    public static final int LAUNCH_UNLOCK = 0;
    /** No passcode, or a reset: take a new one. */
    public static final int LAUNCH_NEW = 1;
    private static final int PASSCODE_LENGTH = 4;

    /** How the screen was opened, LAUNCH_UNLOCK or LAUNCH_NEW. */
    public int launchType;

    public PasscodeBinding binding;
    public GallerySettings settings;
    public boolean isOpenPrivate;
    public boolean Imagereturn;
    public boolean resetPass;
    /** 0 while the new passcode is entered, 1 while it is confirmed. */
    public int passcodeStep = 0;
    public String firstPasscode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PasscodeBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        settings = GallerySettings.getInstance(this);
        isOpenPrivate = getIntent().getBooleanExtra("isOpenPrivate", false);
        Imagereturn = getIntent().getBooleanExtra("Imagereturn", false);
        resetPass = getIntent().getBooleanExtra("resetPass", false);
        launchType = settings.isPasscodeSet() && !resetPass ? LAUNCH_UNLOCK : LAUNCH_NEW;

        // Key indices as PasswordKeyListener numbers them: 0-2 type 6-8, 3 submits, 4 types 9,
        // 5 deletes, 6-10 type 0-4 and 11 types 5.
        int[] digitIndex = {6, 7, 8, 9, 10, 11, 0, 1, 2, 4};
        for (int digit = 0; digit < 10; digit++) {
            binding.digitKeys[digit].setOnClickListener(new PasswordKeyListener(this, digitIndex[digit]));
        }
        binding.keyOk.setOnClickListener(new PasswordKeyListener(this, 3));
        binding.keyDelete.setOnClickListener(new PasswordKeyListener(this, 5));
        binding.backButton.setOnClickListener(view -> onBackPressed());
        if (launchType == LAUNCH_UNLOCK) {
            binding.titleText.setText(R.string.enter_passcode_string);
            binding.forgotText.setOnClickListener(view -> startActivity(new Intent(this, SecurityQuestionsActivity.class)));
        } else {
            binding.titleText.setText(R.string.enter_new_Passcode_string_text);
            binding.forgotText.setVisibility(View.GONE);
        }
    }

    /** Action 1 (the keypad's OK key) submits the entered code. */
    public void onKeypadAction(int action) {
        if (action != 1) {
            return;
        }
        String code = binding.passcodeInput.getText().toString();
        if (code.length() != PASSCODE_LENGTH) {
            return;
        }
        if (launchType == LAUNCH_UNLOCK) {
            if (settings.isPasscode(code)) {
                onPasscodeAccepted();
            } else {
                Toast.makeText(this, R.string.wrong_passcode_string, Toast.LENGTH_SHORT).show();
                new PasswordResetTask(this, 2).run();
            }
            return;
        }
        if (passcodeStep == 0) {
            firstPasscode = code;
            passcodeStep = 1;
            new PasswordResetTask(this, 0).run();
        } else if (code.equals(firstPasscode)) {
            settings.setPasscode(code);
            if (settings.prefs.getBoolean("security_set", false)) {
                // A reset: the question stays, the new passcode is in force at once.
                settings.setPasscodeSet(true);
                onPasscodeAccepted();
            } else {
                // A first passcode: saving the security question sets passcode_set.
                startActivity(new Intent(this, SecurityQuestionsActivity.class).putExtra("openVault", isOpenPrivate));
                finish();
            }
        } else {
            Toast.makeText(this, R.string.passcodes_not_match_string, Toast.LENGTH_SHORT).show();
            new PasswordResetTask(this, 1).run();
        }
    }

    private void onPasscodeAccepted() {
        if (Imagereturn) {
            setResult(RESULT_OK);
        } else if (isOpenPrivate || resetPass) {
            AdManager.showInterstitial(this, new Dispatcher(25, this));
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        AdManager.showInterstitial(this, new DispatchAdapter(26, this));
    }
}
