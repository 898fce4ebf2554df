package ads;

import android.app.Activity;

import com.google.android.gms.ads.FullScreenContentCallback;

import listeners.OnAdDismissListener;

/**
 * Follows one showing of the app-open ad. When it closes, or fails to show, the ad is dropped,
 * the listener is told and the next ad is requested.
 */
public final class AdShowCallback extends FullScreenContentCallback {
    public final AppOpenAdManager manager;
    public final OnAdDismissListener listener;
    public final Activity activity;

    public AdShowCallback(AppOpenAdManager manager, OnAdDismissListener listener, Activity activity) {
        this.manager = manager;
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        finishShowing();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(p8.i_2 error) {
        finishShowing();
    }

    private void finishShowing() {
        manager.appOpenAd = null;
        manager.isShowingAd = false;
        listener.onAdDismissed();
        manager.loadAd(activity);
    }
}
