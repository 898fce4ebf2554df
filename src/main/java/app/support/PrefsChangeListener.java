/*
 * Preference listener that, on any change, re-reads its stored key through PrefsReader and sets
 * the result on the owning ScrollListener's value.
 */
package app.support;

import android.content.Context;
import android.content.SharedPreferences;

import app.prefs.PrefsReader;

public final class PrefsChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final Context context;
    public final String key;
    public final ScrollListener owner;

    public PrefsChangeListener(ScrollListener scrollListener, Context context, String str) {
        this.owner = scrollListener;
        this.context = context;
        this.key = str;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        // The changed key passed in is not compared, so every change triggers a re-read.
        this.owner.value.set(PrefsReader.read(this.context, this.key));
    }
}
