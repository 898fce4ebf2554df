/*
 * Checks the Tools screen reached from the home bottom bar. next idles the main looper, asserts
 * the class of the activity just started and builds that activity from the same intent, so each
 * step follows the real navigation chain; tools chains home to Tools that way. Tests cover the
 * duplicate scan and delete, the rate dialog, the once-only rate prompt on home, sharing, the
 * privacy link, and changing language from Tools and coming back.
 */
package com.calvonix.privatephoto.Home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvonix.privatephoto.Duplicate.Duplicate_Activity;
import com.calvonix.privatephoto.Home.Fragments.AllImageActivity;
import com.calvonix.privatephoto.R;
import com.calvonix.privatephoto.Splash.LanguageActivity;
import com.calvonix.privatephoto.TestMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/** The Tools tab, reached from the home screen's bottom bar: J36, J40, J41, J42 and J03 from Tools. */
@RunWith(RobolectricTestRunner.class)
public class ToolsTest {
    /**
     * The store listing that the rate dialog, the share text and the home prompt are all expected
     * to open.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.calvonix.privatephoto";

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // Idles first so that activity starts posted to the main looper have happened.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Builds and runs a fresh instance through setup, because Robolectric only records a
        // started activity and does not launch it.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static SettingToolsActivity tools(AllImageActivity home) {
        home.findViewById(R.id.btn_tools).performClick();
        return next(home, SettingToolsActivity.class);
    }

    /**
     * Reads the DATA column of each row of the images table: the paths the media store still
     * lists.
     */
    private static List<String> imageRows(Context context) {
        List<String> paths = new ArrayList<>();
        try (Cursor rows = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            while (rows.moveToNext()) {
                paths.add(rows.getString(0));
            }
        }
        return paths;
    }

    @Test
    public void equalImagesFormOneGroupAndDeleteKeepsTheFirst() {
        // a and b are put with the same size of 100, c and gone with 200; the fixed times order
        // them a, c, b, gone.
        File a = TestMedia.put("DCIM/Camera", "a.png", 1_700_000_000L, 100);
        File c = TestMedia.put("DCIM/Camera", "c.png", 1_700_000_100L, 200);
        File b = TestMedia.put("DCIM/Camera", "b.png", 1_700_000_200L, 100);
        File gone = TestMedia.put("DCIM/Camera", "gone.png", 1_700_000_300L, 200);
        assertTrue(gone.delete()); // an unreadable row is no duplicate of c
        SettingToolsActivity tools = tools(TestMedia.home());
        tools.findViewById(R.id.ll_duplicat).performClick();
        Duplicate_Activity screen = next(tools, Duplicate_Activity.class);
        // The scan fills items in the background; a non-empty list means the first group has
        // arrived.
        TestMedia.waitFor(() -> !screen.items.isEmpty());

        assertEquals(1, screen.items.size());
        // Only the a/b pair forms a group, its paths in time order.
        assertEquals(Arrays.asList(a.getPath(), b.getPath()), ((model.DuplicateGroup) screen.items.get(0)).paths);
        RecyclerView list = screen.findViewById(R.id.scanRecyclerView);
        // The group's select-all followed by delete removes all but its first path: b goes, a
        // stays.
        list.getChildAt(0).findViewById(R.id.selectAllImageView).performClick();
        screen.findViewById(R.id.delete_TextView).performClick();

        assertTrue(a.exists());
        assertFalse(b.exists());
        assertTrue(c.exists());
        // b's row is removed along with the file, while gone's row is still listed.
        assertEquals(Arrays.asList(a.getPath(), c.getPath(), gone.getPath()), imageRows(screen));
        // The emptied group leaves the list.
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void rateOpensTheStoreListing() {
        SettingToolsActivity tools = tools(TestMedia.home());
        tools.findViewById(R.id.ll_rate).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.iv_submit).performClick();
        assertFalse(dialog.isShowing());
        Intent store = shadowOf(tools).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse(STORE), store.getData());
    }

    @Test
    public void homeAsksToRateOnceAfterATabChange() {
        // Both statics outlive a single test in the same JVM, so they are reset; a count of zero
        // lets the prompt show.
        AllImageActivity.showRateUsDialog = false;
        AllImageActivity.rateUsShowCount = 0;
        SettingToolsActivity tools = tools(TestMedia.home());
        tools.onBackPressed();
        // Back from Tools starts home again, and that new home shows the prompt armed by the tab
        // change.
        AllImageActivity home = next(tools, AllImageActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.iv_submit).performClick();
        assertEquals(Uri.parse(STORE), shadowOf(home).getNextStartedActivity().getData());

        SettingToolsActivity again = tools(home);
        again.onBackPressed();
        next(again, AllImageActivity.class);
        // After a second tab change the latest dialog is still the first prompt, so no new prompt
        // was shown.
        assertEquals(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void shareSendsTheStoreLinkWithTheLauncherIcon() {
        SettingToolsActivity tools = tools(TestMedia.home());
        tools.findViewById(R.id.ll_share).performClick();
        Intent chooser = shadowOf(tools).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual send intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(STORE));
        Uri icon = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The icon is shared as share.jpg from the external cache through the provider's
        // external_cache path.
        assertEquals("content://com.calvonix.privatephoto.provider/external_cache/share.jpg", icon.toString());
        assertNotNull(BitmapFactory.decodeFile(new File(tools.getExternalCacheDir(), "share.jpg").getPath()));
    }

    @Test
    public void privacyOpensTheSavedPolicyLink() {
        // The start saves PolicyLink from the active Remote Config values: the bundled defaults, as no fetch brings any.
        SettingToolsActivity tools = tools(TestMedia.home());
        tools.findViewById(R.id.ll_privacy).performClick();
        Intent policy = shadowOf(tools).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertEquals(Uri.parse("https://www.example.com/privacy-policy"), policy.getData());
    }

    @Test
    public void languageFromToolsReturnsToTools() {
        SettingToolsActivity tools = tools(TestMedia.home());
        tools.findViewById(R.id.llChangeLang).performClick();
        LanguageActivity language = next(tools, LanguageActivity.class);
        assertTrue(tools.isFinishing());
        assertEquals("Setting", language.fromScreen);
        RecyclerView list = language.findViewById(R.id.languageRecyclerView);
        // The Spanish row is found by its language code, so the list order does not matter.
        int spanish = language.languageCodes.indexOf("es");
        list.findViewHolderForAdapterPosition(spanish).itemView.performClick();
        language.findViewById(R.id.applyButton).performClick();
        // Applying when the screen was opened from Setting leads back to Tools and starts nothing
        // else.
        SettingToolsActivity shown = next(language, SettingToolsActivity.class);
        assertTrue(language.isFinishing());
        assertNull(shadowOf(language).getNextStartedActivity());
        // The title reads the Spanish word for Tools, so the new locale is applied to the rebuilt
        // screen.
        assertEquals("Herramientas", ((TextView) shown.findViewById(R.id.titleTextView)).getText().toString());
        // Locale.setDefault applies to the whole process, so it is set back to US for later tests.
        Locale.setDefault(Locale.US);
    }
}
