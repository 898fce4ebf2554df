// Stand-in for Firebase measurement's flag registry: the flags the merged tasks ask about, all off.
package app.measurement;

import java.util.Collections;
import java.util.List;

public final class ConfigFlags {
    public static final List ALL_FLAGS = Collections.emptyList();
    public static final Object sessionIdEnabled = "measurement.session_id.enabled";
    public static final Object COMPARE_SETTINGS = "measurement.compare_settings";

    private ConfigFlags() {
    }
}
