/*
 * Runs the private vault end to end under Robolectric. Each test places media files on the
 * emulated external storage, clicks through the screens as a user would, and then checks three
 * things: the files on disk, the private database's records of each item's original folder, and
 * what the vault or home grid lists. setUp sets the passcode to 1234 and re-points the vault
 * folder at an empty folder in the current test's storage, so every test starts with an empty
 * vault. openVault reaches the vault through Tools and the keypad. The next, shown, cell and
 * hidden helpers are shared across the tests, and StorageDocuments answers the document-tree calls
 * the restore test makes, backed by plain files.
 */
package com.calvonix.privatephoto.PrivateFav;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.os.storage.StorageManager;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.calvonix.privatephoto.Activities.AlbumScreenTest;
import com.calvonix.privatephoto.Activities.Folder_Image_activity;
import com.calvonix.privatephoto.Home.Fragments.AllImageActivity;
import com.calvonix.privatephoto.Home.SettingToolsActivity;
import com.calvonix.privatephoto.R;
import com.calvonix.privatephoto.TestMedia;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.StorageVolumeBuilder;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.files.AppConstants;
import app.gallery.GalleryActionHandler;
import app.gallery.PhotoGalleryFragment;
import app.gallery3.GallerySettings;
import app.storage.PrivateDatabase;
import model.DateHeader;
import model.MediaItem;

/** J30-J34: the vault's contents, always entered through the passcode keypad. */
@RunWith(RobolectricTestRunner.class)
public class VaultContentsTest {

    @Before
    public void setUp() {
        // Clears the cached settings object so that getInstance below builds a new one for this
        // test's application instead of reusing one from an earlier test.
        GallerySettings.instance = null;
        GallerySettings.getInstance(RuntimeEnvironment.getApplication()).setPasscode("1234");
        // commit writes synchronously, so both flags are stored before any activity built later
        // reads these preferences.
        RuntimeEnvironment.getApplication().getSharedPreferences("GalleryNew1", Context.MODE_PRIVATE).edit()
                .putBoolean("passcode_set", true).putBoolean("security_set", true).commit();
        // AppConstants fixed the vault path in the first test's storage: point it at an empty vault in this test's.
        File vault = new File(AppConstants.HIDE_PATH_STRING);
        // The .PrivateData folder under this test's own external storage, which the vault path
        // should resolve to.
        File here = new File(Environment.getExternalStorageDirectory(), ".PrivateData");
        // Only plain entries are removed; listFiles returns null when the vault folder does not
        // exist yet, and the loop condition covers that case.
        File[] old = vault.listFiles();
        for (int i = 0; old != null && i < old.length; i++) {
            old[i].delete();
        }
        // When the fixed vault path is not this test's folder, the old path is replaced by a
        // symbolic link to the new folder, so files written through HIDE_PATH_STRING land in this
        // test's storage.
        if (!vault.equals(here)) {
            here.mkdirs();
            // The old directory, now emptied, or an older link, must be gone first, because
            // createSymbolicLink fails if anything already exists at the path.
            vault.delete();
            try {
                Files.createSymbolicLink(vault.toPath(), here.toPath());
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // Drains the main looper so that queued startActivity calls have run before the started
        // intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails when the activity started is of a different class; if nothing was started at all,
        // intent is null and this line throws instead.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Builds the started activity from that intent and takes it through its full
        // create/start/resume lifecycle.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Tools → Private → the keypad, 1234, OK: the vault, once its list has loaded. */
    private static VaultActivity openVault() {
        SettingToolsActivity tools = Robolectric.buildActivity(SettingToolsActivity.class).setup().get();
        tools.findViewById(R.id.ll_private).performClick();
        PasswordActivity keypad = next(tools, PasswordActivity.class);
        for (char c : "1234".toCharArray()) {
            // c - '0' maps each digit character to its key index, so '3' clicks digitKeys[3].
            keypad.binding.digitKeys[c - '0'].performClick();
        }
        keypad.binding.keyOk.performClick();
        VaultActivity vault = next(keypad, VaultActivity.class);
        // galleryAdapter stays null until the vault's list has loaded, so the returned vault
        // already has mediaList filled.
        TestMedia.waitFor(() -> vault.galleryAdapter != null);
        return vault;
    }

    /**
     * Returns the names of the media items only, in display order, and skips date-header rows.
     */
    private static List<String> shown(VaultActivity vault) {
        List<String> names = new ArrayList<>();
        for (Object item : vault.mediaList) {
            if (item instanceof MediaItem) {
                names.add(((MediaItem) item).name);
            }
        }
        return names;
    }

    private static List<String> gridPaths(PhotoGalleryFragment grid) {
        List<String> paths = new ArrayList<>();
        for (Object item : grid.displayItems) {
            if (item instanceof MediaItem) {
                paths.add(((MediaItem) item).path);
            }
        }
        return paths;
    }

    /**
     * Returns the adapter position of the file, with header rows counted, because
     * findViewByPosition takes adapter positions.
     */
    private static int gridPosition(PhotoGalleryFragment grid, File file) {
        for (int i = 0; i < grid.displayItems.size(); i++) {
            Object item = grid.displayItems.get(i);
            if (item instanceof MediaItem && ((MediaItem) item).path.equals(file.getPath())) {
                return i;
            }
        }
        throw new AssertionError(file + " not in the grid");
    }

    @Test
    public void moveTwoImagesFromHomeGridIntoVault() {
        File a = TestMedia.put("DCIM/Camera", "a.png", 1_700_000_000L, 100);
        File b = TestMedia.put("DCIM/Camera", "b.png", 1_700_000_100L, 100);
        File c = TestMedia.put("DCIM/Camera", "c.png", 1_700_000_200L, 100);
        AllImageActivity home = TestMedia.home();
        PhotoGalleryFragment grid = home.photoGalleryFragment;
        // The home grid loads in the background; the cells exist only once displayItems is filled.
        TestMedia.waitFor(() -> !grid.displayItems.isEmpty());
        RecyclerView list = (RecyclerView) grid.binding.recyclerView;
        // Long-press a, then tap b: both selected.
        list.getLayoutManager().findViewByPosition(gridPosition(grid, a)).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        list.getLayoutManager().findViewByPosition(gridPosition(grid, b)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Calls the action handler directly with a menu item for the move-to-private action,
        // instead of going through the toolbar.
        new GalleryActionHandler(home).onMenuItemClick(new RoboMenuItem(R.id.galleryNavMovePrivate));
        TestMedia.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The move and the grid refresh both finish in the background, so the test waits until the
        // files are gone and b has also left the grid.
        TestMedia.waitFor(() -> !a.exists() && !b.exists() && !gridPaths(grid).contains(b.getPath()));
        assertFalse(a.exists() || b.exists());
        assertTrue(c.exists());
        assertEquals(List.of(c.getPath()), gridPaths(grid));
        File hidden = new File(AppConstants.HIDE_PATH_STRING);
        assertTrue(new File(hidden, "a.png").exists() && new File(hidden, "b.png").exists());
        // The private database maps each vault path to its original folder, so .PrivateData/a.png
        // should map to the DCIM/Camera folder that a came from.
        assertEquals(a.getParent(), new PrivateDatabase(home).getPrivateItems().get(new File(hidden, "a.png").getPath()));
        // Compared as a set, because the vault's order is not checked here.
        assertEquals(Set.of("b.png", "a.png"), new HashSet<>(shown(openVault())));
    }

    /**
     * Album screen → select a.png and b.png → lock: the first tap asks for all-files access (its settings screen),
     * the user allows it and comes back; the next tap moves both into the vault.
     */
    @Test
    public void moveFromAlbumScreenAfterAllowingAllFilesAccess() {
        File a = TestMedia.put("DCIM/Trip", "a.png", 1_700_000_000L, 100);
        File b = TestMedia.put("DCIM/Trip", "b.png", 1_700_000_100L, 100);
        File c = TestMedia.put("DCIM/Trip", "c.png", 1_700_000_200L, 100);
        Folder_Image_activity album = AlbumScreenTest.openAlbum("Trip");
        AlbumScreenTest.cell(album, "a.png").performLongClick();
        AlbumScreenTest.cell(album, "b.png").performClick();
        // This first lock tap only runs the access flow and moves nothing, as the next assertion
        // shows.
        allowAllFilesAccess(album);
        assertTrue(a.exists() && b.exists());

        album.binding.hideImageView.performClick();
        // The move runs in the background, and it also issues an intent-sender request, so the
        // test waits for both.
        TestMedia.waitFor(() -> !a.exists() && !b.exists() && shadowOf(album).getLastIntentSenderRequest() != null);
        File hidden = new File(AppConstants.HIDE_PATH_STRING);
        assertTrue(new File(hidden, "a.png").exists() && new File(hidden, "b.png").exists() && c.exists());
        assertEquals(1001, shadowOf(album).getLastIntentSenderRequest().requestCode);
        // Same record check as the home-grid move: the vault path maps to the Trip folder.
        assertEquals(a.getParent(), new PrivateDatabase(album).getPrivateItems().get(new File(hidden, "a.png").getPath()));
    }

    /** The lock tap with no all-files access: the request, its settings screen, and the user allowing it there. */
    public static void allowAllFilesAccess(Folder_Image_activity album) {
        album.binding.hideImageView.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog's positive button starts the system all-files access screen for a result.
        ShadowActivity.IntentForResult settings = shadowOf(album).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.intent.getAction());
        assertEquals("package:" + album.getPackageName(), settings.intent.getDataString());
        ShadowEnvironment.addExternalDir("primary"); // the device's primary volume, which the access check reads
        // Allows the storage app-op for this app, as the user would do on that screen.
        shadowOf(album.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OP_MANAGE_EXTERNAL_STORAGE,
                album.getApplicationInfo().uid, album.getPackageName(), AppOpsManager.MODE_ALLOWED);
        // The settings screen returns RESULT_CANCELED. The next lock tap still succeeds, which
        // shows that access is read from the app-op state and not from this result code.
        shadowOf(album).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
    }

    /** A file already in the vault folder, modified at {@code modifiedMs}. */
    private static File hidden(String name, long modifiedMs) {
        File dir = new File(AppConstants.HIDE_PATH_STRING);
        // Creates the vault folder if it is missing; mkdirs does nothing when it already exists.
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // 64 zero bytes give a known length, which later tests check to confirm a file was
            // moved intact.
            out.write(new byte[64]);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        // The modified time decides the day section and the newest-first order in the vault.
        file.setLastModified(modifiedMs);
        return file;
    }

    private static View cell(VaultActivity vault, String name) {
        RecyclerView list = (RecyclerView) vault.binding.recyclerView;
        // The mediaList index equals the adapter position, because headers are list entries too.
        // findViewByPosition returns null for a row that is not laid out.
        for (int i = 0; i < vault.mediaList.size(); i++) {
            Object item = vault.mediaList.get(i);
            if (item instanceof MediaItem && ((MediaItem) item).name.equals(name)) {
                return list.getLayoutManager().findViewByPosition(i);
            }
        }
        throw new AssertionError(name + " not shown");
    }

    @Test
    public void browseByDayAndOpenPreview() {
        long now = System.currentTimeMillis();
        // Three days back, so old.png falls in its own day section, separate from today's.
        hidden("old.png", now - 3 * 86_400_000L);
        hidden("new.png", now);
        VaultActivity vault = openVault();
        // Four entries: a header and an item for each day.
        assertEquals(4, vault.mediaList.size());
        assertTrue(vault.mediaList.get(0) instanceof DateHeader);
        // Newest first: new.png, then old.png.
        assertEquals(List.of("new.png", "old.png"), shown(vault));
        assertEquals(View.VISIBLE, vault.binding.recyclerView.getVisibility());
        // Today's section is labelled "Today", an older day by its date.
        TextView today = vault.binding.recyclerView.getLayoutManager().findViewByPosition(0).findViewById(R.id.headerTextView);
        assertEquals(vault.getString(R.string.today_txt_string), today.getText().toString());
        // Position 2 is the second header: the order is header, new.png, header, old.png.
        TextView older = vault.binding.recyclerView.getLayoutManager().findViewByPosition(2).findViewById(R.id.headerTextView);
        assertEquals(((DateHeader) vault.mediaList.get(2)).title, older.getText().toString());
        cell(vault, "old.png").performClick();
        PrivatePreviewActivity preview = next(vault, PrivatePreviewActivity.class);
        // The preview opens at old.png, which sits at index 1 after new.png in the preview's own
        // list.
        assertEquals(1, preview.binding.viewPager.getCurrentItem());
        assertEquals("old.png", ((MediaItem) preview.mediaList.get(1)).name);
    }

    @Test
    public void deleteSelectedForGood() {
        File keep = hidden("keep.png", System.currentTimeMillis());
        File gone = hidden("gone.png", System.currentTimeMillis() - 1000);
        VaultActivity vault = openVault();
        // Records an original folder for gone.png, so the test can check that deleting it also
        // drops the record.
        vault.vaultHelper.addPrivateItem(gone.getPath(), keep.getParent());
        cell(vault, "gone.png").performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        vault.binding.galleryDelete.performClick();
        // Confirms in the delete dialog; the file removal and list refresh then run until the wait
        // below.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_delete).performClick();
        TestMedia.waitFor(() -> shown(vault).size() == 1 && !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(gone.exists());
        assertTrue(keep.exists());
        assertEquals(List.of("keep.png"), shown(vault));
        assertTrue(vault.vaultHelper.getPrivateItems().isEmpty());
    }

    @Test
    public void previewDeleteRemovesTheFile() {
        File gone = hidden("gone.png", System.currentTimeMillis());
        File keep = hidden("keep.png", System.currentTimeMillis() - 1000);
        VaultActivity vault = openVault();
        // A plain tap, with nothing selected, opens the preview.
        cell(vault, "gone.png").performClick();
        PrivatePreviewActivity preview = next(vault, PrivatePreviewActivity.class);
        preview.binding.moreButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_delete).performClick();
        // Checked without waiting, so the preview's delete has already removed the file when the
        // click returns.
        assertFalse(gone.exists());
        assertTrue(keep.exists());
        assertEquals(1, preview.mediaList.size());
    }

    @Test
    public void previewUnhideMovesItemBackNotDeletesIt() {
        File item = hidden("trip.png", System.currentTimeMillis());
        // Pictures/Trip is not created here, so the move back has to create it.
        File trip = new File(Environment.getExternalStorageDirectory(), "Pictures/Trip");
        VaultActivity vault = openVault();
        vault.vaultHelper.addPrivateItem(item.getPath(), trip.getPath());
        cell(vault, "trip.png").performClick();
        PrivatePreviewActivity preview = next(vault, PrivatePreviewActivity.class);
        // In this preview, editButton starts the unhide, which is confirmed by the dialog's
        // positive button.
        preview.binding.editButton.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestMedia.waitFor(() -> preview.mediaList.isEmpty());
        assertFalse(item.exists());
        // A length of 64 shows the vault file itself arrived in Trip with its bytes, not a new
        // empty file.
        assertEquals(64, new File(trip, "trip.png").length());
        assertTrue(vault.vaultHelper.getPrivateItems().isEmpty());
    }

    @Test
    public void nameTakenInVaultGetsNextNumber() {
        // hidden returns the file, so its parent is the vault folder.
        File dir = hidden("a.b.png", 0).getParentFile();
        hidden(".nomedia", 0);
        // The number goes before the last dot: "a.b.png" becomes "a.b(1).png".
        assertEquals(new File(dir, "a.b(1).png"), VaultActivity.uniqueFile(0, dir, "a.b.png"));
        // ".nomedia" has its only dot at index 0, so the number is added at the end and gives
        // ".nomedia(1)".
        assertEquals(new File(dir, ".nomedia(1)"), VaultActivity.uniqueFile(0, dir, ".nomedia"));
        // A name that is not taken comes back unchanged.
        assertEquals(new File(dir, "free.png"), VaultActivity.uniqueFile(0, dir, "free.png"));
    }

    @Test
    public void cameraPhotoLandsInVault() {
        // With CAMERA granted, the tap goes straight to the capture intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        VaultActivity vault = openVault();
        vault.binding.ivCamera.performClick();
        Intent capture = shadowOf(vault).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // The camera app writes the photo where it was told to.
        File photo = new File(vault.capturedImagePath);
        assertEquals(AppConstants.HIDE_PATH_STRING, photo.getParent());
        // Writes the file at the path the capture intent was given, as the camera app would.
        hidden(photo.getName(), System.currentTimeMillis());
        // RESULT_OK makes the vault reload, and the new photo then appears.
        shadowOf(vault).receiveResult(capture, Activity.RESULT_OK, null);
        TestMedia.waitFor(() -> shown(vault).contains(photo.getName()));
        assertEquals(List.of(photo.getName()), shown(vault));
    }

    /** The system's storage documents provider, as far as a vault tree grant uses it: list, name, read, delete. */
    public static class StorageDocuments extends ContentProvider {
        private static File file(String documentId) {
            // Maps a document id to a file under external storage using the part after the first
            // colon, so "primary:.PrivateData/back.png" becomes <storage>/.PrivateData/back.png;
            // an id with no colon is used whole.
            return new File(Environment.getExternalStorageDirectory(), documentId.substring(documentId.indexOf(':') + 1));
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            String id = DocumentsContract.getDocumentId(uri);
            MatrixCursor cursor = new MatrixCursor(projection);
            // A URI ending in /children lists the directory's entries; any other URI gives a
            // single row, and the null child marks that row as the document itself.
            String[] ids = uri.getPath().endsWith("/children") ? file(id).list() : new String[]{null};
            for (String child : ids) {
                String rowId = child == null ? id : id + "/" + child;
                Object[] row = new Object[projection.length];
                for (int i = 0; i < row.length; i++) {
                    // The document-id column gets the row's id and every other requested column
                    // gets the file name, so a display-name column reads back the name.
                    row[i] = projection[i].equals(DocumentsContract.Document.COLUMN_DOCUMENT_ID) ? rowId : file(rowId).getName();
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Opened read-only whatever mode is asked for, which covers the read step of the
            // restore.
            return ParcelFileDescriptor.open(file(DocumentsContract.getDocumentId(uri)), ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            // Any call method is treated as a delete of the document named in EXTRA_URI; the empty
            // Bundle reports success.
            file(DocumentsContract.getDocumentId(extras.getParcelable(DocumentsContract.EXTRA_URI))).delete();
            return new Bundle();
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void restoreSelectedBackToItsFolder() {
        String storage = "com.android.externalstorage.documents";
        // Registered under the system storage provider's authority, so the tree URI built below
        // resolves to StorageDocuments.
        Robolectric.setupContentProvider(StorageDocuments.class, storage);
        File back = hidden("back.png", System.currentTimeMillis());
        File stay = hidden("stay.png", System.currentTimeMillis() - 1000);
        VaultActivity vault = openVault();
        // Adds the primary emulated volume at external storage, from which the app builds the
        // picker's initial URI.
        shadowOf(vault.getSystemService(StorageManager.class)).addStorageVolume(new StorageVolumeBuilder("primary",
                Environment.getExternalStorageDirectory(), "Internal storage", Process.myUserHandle(), Environment.MEDIA_MOUNTED)
                .setIsPrimary(true).setIsEmulated(true).build());
        String camera = new File(AppConstants.DIRECTORY_DCIM_PATH_STRING, "Camera").getPath();
        vault.vaultHelper.addPrivateItem(back.getPath(), camera);
        vault.vaultHelper.addPrivateItem(stay.getPath(), camera);
        // The records are added after the vault opened, so the test waits for the list to show
        // both items.
        TestMedia.waitFor(() -> shown(vault).size() == 2);
        cell(vault, "back.png").performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        vault.binding.galleryPrivate.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // No grant stored: the system folder picker asks for the vault folder, and returns its tree grant.
        ShadowActivity.IntentForResult picker = shadowOf(vault).getNextStartedActivityForResult();
        // With no tree grant stored, the restore starts the folder picker with request code 5555
        // instead of moving the file.
        assertEquals(5555, picker.requestCode);
        // The initial URI names Pictures/.PrivateData, with its slash encoded as %2F.
        assertTrue(picker.intent.getParcelableExtra(DocumentsContract.EXTRA_INITIAL_URI).toString().endsWith("Pictures%2F.PrivateData"));
        // The grant names primary:.PrivateData, which StorageDocuments resolves to the
        // .PrivateData folder that setUp linked the vault path to.
        Uri tree = DocumentsContract.buildTreeDocumentUri(storage, "primary:.PrivateData");
        shadowOf(vault).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(tree));
        // The restore runs in the background once the grant arrives.
        TestMedia.waitFor(() -> !back.exists() && shown(vault).size() == 1);
        assertEquals(List.of("stay.png"), shown(vault));
        // Only stay.png's record is left; back.png's was dropped with the move.
        assertEquals(Set.of(stay.getPath()), vault.vaultHelper.getPrivateItems().keySet());
        // The restored file is registered in MediaStore, and its path is read from the DATA column
        // of the first row.
        try (Cursor row = vault.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            assertTrue(row.moveToFirst());
            File restored = new File(row.getString(0));
            assertEquals(new File(Environment.getExternalStorageDirectory(), "DCIM/Camera"), restored.getParentFile());
            // It lands in DCIM/Camera with its 64 bytes.
            assertEquals(64, restored.length());
        }
    }
}
