package listeners;

import com.google.android.gms.ads.nativead.NativeAd;

import ads.AdManager;
import app.media.qm;

/**
 * Ad callbacks by kind. Kind 16 is told when the app-open ad closes. Kinds 17 and 18 receive a
 * loaded native ad: 17 is the splash's preload, kept as AdManager's cached ad; 18 is
 * AdManager.loadNativeAd's ad.
 */
public final class OnAdDismissListener implements NativeAd.OnNativeAdLoadedListener {
    public final int kind;

    public OnAdDismissListener(int kind) {
        this.kind = kind;
    }

    /**
     * Kind 16: nothing waits on the app-open ad, so the app simply carries on.
     */
    public void onAdDismissed() {
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        switch (kind) {
            case 17:
                AdManager.nativeAdCached = (qm) ad;
                return;
            default:
                AdManager.nativeAd = (qm) ad;
                AdManager.nativeState = "loaded";
                return;
        }
    }
}
