// Stand-in for the ads SDK's InterstitialAd (not served here): no ad ever loads, so a load reports
// "no fill" to its callback and the app's own no-ad paths run.
package c9;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.FullScreenContentCallback;

public class a_2 {
    public FullScreenContentCallback callback;

    /** InterstitialAd.load: fails at once, as no ad is available. */
    public static void a(Context context, String adUnitId, p8.e request, b_2 loadCallback) {
        loadCallback.a(new p8.i_2(3, "No ad to show."));
    }

    /** setFullScreenContentCallback. */
    public void b(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** show: nothing is shown; the ad is reported dismissed. */
    public void c(Activity activity) {
        if (callback != null) {
            callback.onAdDismissedFullScreenContent();
        }
    }
}
