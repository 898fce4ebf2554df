package com.calvonix.privatephoto.Activities;

import android.content.Context;
import android.content.res.Configuration;
import android.preference.PreferenceManager;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

/**
 * Base of the app's screens. It applies the language chosen on the language screen (saved under
 * "key" in the default shared preferences) to every screen, so the choice holds after a restart.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        String langCode = PreferenceManager.getDefaultSharedPreferences(newBase).getString("key", null);
        if (langCode == null || langCode.isEmpty()) {
            super.attachBaseContext(newBase);
            return;
        }
        Locale locale = new Locale(langCode);
        Locale.setDefault(locale);
        Configuration config = new Configuration(newBase.getResources().getConfiguration());
        config.setLocale(locale);
        super.attachBaseContext(newBase.createConfigurationContext(config));
    }
}
