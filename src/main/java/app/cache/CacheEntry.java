/*
 * Pairs an Android Context with a string key for each instance, while one static HashMap is shared
 * by every instance and every caller.
 */
package app.cache;

import android.content.Context;

import java.util.HashMap;

public final class CacheEntry {
    private static final String JSON_STRING_ENCODING = "UTF-8";
    public final Context context;
    public final String key;
    public static final HashMap cache = new HashMap();

    public CacheEntry(Context context, String key) {
        this.context = context;
        this.key = key;
    }
}
