// Stand-in for the consent SDK's ConsentInformation. Consent needs no form here: a request for
// consent information is not sent (no listener is called), and ads may always be requested.
package consent;

import android.app.Activity;

import events.Sentinel;

public final class j0_2 {
    /** requestConsentInfoUpdate. */
    public void b(Activity activity, Object requestParameters, OnConsentInfoUpdateSuccessListener onSuccess,
            OnConsentInfoUpdateFailureListener onFailure) {
    }

    /** canRequestAds. */
    public boolean a() {
        return true;
    }

    public boolean canProceed() {
        return true;
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(Sentinel error);
    }
}
