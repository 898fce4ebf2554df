/*
 * Walks a first run from the welcome screen through the permission and language screens to home,
 * building each next activity from the intent the previous one started. The permission test calls
 * onRequestPermissionsResult by hand with a denied, an empty and a fully granted answer, and
 * checks that only the last one opens the language screen. The language test picks French, applies
 * it, and checks the saved preference, the home intent and the home screen's French text.
 * resetLocale sets the JVM default locale back to US after each test.
 */
package com.calvonix.privatephoto.Splash;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvonix.privatephoto.Home.Fragments.AllImageActivity;
import com.calvonix.privatephoto.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.Locale;

/** J02 and J03 on a first run: welcome → permission screen → language screen → home. */
@RunWith(RobolectricTestRunner.class)
public class FirstRunTest {
    /**
     * The permissions in the order the screen requests them; assertArrayEquals compares order too.
     */
    private static final String[] MEDIA = {Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.POST_NOTIFICATIONS};

    @After
    public void resetLocale() {
        Locale.setDefault(Locale.US);
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity returns null when nothing was started, and the next line then
        // throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static PermissionActivity permissionScreen() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        welcome.findViewById(R.id.continueButton).performClick();
        return next(welcome, PermissionActivity.class);
    }

    @Test
    public void allowAsksForMediaPermissionsAndGrantingOpensLanguage() {
        PermissionActivity screen = permissionScreen();
        screen.findViewById(R.id.allowTextView).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        // The screen asks with request code 100, which the hand-fed results below reuse.
        assertEquals(100, request.requestCode);
        assertArrayEquals(MEDIA, request.requestedPermissions);
        shadowOf(screen).getNextStartedActivity(); // the system's permission dialog

        // 0 is PERMISSION_GRANTED and -1 is PERMISSION_DENIED; a single denial among the three
        // keeps the screen where it is.
        screen.onRequestPermissionsResult(100, MEDIA, new int[]{0, -1, 0});
        assertNull("a denial stays on the screen", shadowOf(screen).getNextStartedActivity());
        screen.onRequestPermissionsResult(100, new String[0], new int[0]);
        assertNull("an empty (cancelled) answer grants nothing and asks nothing", shadowOf(screen).getNextStartedActivity());

        // Grants the permissions in the shadow application as well, alongside the all-granted
        // result below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(MEDIA);
        screen.onRequestPermissionsResult(100, MEDIA, new int[]{0, 0, 0});
        LanguageActivity language = next(screen, LanguageActivity.class);
        // The language screen is told it was opened from the intro flow.
        assertEquals("intro", language.fromScreen);
    }

    @Test
    public void chosenLanguageIsSavedShownAndHomeFollows() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(MEDIA);
        PermissionActivity permission = permissionScreen();
        permission.findViewById(R.id.allowTextView).performClick();
        LanguageActivity screen = next(permission, LanguageActivity.class);

        RecyclerView list = screen.findViewById(R.id.languageRecyclerView);
        // The row position comes from languageCodes; scrolling there makes the row exist for
        // findViewHolderForAdapterPosition.
        int french = screen.languageCodes.indexOf("fr");
        list.scrollToPosition(french);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(french);
        // The row shows the language's own name.
        assertEquals("français", ((TextView) row.itemView.findViewById(R.id.languageName)).getText().toString());
        row.itemView.performClick();
        screen.findViewById(R.id.applyButton).performClick();

        // The choice is saved under "key" in the default shared preferences.
        assertEquals("fr", PreferenceManager.getDefaultSharedPreferences(screen).getString("key", null));
        Intent home = shadowOf(screen).getNextStartedActivity();
        assertEquals(AllImageActivity.class.getName(), home.getComponent().getClassName());
        // Home is opened with isOpenToSplash set to true.
        assertTrue(home.getBooleanExtra("isOpenToSplash", false));

        // Resets the default locale before building home, so the French shown there must come from
        // the saved choice.
        Locale.setDefault(Locale.US);
        AllImageActivity shown = Robolectric.buildActivity(AllImageActivity.class, home).setup().get();
        assertEquals("fr", shown.getResources().getConfiguration().getLocales().get(0).getLanguage());
        // The first child of the tools button carries its label, which reads "Outils" in French.
        assertEquals("Outils", ((TextView) ((ViewGroup) shown.findViewById(R.id.btn_tools)).getChildAt(0)).getText().toString());
    }
}
