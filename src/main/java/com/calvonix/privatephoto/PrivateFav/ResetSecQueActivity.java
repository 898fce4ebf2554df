package com.calvonix.privatephoto.PrivateFav;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;

import com.calvonix.privatephoto.Activities.BaseActivity;

import ads.AdManager;
import app.gallery.actions.Dispatcher;
import app.gallery3.GallerySettings;
import app.ui.actions.ControlClickListener;
import app.ui.callbacks.ClickActionListener;
import ui.binding.SecurityQuestionBinding;

/**
 * Vault settings' "change security question": the same form as SecurityQuestionsActivity; saving
 * (ControlClickListener kind 11) replaces the question and answer. Reached only from inside the
 * vault, so no passcode is asked again.
 */
public class ResetSecQueActivity extends BaseActivity {
    /** Kind of app.gallery.actions.Dispatcher whose default branch finishes this screen. */
    private static final int FINISH_KIND = 29;

    public SecurityQuestionBinding binding;
    public GallerySettings settings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SecurityQuestionBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        settings = GallerySettings.getInstance(this);
        AdManager.loadBannerAd(this, binding.bannerAdView);

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, getResources().getStringArray(SecurityQuestionsActivity.QUESTIONS));
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.questionSpinner.setAdapter(adapter);
        // The arrow beside the question opens the question list.
        binding.btnArrow.setOnClickListener(new ClickActionListener(4, this));
        binding.saveQuestionLayout.setOnClickListener(new ControlClickListener(11, this));
        binding.skipButton.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        AdManager.showInterstitial(this, new Dispatcher(FINISH_KIND, this));
    }
}
