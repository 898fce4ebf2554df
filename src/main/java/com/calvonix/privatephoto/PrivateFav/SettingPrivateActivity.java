package com.calvonix.privatephoto.PrivateFav;

import android.os.Bundle;
import android.view.View;

import com.calvonix.privatephoto.Activities.BaseActivity;
import com.calvonix.privatephoto.R;

import ads.AdManager;
import app.dispatch.Dispatcher;
import app.dispatch2.SettingClickListener;

/**
 * Vault settings, opened from inside the vault: change the security question (ResetSecQueActivity)
 * or the passcode (ChangePAsswordActivity). Its controls are SettingClickListener kinds 0-2.
 */
public class SettingPrivateActivity extends BaseActivity {
    /** Kind of app.dispatch.Dispatcher whose default branch finishes this screen. */
    private static final int FINISH_KIND = 24;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_setting_private, null, false);
        setContentView(root);
        root.findViewById(R.id.backButton).setOnClickListener(new SettingClickListener(this, 0));
        root.findViewById(R.id.changeQuestionButton).setOnClickListener(new SettingClickListener(this, 1));
        root.findViewById(R.id.changePasscodeButton).setOnClickListener(new SettingClickListener(this, 2));
    }

    @Override
    public void onBackPressed() {
        AdManager.showInterstitial(this, new Dispatcher(FINISH_KIND, this));
    }
}
