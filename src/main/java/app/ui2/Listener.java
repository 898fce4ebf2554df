/*
 * Routes a Sentinel event by kind: kind 0 hands it to a SentinelHandler, and any other kind lets
 * the splash screen start ad initialization once consent allows.
 */
package app.ui2;

import com.calvonix.privatephoto.Splash.SplashActivity;

import callbacks.SentinelHandler;
import events.Sentinel;

public final class Listener {
    public final int kind;
    public final Object target;
    /**
     * The prefs argument becomes kind; target must be a SentinelHandler when kind is 0 and a
     * SplashActivity otherwise, or handle throws ClassCastException.
     */
    public Listener(int prefs, Object target) {
        this.kind = prefs;
        this.target = target;
    }
    public final void handle(Sentinel event) {
        // kind 0 forwards to a handler; every other kind targets the splash screen
        switch(this.kind) {
            case 0:
                ((SentinelHandler) this.target).handle(event);
                break;
            default:
                SplashActivity activity = (SplashActivity) this.target;
                // A null event skips ad setup entirely.
                if (event != null) {
                    if (activity.adConsent.canProceed()) {
                        activity.startAdsInit();
                    }
                } else {
                    int defaultValue = SplashActivity.DEFAULT_VALUE;
                }
                break;
        }
    }
}
