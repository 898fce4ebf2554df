/*
 * Checks where the launcher entry leads under Robolectric. launch() resolves the package's launch
 * Intent and asserts that it names SplashActivity. It then builds that activity, advances the main
 * looper by 200 ms, and returns the Intent the splash started. The first test keeps the default
 * preferences and follows the welcome screen's continue button to the permission screen. The
 * second stores FirstTime=false beforehand, so the same launch reaches AllImageActivity.
 */
package com.calvonix.privatephoto.Splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.calvonix.privatephoto.Home.Fragments.AllImageActivity;
import com.calvonix.privatephoto.R;
import com.qualezo.galleryapp.PGAppController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** J01: the program's start routes a first run to the welcome screen, a later run home. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private Intent launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // This check makes the test go through the manifest's launcher entry rather than just
        // building SplashActivity directly.
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        // Advancing the paused looper runs tasks posted with a delay of up to 200 ms; the
        // isFinishing check passes only if the splash hands off within that window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(splash.isFinishing());
        // This returns the oldest Intent started through the application, or null if none was
        // started.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void firstRunShowsWelcomeThenPermissionScreen() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof PGAppController);
        Intent next = launch();
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());

        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, next).setup().get();
        welcome.findViewById(R.id.continueButton).performClick();
        // The Intent is taken from the welcome activity's own shadow, since that activity did the
        // starting.
        Intent permission = shadowOf(welcome).getNextStartedActivity();
        assertNotNull(permission);
        assertEquals(PermissionActivity.class.getName(), permission.getComponent().getClassName());
    }

    @Test
    public void laterRunGoesHome() {
        // commit() writes synchronously, so the flag is stored before launch() builds the splash;
        // the test relies on the app reading this file and key.
        RuntimeEnvironment.getApplication().getSharedPreferences("SharedPref", Context.MODE_PRIVATE)
                .edit().putBoolean("FirstTime", false).commit();
        Intent next = launch();
        assertEquals(AllImageActivity.class.getName(), next.getComponent().getClassName());
    }
}
