// Stand-in for FirebaseRemoteConfig. Remote Config is a service that is not rebuilt: a fetch
// always fails, so the defaults set from the bundled XML are the values. a is the context, c the
// executor, f the cache of active values, g the fetch handler, j the real-time update handler.
package le;

import android.content.Context;

import java.util.concurrent.Executor;

import me.ConfigCacheClient;

public final class b_2 {
    public final Context a;
    public final Executor c;
    public final ConfigCacheClient f;
    public final app.cache.g_2 g;
    public final ka.e j;

    public b_2(Context context) {
        this.a = context;
        this.c = dd.j_2.INSTANCE;
        this.f = new ConfigCacheClient();
        this.g = new app.cache.g_2(context, c);
        this.j = new ka.e(context);
    }

    /** getString: the active value, or "" when the key is unknown. */
    public String a(String key) {
        me.e container = f.current;
        if (container == null) {
            return "";
        }
        return container.configs.optString(key, "");
    }
}
