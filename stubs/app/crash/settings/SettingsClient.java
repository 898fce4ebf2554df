// Stand-in for the crash-reporting SDK's settings HTTP client: the endpoint, no query parameters
// and no extra headers.
package app.crash.settings;

import java.util.HashMap;
import app.net.HttpRequest;

public class SettingsClient {
    public String url;

    public static HashMap buildQueryParams(SettingsQuery query) {
        return new HashMap();
    }

    public static void applyHeaders(HttpRequest request, SettingsQuery query) {
    }
}
