package com.calvonix.privatephoto.PrivateFav;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;

import com.calvonix.privatephoto.Activities.BaseActivity;
import com.calvonix.privatephoto.R;

import ads.AdManager;
import app.analytics.task.DispatchHolder;
import app.dispatch2.SecurityQuestionClickListener;
import app.gallery3.GallerySettings;
import app.ui.actions.ControlClickListener;
import ui.binding.SecurityQuestionBinding;

/**
 * Security question screen. Right after a first passcode (no question saved yet) it saves the
 * chosen question and answer, which completes the vault setup (passcode_set, security_set) and,
 * with extra openVault, opens the vault. Once a question is saved it is the "forgot passcode"
 * check: the right answer to the saved question clears the passcode and opens PasswordActivity
 * with resetPass (ControlClickListener kind 12 does both).
 */
public class SecurityQuestionsActivity extends BaseActivity {
    /** The questions offered (a string array); index 0 is the prompt, which is no answerable question. */
    public static final int QUESTIONS = R.array.security_questions_array;

    public SecurityQuestionBinding binding;
    public GallerySettings settings;
    /** Open the vault once the question is saved (first setup from the vault entry). */
    public boolean openVault;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SecurityQuestionBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        settings = GallerySettings.getInstance(this);
        openVault = getIntent().getBooleanExtra("openVault", false);
        AdManager.loadBannerAd(this, binding.bannerAdView);

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, getResources().getStringArray(QUESTIONS));
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.questionSpinner.setAdapter(adapter);
        // The arrow beside the question opens the question list.
        binding.btnArrow.setOnClickListener(new SecurityQuestionClickListener(this, 0));
        binding.saveQuestionLayout.setOnClickListener(new ControlClickListener(12, this));
        // Setting up the question cannot be skipped: it is what completes the passcode setup.
        binding.skipButton.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        AdManager.showInterstitial(this, new DispatchHolder(27, this));
    }
}
