/*
 * Shows the welcome screen through a data-binding layout, logs one analytics event with a labelled
 * bundle, and hands the continue button's clicks to ClickActionListener with this activity. Back
 * presses do nothing.
 */
package com.calvonix.privatephoto.Splash;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.callbacks.ClickActionListener;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.calvonix.privatephoto.R;

import k1.c_2;

import ui.binding.WelcomeBinding;

public class WelcomeActivity extends AppCompatActivity {

    public WelcomeBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        // The binding returned for activity_welcome supplies both the root view and continueButton
        // below.
        binding = (WelcomeBinding) c_2.a(layoutInflater, R.layout.activity_welcome);
        setContentView(binding.getRoot());

        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle = new Bundle();
        bundle.putString("WelcomeActivity", "Welcome Activity");
        mFirebaseAnalytics.logEvent("Event_WelcomeActivity", bundle);

        getIntent().getStringExtra("from");

        binding.continueButton.setOnClickListener(new ClickActionListener(9,this));
    }

    /**
     * Because super is not called, the default back action of finishing the activity does not run.
     */
    @Override
    public final void onBackPressed() {
        // Back presses are ignored on this screen.
    }
}
