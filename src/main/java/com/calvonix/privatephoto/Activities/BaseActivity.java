package com.calvonix.privatephoto.Activities;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import compat.LocaleCompat;

/**
 * Base of the app's screens. It applies the language chosen on the language screen (saved under
 * "key" in the default shared preferences) to every screen, so the choice holds after a restart.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleCompat.updateLocaleContext(newBase));
    }
}
