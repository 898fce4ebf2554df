/*
 * At process start, gets the private "gallery" preferences and commits an editor that holds no
 * changes.
 */
package com.calvonix.privatephoto.UtilsClass;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

public class MyApplication extends Application {

    @Override
    public final void onCreate() {
        super.onCreate();
        SharedPreferences preferences = this.getSharedPreferences("gallery", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.commit();
    }
 }
