package locale;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.preference.PreferenceManager;

import java.util.Locale;

/**
 * The app language, kept under "key" in the default shared preferences (the language screen
 * writes it and BaseActivity reads it).
 */
public final class LocalePrefs {

    /** The device's language. */
    public static Locale getDefaultLocale(Context context) {
        if (Build.VERSION.SDK_INT >= 24) {
            return Resources.getSystem().getConfiguration().getLocales().get(0);
        }
        return Resources.getSystem().getConfiguration().locale;
    }

    /** The saved app language, or null when none is saved. */
    public static Locale getSavedLocale(Context context) {
        String code = PreferenceManager.getDefaultSharedPreferences(context).getString("key", null);
        return code == null || code.isEmpty() ? null : new Locale(code);
    }

    public static void saveLocale(Context context, Locale locale) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("key", locale.getLanguage()).apply();
    }
}
