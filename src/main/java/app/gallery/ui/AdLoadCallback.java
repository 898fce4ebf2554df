/*
 * Records the result of a load request in one of two static slots chosen by mode. Mode 0 uses
 * Show_ImageActivity.interstitialAd. Any other mode uses AdManager.interstitialAd together with
 * the AdManager.interstitialState string. On failure the slot is cleared, and on success the
 * object is stored and given a new AdCallbackListener.
 */
package app.gallery.ui;

import android.app.Activity;

import com.calvonix.privatephoto.Activities.Show_ImageActivity;

import ads.AdManager;
import app.adcontent.AdCallbackListener;

public final class AdLoadCallback extends c9.b_2 {
    public final Activity activity;
    public final int mode;

    public AdLoadCallback(final Activity activity, final int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void a(final p8.i_2 loadAdError) {
        // Mode 0 only clears the activity's slot. Other modes also set the state string to
        // "failed", which keeps it in step with the "loaded" value set in b.
        switch (this.mode) {
            default: {
                AdManager.interstitialState = "failed";
                AdManager.interstitialAd = null;
                return;
            }
            case 0: {
                Show_ImageActivity.interstitialAd = null;
            }
        }
    }

    @Override
    public final void b(final Object o) {
        switch (this.mode) {
            case 0: {
                // The cast assumes the loaded object is a c9.a_2; any other type throws
                // ClassCastException.
                final c9.a_2 loadedAd = (c9.a_2) o;
                final c9.a_2 ad = Show_ImageActivity.interstitialAd = loadedAd;
                ad.b(new AdCallbackListener(this, 1));
                return;
            }
            default: {
                final c9.a_2 interstitialAd = AdManager.interstitialAd = (c9.a_2) o;
                AdManager.interstitialState = "loaded";
                interstitialAd.b(new AdCallbackListener(this, 2));
            }
        }
    }
}
