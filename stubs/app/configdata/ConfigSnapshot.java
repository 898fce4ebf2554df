// Stand-in for Remote Config's config container (Remote Config is not served here): empty choices and arm values.
package app.configdata;

import org.json.JSONObject;

public final class ConfigSnapshot {
    public final JSONObject choices = new JSONObject();
    public final JSONObject armValues = new JSONObject();
}
