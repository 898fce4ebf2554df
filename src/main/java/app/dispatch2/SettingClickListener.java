/*
 * Routes the private-settings screen's clicks by action code. Action 0 goes back and action 1
 * shows an interstitial with an ActionHandler callback. Any other value first sets the shared
 * AppConstants.selectedAction to 2 and then shows an interstitial with an ActionDispatcher
 * callback.
 */
package app.dispatch2;

import android.view.View;

import app.files.AppConstants;
import app.gallery.actions.ActionHandler;
import ads.AdManager;
import com.calvonix.privatephoto.PrivateFav.SettingPrivateActivity;

public final class SettingClickListener implements View.OnClickListener {
    public final int action;
    public final SettingPrivateActivity activity;

    public SettingClickListener(final SettingPrivateActivity settingPrivateActivity, final int i) {
        this.action = i;
        this.activity = settingPrivateActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(final View view) {
        switch (action) {
            case 0:
                this.activity.onBackPressed();
                return;
            case 1:
                AdManager.showInterstitial(activity, new ActionHandler(25, this));
                return;
            default:
                // This value is written before the ad is requested, so it is already set when the
                // callback runs.
                AppConstants.selectedAction = 2;
                AdManager.showInterstitial(activity, new ActionDispatcher(0, this));
        }
    }
}
