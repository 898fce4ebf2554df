package app.dispatch;

import consent.j0_2;
import events.Sentinel;

/**
 * Kinds 7 and 8 end a Remote Config task chain (storing the defaults, fetching) with an empty
 * result. Kind 13 is the failure listener of the splash's first consent request: the second
 * request handles failures, so this one does nothing.
 */
public final class DispatchAction implements j0_2.OnConsentInfoUpdateFailureListener, ya.g_2 {
    public final int kind;

    public DispatchAction(int kind) {
        this.kind = kind;
    }

    @Override
    public ya.o_2 t(Object result) {
        return ya.o_2.forResult(null);
    }

    @Override
    public void onConsentInfoUpdateFailure(Sentinel error) {
    }
}
