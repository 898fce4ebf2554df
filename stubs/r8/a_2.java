// Stand-in for the ads SDK's AppOpenAd. A load request never completes, so no app-open ad exists.
package r8;

import android.app.Activity;
import android.content.Context;

public abstract class a_2 {
    /** show. */
    public abstract void b(Activity activity);

    /** load: nothing loads. */
    public static void a(Context context, String adUnitId, p8.e request, AppOpenAdLoadCallback callback) {
    }

    public abstract static class AppOpenAdLoadCallback {
        public abstract void onAdLoaded(a_2 ad);

        public abstract void onAdFailedToLoad(p8.i_2 error);
    }
}
