// Stand-in for the crash-reporting SDK's settings JSON transform under the used name.
package app.settings;

import org.json.JSONObject;
import app.config.ConfigContext;

public interface SettingsParser {
    GalleryUiRunnable parseConfig(ConfigContext context, JSONObject json);
}
