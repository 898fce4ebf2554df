package app.vault;

import com.calvonix.privatephoto.Splash.SplashActivity;

import app.consent.ConsentInfoListener;
import app.ui2.Listener;
import compat.KeyCompat;
import consent.j0_2;

/**
 * Kind 10: the splash's second consent request succeeded. The consent form is loaded (shown only
 * when one is required), then the consent listener goes on.
 */
public final class VaultClickListener implements j0_2.OnConsentInfoUpdateSuccessListener {
    public final int kind;
    public final SplashActivity activity;
    public final ConsentInfoListener consentListener;

    public VaultClickListener(int kind, SplashActivity activity, ConsentInfoListener consentListener) {
        this.kind = kind;
        this.activity = activity;
        this.consentListener = consentListener;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        KeyCompat.loadForm(activity, new Listener(1, activity));
        consentListener.onConsentInfoUpdateSuccess();
    }
}
