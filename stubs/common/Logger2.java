// Stand-in for an ads SDK internal (the ads SDK is not served here; no ad ever loads): the SDK logger.
package common;

import android.util.Log;

public final class Logger2 {
    private Logger2() {
    }

    public static void info(String message) {
        Log.i("Ads", message);
    }
}
