// Stand-in for Remote Config's ConfigContainer: the config values and the fetch data around them.
package me;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Date;

public final class e {
    public final JSONObject configs;
    public final Date fetchTime;
    public final JSONArray abtExperiments;
    public final JSONObject personalizationMetadata;
    public final long templateVersion;

    /**
     * Stores the values only; the real ConfigContainer also packs them into one JSON object.
     */
    public e(JSONObject configs, Date fetchTime, JSONArray abtExperiments, JSONObject personalizationMetadata, long templateVersion) throws JSONException {
        this.configs = configs;
        this.fetchTime = fetchTime;
        this.abtExperiments = abtExperiments;
        this.personalizationMetadata = personalizationMetadata;
        this.templateVersion = templateVersion;
    }

    /** newBuilder. */
    public static app.media.uj_2 b() {
        return new app.media.uj_2();
    }
}
