// Stand-in for an ads SDK internal under its renamed name: what an impression report needs.
package app.media;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class ImpressionReporter {
    public UrlPinger pinger;
    public AdConfiguration config;
    public UrlBuilder urlBuilder;
    public Object response;
    public Context context;

    public static class UrlBuilder {
        public ArrayList expand(Object response, AdConfiguration config, boolean flag, String label, String value, List urls) {
            return new ArrayList(urls);
        }
    }
}
