package app.analytics.task;

import android.content.Intent;

import com.calvonix.privatephoto.Home.Fragments.AllImageActivity;
import com.calvonix.privatephoto.Splash.SplashActivity;
import com.calvonix.privatephoto.Splash.WelcomeActivity;

import app.utils.AdHelper;

/**
 * Kind 27 runs after the splash: a first run (SharedPref "FirstTime" not yet cleared by the home
 * screen) goes to the welcome screen, a later run straight to the home screen. The splash then
 * finishes.
 */
public final class DelayedRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        SplashActivity activity = (SplashActivity) target;
        Intent intent;
        if (AdHelper.prefs.getBoolean("FirstTime", true)) {
            intent = new Intent(activity, WelcomeActivity.class);
        } else {
            intent = new Intent(activity, AllImageActivity.class).putExtra("isOpenToSplash", true);
        }
        activity.startActivity(intent);
        activity.finish();
    }
}
