package com.calvonix.privatephoto.PrivateFav;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.calvonix.privatephoto.Activities.BaseActivity;
import com.calvonix.privatephoto.R;

import app.dispatch2.ChangePasswordResetTask;
import app.dispatch2.PasscodeKeyListener;
import app.gallery3.GallerySettings;
import ui.binding.PasscodeBinding;

/**
 * Vault settings' "change passcode", reached only from inside the vault: a new 4-digit passcode,
 * then the same again to confirm (ChangePasswordResetTask); each entry is taken as soon as its
 * fourth digit is typed. A match replaces the passcode, a mismatch starts over.
 */
public class ChangePAsswordActivity extends BaseActivity {
    private static final int PASSCODE_LENGTH = 4;

    public PasscodeBinding binding;
    public GallerySettings settings;
    /** 0 while the new passcode is entered, 1 while it is confirmed. */
    public int passcodeStep = 0;
    public String firstPasscode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PasscodeBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        settings = GallerySettings.getInstance(this);
        binding.titleText.setText(R.string.enter_new_Passcode_string_text);

        // Key indices as PasscodeKeyListener numbers them: 0-4 type 6-9 and 0, 5 deletes, 6-9
        // type 1-4 and 10 types 5.
        int[] digitIndex = {4, 6, 7, 8, 9, 10, 0, 1, 2, 3};
        for (int digit = 0; digit < 10; digit++) {
            binding.digitKeys[digit].setOnClickListener(new PasscodeKeyListener(this, digitIndex[digit]));
        }
        binding.keyDelete.setOnClickListener(new PasscodeKeyListener(this, 5));
        binding.keyOk.setVisibility(View.INVISIBLE);
        binding.forgotText.setVisibility(View.GONE);
        binding.backButton.setOnClickListener(view -> finish());
        binding.passcodeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable text) {
                if (text.length() == PASSCODE_LENGTH) {
                    onPasscodeEntered(text.toString());
                }
            }
        });
    }

    private void onPasscodeEntered(String code) {
        if (passcodeStep == 0) {
            firstPasscode = code;
            passcodeStep = 1;
            binding.passcodeInput.post(new ChangePasswordResetTask(this, 0));
        } else if (code.equals(firstPasscode)) {
            settings.setPasscode(code);
            settings.setPasscodeSet(true);
            Toast.makeText(this, R.string.passcode_changed_string, Toast.LENGTH_SHORT).show();
            finish();
        } else {
            Toast.makeText(this, R.string.passcodes_not_match_string, Toast.LENGTH_SHORT).show();
            binding.passcodeInput.post(new ChangePasswordResetTask(this, 1));
        }
    }
}
