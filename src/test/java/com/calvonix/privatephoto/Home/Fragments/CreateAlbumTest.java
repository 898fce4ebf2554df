/*
 * Drives album creation under Robolectric. nameDialog makes a DCIM/Trip folder and opens the
 * folder picker from the home activity. It then clicks into DCIM, presses select and returns the
 * newest dialog, which the tests treat as the name dialog. create types a name into that dialog
 * and presses OK. One test checks that a padded name yields a folder holding a decodable cover
 * image and closes the dialog; the other checks that a clashing or blank name keeps the dialog
 * open with a toast and writes nothing.
 */
package com.calvonix.privatephoto.Home.Fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.calvonix.privatephoto.R;
import com.calvonix.privatephoto.TestMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import app.dialogs.DeleteConfirmDialog;
import app.gallery.GalleryActionHandler;
import app.model.FolderEntry;

/** J21: the folder picker's "select" on a parent folder, then the new album's name. */
@RunWith(RobolectricTestRunner.class)
public class CreateAlbumTest {
    /**
     * Each path the picker reports is compared with this file's getPath, so both sides must be
     * built from the same external-storage root.
     */
    private final File dcim = new File(Environment.getExternalStorageDirectory(), "DCIM");

    /** Home → the folder picker the "+" button opens (on an album page) → into DCIM → select: the name dialog. */
    private Dialog nameDialog() {
        // Trip must exist before the home screen loads so that it is listed under DCIM; the second
        // test uses it as the clashing name and later checks that it is still empty.
        new File(dcim, "Trip").mkdirs();
        AllImageActivity home = TestMedia.home();
        DeleteConfirmDialog picker = new DeleteConfirmDialog(home, new GalleryActionHandler(home));
        picker.show();
        // Runs queued main-thread work so the picker's list has laid out its rows before
        // findViewByPosition is called on it.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = picker.findViewById(R.id.folderPickerList);
        // Finds DCIM by comparing each entry's path, so the test does not depend on where DCIM
        // sits in the list; the row must be laid out for findViewByPosition to return it.
        for (int i = 0; i < picker.entries.size(); i++) {
            if (dcim.getPath().equals(((FolderEntry) picker.entries.get(i)).path)) {
                list.getLayoutManager().findViewByPosition(i).performClick();
                break;
            }
        }
        // Clicking the row navigates into the folder; this guards that the select press below
        // targets DCIM and not the level above it.
        assertEquals(dcim.getPath(), picker.currentPath);
        picker.findViewById(R.id.folderPickerSelect).performClick();
        // Select opens the name dialog, so taking the latest dialog relies on it being the last
        // one shown.
        return ShadowDialog.getLatestDialog();
    }

    private static void create(Dialog dialog, String name) {
        ((EditText) dialog.findViewById(R.id.createAlbumName)).setText(name);
        dialog.findViewById(R.id.createAlbumOk).performClick();
    }

    @Test
    public void newAlbumHoldsTheLauncherIconAsItsCover() {
        Dialog dialog = nameDialog();
        // The surrounding spaces check trimming: the cover is expected at Holiday/Holiday.png,
        // with no spaces in the folder or file name.
        create(dialog, " Holiday ");
        File cover = new File(dcim, "Holiday/Holiday.png");
        // The test does not assume the cover is written before create returns, so it waits until
        // the file has content.
        TestMedia.waitFor(() -> cover.length() > 0);

        assertFalse(dialog.isShowing());
        assertNotNull(BitmapFactory.decodeFile(cover.getPath()));
    }

    @Test
    public void existingOrBlankNameIsRefusedAndTheDialogStays() {
        Dialog dialog = nameDialog();
        create(dialog, "Trip");
        assertEquals(dialog.getContext().getString(R.string.already_text_album_exit_string), ShadowToast.getTextOfLatestToast());
        create(dialog, "   ");
        assertEquals(dialog.getContext().getString(R.string.create_text_validation_string), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        // Trip was created empty in nameDialog, so any entry here would mean the refused attempt
        // still wrote something.
        assertEquals(0, new File(dcim, "Trip").list().length);
    }
}
