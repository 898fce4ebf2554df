// Stand-in for a library session built from a config entry and its values.
package app.session;

import app.config.ConfigEntry;
import app.util.MultiHolder;

public final class SessionData {
    public final ConfigEntry config;
    public final MultiHolder values;

    public SessionData(ConfigEntry config, MultiHolder values) {
        this.config = config;
        this.values = values;
    }
}
