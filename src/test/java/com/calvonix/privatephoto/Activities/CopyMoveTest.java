/*
 * Tests copying and moving one photo from an album's screen into another album. transfer selects
 * the item, opens "add to", taps the copy or move row and picks the target album in the list
 * dialog that follows. rows reads the resulting MediaStore rows for a DCIM folder, so results are
 * checked both on disk and in the media database. A copy leaves the source in place and renames on
 * a name clash with a millisecond suffix. A move first shows a confirmation, copies, and then asks
 * the system to delete the original through an intent sender; the test plays the system's part and
 * hands back RESULT_OK.
 */
package com.calvonix.privatephoto.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.database.Cursor;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.calvonix.privatephoto.R;
import com.calvonix.privatephoto.TestMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** J20 from an album's screen: select, "add to" → copy or move → pick the other album. */
@RunWith(RobolectricTestRunner.class)
public class CopyMoveTest {
    /**
     * The same clock as AlbumScreenTest, so file times line up with the album helpers.
     */
    static final long NOW = AlbumScreenTest.NOW;

    /** Long-presses {@code name}, then select menu → add to → the copy or move row → the album {@code target}. */
    private static void transfer(Folder_Image_activity album, String name, int row, String target) {
        // The long press makes this item the whole selection, so the transfer acts on it alone.
        AlbumScreenTest.cell(album, name).performLongClick();
        // Calls the select menu's listener directly with the "add to" entry instead of opening the
        // popup.
        new FolderImageCallback(album, 4).onMenuItemClick(new RoboMenuItem(R.id.addphoto));
        // The latest dialog here is the copy-or-move chooser; tapping a row opens the album picker
        // as an AlertDialog list.
        ShadowDialog.getLatestDialog().findViewById(row).performClick();
        ListView picker = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Every row whose item equals the target name is clicked; if none does, nothing is picked.
        for (int i = 0; i < picker.getAdapter().getCount(); i++) {
            if (target.equals(picker.getAdapter().getItem(i))) {
                picker.performItemClick(null, i, i);
            }
        }
    }

    /** The display names and files of the MediaStore rows in DCIM/{@code folder}. */
    private static List<String[]> rows(String folder) {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        List<String[]> rows = new ArrayList<>();
        try (Cursor c = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.DATA},
                MediaStore.MediaColumns.RELATIVE_PATH + " LIKE ?", new String[]{"DCIM/" + folder + "%"}, null)) {
            while (c.moveToNext()) {
                // Column 0 is the display name and column 1 the file path, in the order the
                // projection lists them.
                rows.add(new String[]{c.getString(0), c.getString(1)});
            }
        }
        return rows;
    }

    @Test
    public void copyLeavesTheSourceAndAddsTheCopyToTheOtherAlbum() {
        File source = TestMedia.put("DCIM/Trip", "a.png", NOW - 60, 7);
        TestMedia.put("DCIM/Other", "x.png", NOW - 60, 3);
        Folder_Image_activity album = AlbumScreenTest.openAlbum("Trip");

        transfer(album, "a.png", R.id.textmovecopyfile, "Other");
        // The toast is the sign that the copy has ended.
        TestMedia.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals(album.getString(R.string.txt_copy_successfully_string), ShadowToast.getTextOfLatestToast());
        assertTrue(source.exists());
        // Index 0 is the day header, so index 1 is the first photo: a.png is still on the source
        // album.
        assertEquals(List.of("a.png"), AlbumScreenTest.shown(album).subList(1, 2));
        String[] copy = rows("Other").stream().filter(r -> r[0].equals("a.png")).findFirst().orElseThrow();
        // 7 bytes, the source's size, not the 3 bytes of x.png, so the content was copied.
        assertEquals(7, new File(copy[1]).length());
        // The copy lies directly in DCIM/Other under external storage, not in a subfolder.
        assertEquals(new File(Environment.getExternalStorageDirectory(), "DCIM/Other"), new File(copy[1]).getParentFile());
    }

    @Test
    public void copyOntoATakenNameGetsAMillisSuffix() {
        TestMedia.put("DCIM/Trip", "a.png", NOW - 60, 7);
        // Other already holds an a.png, so the copy needs a new name.
        TestMedia.put("DCIM/Other", "a.png", NOW - 60, 3);
        Folder_Image_activity album = AlbumScreenTest.openAlbum("Trip");

        // Taken before the transfer, so it bounds the suffix from below.
        long before = System.currentTimeMillis();
        transfer(album, "a.png", R.id.textmovecopyfile, "Other");
        TestMedia.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);

        List<String> names = new ArrayList<>();
        rows("Other").forEach(r -> names.add(r[0]));
        assertEquals(2, names.size());
        String renamed = names.stream().filter(n -> !n.equals("a.png")).findFirst().orElseThrow();
        // The expected shape is "a_", digits, ".png".
        assertTrue(renamed, renamed.matches("a_\\d+\\.png"));
        // Cuts "a_" from the front and ".png" from the back: "a_12345.png" gives 12345.
        long millis = Long.parseLong(renamed.substring(2, renamed.length() - 4));
        assertTrue(millis >= before && millis <= System.currentTimeMillis());
    }

    @Test
    public void moveCopiesThenHasTheSystemDeleteTheOriginal() {
        File source = TestMedia.put("DCIM/Trip", "a.png", NOW - 60, 7);
        TestMedia.put("DCIM/Trip", "b.png", NOW - 120, 5);
        TestMedia.put("DCIM/Other", "x.png", NOW - 60, 3);
        Folder_Image_activity album = AlbumScreenTest.openAlbum("Trip");

        transfer(album, "a.png", R.id.textmovefile, "Other");
        // API 30+: a confirmation first, then the copy, then the system's delete request for the original.
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Only after this confirmation does the copy start.
        confirm.findViewById(R.id.moveConfirmButton).performClick();
        ShadowActivity shadow = shadowOf(album);
        // The activity issues the intent sender request after the copy, so waiting for it also
        // waits for the copy.
        TestMedia.waitFor(() -> shadow.getLastIntentSenderRequest() != null);
        assertNotNull(shadow.getLastIntentSenderRequest());
        // The copy is already in Other before the original is deleted.
        assertTrue(rows("Other").stream().anyMatch(r -> r[0].equals("a.png")));

        // The user allows it; the system deletes the original.
        RuntimeEnvironment.getApplication().getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                MediaStore.MediaColumns.DATA + " = ?", new String[]{source.getPath()});
        source.delete();
        // Hands the same request code back with RESULT_OK, which is what makes the activity
        // refresh.
        album.onActivityResult(shadow.getLastIntentSenderRequest().requestCode, Activity.RESULT_OK, null);
        TestMedia.waitFor(() -> !album.isRefreshing);
        // a.png has left the grid; b.png remains under its header.
        assertEquals(List.of("#", "b.png"), AlbumScreenTest.shown(album));
    }
}
