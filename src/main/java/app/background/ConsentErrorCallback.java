package app.background;

import app.consent.ConsentInfoListener;
import consent.j0_2;
import events.Sentinel;

/**
 * Kind 23: the splash's consent request failed. The consent stored from earlier runs still
 * decides, so the consent listener goes on as after an update.
 */
public final class ConsentErrorCallback implements j0_2.OnConsentInfoUpdateFailureListener {
    public final int kind;
    public final ConsentInfoListener consentListener;

    public ConsentErrorCallback(int kind, ConsentInfoListener consentListener) {
        this.kind = kind;
        this.consentListener = consentListener;
    }

    @Override
    public void onConsentInfoUpdateFailure(Sentinel error) {
        consentListener.onConsentInfoUpdateSuccess();
    }
}
