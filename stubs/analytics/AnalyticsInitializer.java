// Stand-in for the Firebase app initialisation that the Application runs first. Analytics is a
// service that is not rebuilt: nothing is initialised and nothing is recorded.
package analytics;

import android.content.Context;

public final class AnalyticsInitializer {
    public static void init(Context context) {
    }
}
