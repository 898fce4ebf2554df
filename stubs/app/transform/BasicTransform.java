// Stand-in for the crash-reporting SDK's settings JSON transform: the expiry is read from
// "cache_duration" (seconds, default one hour) after the clock's now.
package app.transform;

import org.json.JSONObject;
import app.crash.settings.AppSettings;
import app.crash.time.Clock;

public class BasicTransform {
    public final int kind;

    public BasicTransform(int kind) {
        this.kind = kind;
    }

    public AppSettings fromJson(Clock clock, JSONObject json) {
        AppSettings settings = new AppSettings();
        settings.expiresAtMillis = clock.currentTimeMillis() + json.optLong("cache_duration", 3600) * 1000L;
        return settings;
    }
}
