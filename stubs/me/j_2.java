// Stand-in for Remote Config's metadata: the settings kept in shared preferences (a).
package me;

import android.content.SharedPreferences;

public final class j_2 {
    public final SharedPreferences a;

    public j_2(SharedPreferences preferences) {
        this.a = preferences;
    }

    public void setConfigSettings(app.media.l0_2 settings) {
        a.edit().putLong("minimum_fetch_interval_in_seconds", settings.a).apply();
    }
}
