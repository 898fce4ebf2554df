// Stand-in for play-services' SuccessContinuation under the used name (crash-reporting settings fetch).
package app.async;

import org.json.JSONException;

public interface SuccessStep {
    AsyncResult fetchSettings(Object value) throws JSONException;
}
