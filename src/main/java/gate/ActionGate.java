package gate;

import android.app.Activity;

import ads.AdManager;
import ads.ContinueCallback;

/**
 * Runs a navigation step behind the interstitial gate: the ad may be shown first, and the action
 * always continues afterwards.
 */
public final class ActionGate {
    private ActionGate() {
    }

    public static void proceed(Activity activity, ContinueCallback action) {
        AdManager.showInterstitial(activity, action);
    }
}
