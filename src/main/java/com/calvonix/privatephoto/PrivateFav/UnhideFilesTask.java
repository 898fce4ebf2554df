/*
 * Moves every selected MediaItem in the activity's mediaList out of the vault, back to shared
 * storage. On API 30 and above it finds the item's original location in the vault helper's map by
 * file name, copies the file out of a document tree into a new MediaStore entry and then deletes
 * the hidden document. Below API 30 it looks the location up by the exact hidden path and calls
 * activity.moveFile. In both cases, activity.pendingPath carries the map key from the lookup to
 * the "Private" table delete. Once the loop ends, a DeleteEvent3 with the hidden paths and the
 * RestoredFile pairs is pushed on the MultiHost bus, and the selected rows and orphaned date
 * headers are dropped from the shown list.
 */
package com.calvonix.privatephoto.PrivateFav;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.documentfile.provider.DocumentFile;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.Callable;

import app.core.FileTypeUtils;
import app.files.AppConstants;
import app.core.FileTypes;
import app.files.FileUtils;
import model.DateHeader;
import model.DeleteEvent3;
import model.MediaItem;
import model.RestoredFile;

/**
 * The work runs on whatever thread calls call(), and only the progress runnables and the final
 * list swap are posted to the UI thread.
 */
public final class UnhideFilesTask implements Callable {
    public final VaultActivity activity;
    /**
     * The caller's list is appended to, one hidden path for each restored item, and then sent as
     * DeleteEvent3.removedPaths.
     */
    public final ArrayList paths;

    public UnhideFilesTask(VaultActivity activity, ArrayList paths) {
        this.activity = activity;
        this.paths = paths;
    }

    @Override
    public final Object call() {
        // The result is always Boolean.FALSE, whether any item was restored or not, so callers
        // cannot tell success from the return value.
        unhideSelected();
        return Boolean.FALSE;
    }

    private void unhideSelected() {
        VaultActivity activity = this.activity;
        ArrayList unhiddenPaths = new ArrayList();
        ArrayList restoredFiles = new ArrayList();
        // Keys are hidden paths, the same values later matched against private_data_path in the
        // delete, and values are the locations the files are restored to.
        HashMap pathMap = activity.vaultHelper.getPrivateItems();
        pathMap.size();
        int index = 0;
        // The index walk reads the activity's live list, and that list is changed only after the
        // loop, so the indices stay stable while it runs.
        while (index < activity.mediaList.size()) {
            if (activity.mediaList.get(index) != null) {
                Object obj = activity.mediaList.get(index);
                if (obj instanceof MediaItem) {
                    MediaItem mediaItem = (MediaItem) obj;
                    if (mediaItem.selected) {
                        // UnhideProgressDialogRunnable(1) is posted once before and once after
                        // each selected item, on both API branches.
                        activity.runOnUiThread(new UnhideProgressDialogRunnable(1));
                        if (Build.VERSION.SDK_INT >= 30) {
                            String itemName = mediaItem.name;
                            // Clearing pendingPath first keeps a key from the previous item from
                            // being used if this item finds no match.
                            activity.pendingPath = null;
                            // Matching is by file name: the first key in the map's iteration order
                            // whose last segment equals the item name wins, and that key is kept in
                            // pendingPath for the database delete.
                            Iterator it = pathMap.keySet().iterator();
                            String targetPath = null;
                            while (true) {
                                if (it.hasNext()) {
                                    String key = (String) it.next();
                                    if (new File(key).getName().equals(itemName)) {
                                        activity.pendingPath = key;
                                        targetPath = (String) pathMap.get(key);
                                        break;
                                    }
                                } else {
                                    break;
                                }
                            }
                            // The stored location is turned into a MediaStore relative_path. A
                            // path under the Pictures prefix keeps its tail after "Pictures", so a
                            // prefix followed by "/Trip" becomes "Pictures/Trip". A DCIM path goes
                            // the same way under "DCIM", and any other path goes to
                            // UN_HIDE_PATH_11_STRING.
                            if (targetPath != null) {
                                String picturesPath = AppConstants.DIRECTORY_PICTURES_PATH_STRING;
                                if (targetPath.contains(picturesPath) || targetPath.contains(AppConstants.DIRECTORY_DCIM_PATH_STRING)) {
                                    if (targetPath.contains(picturesPath)) {
                                        targetPath = targetPath.replace(picturesPath, "");
                                        String picturesDir = Environment.DIRECTORY_PICTURES;
                                        StringBuilder sb = new StringBuilder();
                                        sb.append(picturesDir);
                                        sb.append(targetPath);
                                        targetPath = sb.toString();
                                    } else {
                                        String dcimPath = AppConstants.DIRECTORY_DCIM_PATH_STRING;
                                        if (targetPath.contains(dcimPath)) {
                                            targetPath = targetPath.replace(dcimPath, "");
                                            targetPath = Environment.DIRECTORY_DCIM + targetPath;
                                        }
                                    }
                                } else {
                                    targetPath = AppConstants.UN_HIDE_PATH_11_STRING;
                                }
                            }
                            // When no key matches the name, targetPath is still null here and
                            // falls back to UN_HIDE_PATH_11_STRING.
                            if (targetPath == null || targetPath.isEmpty()) {
                                targetPath = AppConstants.UN_HIDE_PATH_11_STRING;
                            }
                            File targetDir = new File(targetPath);
                            targetDir.getName();
                            // The path is relative, such as "Pictures/Trip", and is used both as
                            // the MediaStore relative_path and later to rebuild the public path.
                            String path = targetDir.getPath();
                            if (!targetDir.exists()) {
                                targetDir.mkdirs();
                            }
                            // The document-tree copy runs only when the stored hidden URI string
                            // ends with ".PrivateData". Otherwise this item is not copied on this
                            // API level, but its progress runnable is still posted.
                            if (activity.vaultPrefs.getHiddenUri().endsWith(".PrivateData")) {
                                File hiddenFile = new File(mediaItem.path);
                                Uri treeUri = Uri.parse(activity.vaultPrefs.getHiddenUri());
                                if (treeUri != null) {
                                    // Taking the write grant persistably keeps access to the
                                    // tree across restarts.
                                    activity.getContentResolver().takePersistableUriPermission(treeUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                                    // Every document in the tree whose display name equals the
                                    // item name is copied, so two same-named documents would give
                                    // two MediaStore entries.
                                    for (DocumentFile documentFile : DocumentFile.fromTreeUri(activity, treeUri).listFiles()) {
                                        if (Objects.equals(documentFile.getName(), mediaItem.name)) {
                                            Uri sourceUri = documentFile.getUri();
                                            String fileName = mediaItem.name;
                                            ContentResolver contentResolver = activity.getContentResolver();
                                            String extension = "";
                                            if (fileName != null) {
                                                // The extension is the text after the last dot,
                                                // lowercased, so "IMG_1.JPG" gives "jpg" and a name
                                                // with no dot gives "".
                                                int lastIndexOf = fileName.lastIndexOf(".");
                                                if (lastIndexOf != -1) {
                                                    extension = fileName.substring(lastIndexOf + 1).toLowerCase(Locale.ROOT);
                                                }
                                            }
                                            FileOutputStream fileOutputStream = null;
                                            FileInputStream fileInputStream = null;
                                            try {
                                                // Image extensions go to the Images collection with
                                                // a MIME type from FileTypes. Everything else goes
                                                // to the Video collection with "video/" plus the
                                                // extension, so "clip.mp4" becomes "video/mp4" and a
                                                // name with no extension becomes "video/".
                                                if (FileTypeUtils.isImageExtension(extension)) {
                                                    ContentValues contentValues = new ContentValues();
                                                    contentValues.put("_display_name", fileName);
                                                    contentValues.put("mime_type", FileTypes.getMimeType(fileName));
                                                    contentValues.put("relative_path", path);
                                                    Uri insert = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                                                    // The streams are cast to FileInputStream and
                                                    // FileOutputStream so that FileChannels can be taken
                                                    // from them for transferAll.
                                                    fileInputStream = (FileInputStream) contentResolver.openInputStream(sourceUri);
                                                    fileOutputStream = (FileOutputStream) contentResolver.openOutputStream(insert);
                                                    FileChannel inChannel = fileInputStream.getChannel();
                                                    FileChannel outChannel = fileOutputStream.getChannel();
                                                    FileUtils.transferAll(inChannel, outChannel);
                                                    inChannel.close();
                                                    outChannel.close();
                                                } else {
                                                    ContentValues videoValues = new ContentValues();
                                                    videoValues.put("_display_name", fileName);
                                                    videoValues.put("mime_type", "video/".concat(extension));
                                                    videoValues.put("relative_path", path);
                                                    // For videos, the output stream is opened on the new
                                                    // entry before the source is opened, which is the
                                                    // reverse of the image branch.
                                                    fileOutputStream = (FileOutputStream) contentResolver.openOutputStream(contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, videoValues));
                                                    FileInputStream videoInputStream = (FileInputStream) contentResolver.openInputStream(sourceUri);
                                                    fileInputStream = videoInputStream;
                                                    FileChannel inChannel = videoInputStream.getChannel();
                                                    FileChannel outChannel = fileOutputStream.getChannel();
                                                    FileUtils.transferAll(inChannel, outChannel);
                                                    videoInputStream.close();
                                                    fileOutputStream.close();
                                                }
                                            } catch (IOException e) {
                                                // Both streams are closed one after the other, and a
                                                // failure in one close does not stop the other.
                                                e.fillInStackTrace();
                                                if (fileInputStream != null) {
                                                    try {
                                                        fileInputStream.close();
                                                    } catch (IOException closeError) {
                                                        closeError.fillInStackTrace();
                                                    }
                                                }
                                                if (fileOutputStream != null) {
                                                    try {
                                                        fileOutputStream.close();
                                                    } catch (IOException closeError) {
                                                        closeError.fillInStackTrace();
                                                    }
                                                }
                                                // A failed copy keeps the hidden file and its record
                                                continue;
                                            } catch (Throwable error) {
                                                if (fileInputStream != null) {
                                                    try {
                                                        fileInputStream.close();
                                                    } catch (IOException closeError) {
                                                        closeError.fillInStackTrace();
                                                    }
                                                }
                                                if (fileOutputStream != null) {
                                                    try {
                                                        fileOutputStream.close();
                                                    } catch (IOException closeError) {
                                                        closeError.fillInStackTrace();
                                                    }
                                                }
                                                throw error;
                                            }
                                            // The image branch closed only the channels, so the
                                            // output stream is closed here once more.
                                            if (fileOutputStream != null) {
                                                try {
                                                    fileOutputStream.close();
                                                } catch (IOException closeError) {
                                                    closeError.fillInStackTrace();
                                                }
                                            }
                                            // The hidden document is deleted only after its copy
                                            // finished without an IOException.
                                            documentFile.delete();
                                            String pendingPath = activity.pendingPath;
                                            if (pendingPath != null) {
                                                // The row is removed by the key the lookup stored,
                                                // and pendingPath is then cleared, so a second
                                                // document with the same name in the tree copies
                                                // without deleting another row.
                                                activity.vaultHelper.getWritableDatabase().delete("Private", "private_data_path = ?", new String[]{pendingPath});
                                                activity.pendingPath = null;
                                            }
                                            String publicPath;
                                            // The relative path is turned back into an absolute
                                            // one for the event, so "Pictures/Trip" becomes the
                                            // public Pictures directory plus "/Trip". A path under
                                            // neither Pictures nor DCIM is kept as it is.
                                            if (path.contains(Environment.DIRECTORY_PICTURES)) {
                                                String picturesDir = Environment.DIRECTORY_PICTURES;
                                                publicPath = path.replace(picturesDir, Environment.getExternalStoragePublicDirectory(picturesDir).getPath());
                                            } else if (path.contains(Environment.DIRECTORY_DCIM)) {
                                                String dcimDir = Environment.DIRECTORY_DCIM;
                                                publicPath = path.replace(dcimDir, Environment.getExternalStoragePublicDirectory(dcimDir).getPath());
                                            } else {
                                                publicPath = path;
                                            }
                                            unhiddenPaths = new ArrayList();
                                            unhiddenPaths.add(publicPath + "/" + mediaItem.name);
                                            // Each RestoredFile pairs the new full file path with
                                            // the folder that holds it.
                                            restoredFiles.add(new RestoredFile(publicPath + "/" + mediaItem.name, publicPath));
                                            paths.add(mediaItem.path);
                                            if (hiddenFile.getPath() != null) {
                                                // The old hidden path is sent to the media scanner
                                                // so the media index can catch up with the removed
                                                // file.
                                                MediaScannerConnection.scanFile(activity, new String[]{hiddenFile.getPath()}, null, new ScanCompletedListener(2));
                                            }
                                        }
                                    }
                                }
                            }
                            activity.runOnUiThread(new UnhideProgressDialogRunnable(1));
                        } else {
                            // Below API 30, the item's full hidden path is both the map key and
                            // the pendingPath, with no name matching.
                            File hiddenFile = new File(mediaItem.path);
                            try {
                                String itemPath = mediaItem.path;
                                activity.pendingPath = itemPath;
                                String targetPath = (String) pathMap.get(itemPath);
                                if (targetPath == null) {
                                    // A hidden path missing from the map is restored to
                                    // UN_HIDE_PATH_STRING.
                                    targetPath = AppConstants.UN_HIDE_PATH_STRING;
                                }
                                File targetFile = new File(targetPath);
                                // A target with no parent throws NullPointerException here, which
                                // the IOException catch does not take, so it ends the call.
                                Objects.requireNonNull(targetFile.getParentFile());
                                targetFile.getParentFile().getName();
                                String parentPath = targetFile.getParentFile().getPath();
                                // If moveFile throws IOException, the database row, the lists and
                                // the vault entry are all left unchanged for this item.
                                activity.moveFile(hiddenFile, new File(targetPath));
                                String pendingPath = activity.pendingPath;
                                if (pendingPath != null) {
                                    activity.vaultHelper.getWritableDatabase().delete("Private", "private_data_path = ?", new String[]{pendingPath});
                                    activity.pendingPath = null;
                                }
                                paths.add(hiddenFile.getPath());
                                unhiddenPaths.add(targetPath + "/" + hiddenFile.getName());
                                restoredFiles.add(new RestoredFile(targetPath + "/" + hiddenFile.getName(), parentPath));
                                // Only after a successful move is the vault entry for the hidden
                                // path removed through the activity.
                                activity.removeFromVault(hiddenFile.getPath());
                                if (hiddenFile.getPath() != null) {
                                    MediaScannerConnection.scanFile(activity, new String[]{hiddenFile.getPath()}, null, new ScanCompletedListener(2));
                                }
                            } catch (IOException e) {
                                e.fillInStackTrace();
                            }
                            activity.runOnUiThread(new UnhideProgressDialogRunnable(1));
                        }
                    } else {
                        // This only runs for items that are already unselected, so it leaves their
                        // state as it was.
                        mediaItem.selected = false;
                    }
                }
            }
            index++;
        }
        app.media3.MultiHost bus = app.media3.MultiHost.getInstance();
        // The event is pushed once for the whole batch, after every selected item has been tried,
        // including items whose copy or move failed and were not added.
        DeleteEvent3 deleteEvent = new DeleteEvent3();
        deleteEvent.removedPaths = paths;
        deleteEvent.filePairs = restoredFiles;
        bus.push(deleteEvent);
        // Drop the unhidden items together with date headers left without items, in a copy that
        // replaces the shown list on the UI thread
        ArrayList list = new ArrayList(activity.mediaList);
        // Removal rules, traced: in [Header, A*, Header, B], A at index 1 has headers on both
        // sides, so A and the header before it go, leaving [Header, B]. In [Header, A*], A is
        // last, so A and its header go, leaving []. A header after an item counts only when the
        // item is before the last two positions.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) != null) {
                Object item = list.get(i);
                // Rows are chosen by the selected flag, which still marks the items that were
                // attempted, including ones whose restore failed.
                if ((item instanceof MediaItem) && ((MediaItem) item).selected) {
                    int previous = i - 1;
                    boolean headerBefore = i != 0 && (list.get(previous) instanceof DateHeader);
                    int next = i + 1;
                    boolean headerAfter = i < list.size() - 2 && (list.get(next) instanceof DateHeader);
                    if (headerBefore && headerAfter) {
                        list.remove(i);
                        list.remove(previous);
                    } else if (i == list.size() - 1) {
                        list.remove(i);
                        if (headerBefore) {
                            list.remove(previous);
                        }
                    } else {
                        list.remove(i);
                    }
                    // After a removal, i is lowered so that the loop's increment resumes the scan
                    // at the element that moved into the freed slot.
                    if (i != 0) {
                        i--;
                    }
                }
            }
        }
        // The list the adapter shows is changed only on the UI thread, by replacing its contents
        // with the filtered copy.
        activity.runOnUiThread(() -> {
            activity.mediaList.clear();
            activity.mediaList.addAll(list);
        });
    }
}
