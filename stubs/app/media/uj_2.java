// Stand-in for Remote Config's ConfigContainer.Builder: b configs, c fetch time, d experiments,
// e personalization data, a template version.
package app.media;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Date;

public final class uj_2 {
    public long a;
    public Object b = new JSONObject();
    public Object c = new Date(0L);
    public Object d = new JSONArray();
    public Object e = new JSONObject();
}
