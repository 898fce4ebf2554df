package app.adcontent;

import com.calvonix.privatephoto.Activities.Show_ImageActivity;
import com.google.android.gms.ads.FullScreenContentCallback;

import ads.AdManager;
import app.gallery.ui.AdLoadCallback;

/**
 * Follows one showing of an interstitial. When it closes, or fails to show, the shown ad is
 * dropped so the next show starts a new load: kind 1 is the viewer's ad, kind 2 AdManager's.
 */
public final class AdCallbackListener extends FullScreenContentCallback {
    public final AdLoadCallback loadCallback;
    public final int kind;

    public AdCallbackListener(AdLoadCallback loadCallback, int kind) {
        this.loadCallback = loadCallback;
        this.kind = kind;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        dropAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(p8.i_2 error) {
        dropAd();
    }

    private void dropAd() {
        if (kind == 1) {
            Show_ImageActivity.interstitialAd = null;
        } else {
            AdManager.interstitialAd = null;
            AdManager.interstitialState = "show";
        }
    }
}
