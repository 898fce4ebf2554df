// Stand-in for an ads SDK internal (the ads SDK is not served here; no ad ever loads): reports an event with its parameters; it records nothing.
package reporting;

import android.util.Pair;

public final class ReportUtil {
    private ReportUtil() {
    }

    public static void report(app.media.EventReporter reporter, String event, Pair[] params) {
    }
}
