package app.consent;

import com.calvonix.privatephoto.Splash.SplashActivity;

import consent.j0_2;

/**
 * Told when the splash's consent information is up to date: when the stored consent lets ads be
 * requested, the splash starts the ads SDK.
 */
public final class ConsentInfoListener implements j0_2.OnConsentInfoUpdateSuccessListener {
    public final SplashActivity activity;

    public ConsentInfoListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        if (activity.adConsent.a()) {
            activity.startAdsInit();
        }
    }
}
