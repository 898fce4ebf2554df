package com.calvonix.privatephoto.Splash;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvonix.privatephoto.Activities.BaseActivity;
import com.calvonix.privatephoto.R;

import java.util.ArrayList;
import java.util.Arrays;

import app.gallery2.MultiTypeHandler;
import app.ui.callbacks.ClickActionListener;

/**
 * Lists the app languages. Apply (ClickActionListener kind 7) saves the chosen code under "key",
 * applies it and, after the interstitial, opens the home screen, or the Tools screen when opened
 * from there ("from" = "Setting").
 */
public class LanguageActivity extends BaseActivity {

    /** The languages whose translations ship (res/values and res/values-de, -es, -fr). */
    public final ArrayList<String> languageCodes = new ArrayList<>(Arrays.asList(
            "en", "de", "es", "fr"));
    public int selectedIndex;
    /** Holds the default shared preferences, where the chosen code is saved. */
    public MultiTypeHandler prefsHelper;
    /** The "from" extra: "intro" on the first run, "Setting" from the Tools screen. */
    public String fromScreen;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language);
        prefsHelper = new MultiTypeHandler(this);
        fromScreen = getIntent().getStringExtra("from");

        // The saved language starts selected; with none saved, the first one.
        String savedCode = ((SharedPreferences) prefsHelper.target).getString("key", null);
        selectedIndex = Math.max(0, languageCodes.indexOf(savedCode));

        RecyclerView languageList = findViewById(R.id.languageRecyclerView);
        languageList.setLayoutManager(new LinearLayoutManager(this));
        languageList.setAdapter(new LanguageAdapter(this));
        findViewById(R.id.applyButton).setOnClickListener(new ClickActionListener(7, this));
    }
}
