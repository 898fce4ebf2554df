package ads;

import android.content.Context;

import java.util.Date;

import resources.StringResources;

/**
 * Holds the app-open ad: the loaded ad, when it was loaded, and whether one is loading or showing.
 * PGAppController shows it on a return to the foreground.
 */
public final class AppOpenAdManager {
    public r8.a_2 appOpenAd;
    public boolean isLoadingAd;
    public boolean isShowingAd;
    public long loadTime;

    /**
     * Requests an app-open ad, unless a request is already running or a loaded ad is held.
     */
    public void loadAd(Context context) {
        if (isLoadingAd || appOpenAd != null) {
            return;
        }
        isLoadingAd = true;
        r8.a_2.a(context, context.getString(StringResources.appOpenId), new p8.e(new n3.a_2(4)),
                new r8.a_2.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(r8.a_2 ad) {
                        appOpenAd = ad;
                        isLoadingAd = false;
                        loadTime = new Date().getTime();
                    }

                    @Override
                    public void onAdFailedToLoad(p8.i_2 error) {
                        isLoadingAd = false;
                    }
                });
    }
}
