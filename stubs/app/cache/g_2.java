// Stand-in for Remote Config's fetch handler. The service is not rebuilt: a fetch always fails.
// c is the executor, e the cache of fetched values, g the settings, h the custom headers.
package app.cache;

import android.content.Context;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class g_2 {
    public static final long DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS = 43200L;
    public final Executor c;
    public final me.ConfigCacheClient e = new me.ConfigCacheClient();
    public final me.j_2 g;
    public final Map<String, String> h = new HashMap<>();

    public g_2(Context context, Executor executor) {
        this.c = executor;
        this.g = new me.j_2(context.getSharedPreferences("frc_settings", Context.MODE_PRIVATE));
    }

    /** fetchFromBackend: fails. */
    public f_2 a(String installationId, String authToken, Date now, HashMap customHeaders) throws le.d {
        throw new le.d("Remote Config fetch is not available.");
    }
}
