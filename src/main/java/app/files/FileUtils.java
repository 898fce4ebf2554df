/*
 * Copies, moves and deletes files and whole directory trees, and finds which secondary external
 * storage volume holds a given file. A copy goes through file channels when the target opens for
 * writing, and otherwise through a ContentResolver stream on a DocumentFile resolved under that
 * volume. A move is a copy followed by removing the source, with a DocumentFile delete tried when
 * plain deletion fails on a secondary volume. After a copy or move, the media scanner is asked to
 * scan the affected path.
 */
package app.files;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.text.TextUtils;

import app.scan.MediaScanCompleteListener;
import androidx.documentfile.provider.DocumentFile;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Objects;

public abstract class FileUtils
{

    /**
     * Returns false and leaves the source in place when the copy fails. Otherwise the source
     * counts as removed if a plain or recursive delete succeeded, if its DocumentFile delete
     * succeeded, or if it no longer exists.
     */
    public static boolean moveFile(File source, File target, Context context)
    {
        boolean removed;
        if (copyFile(source, target, context)) {
            boolean deleted = deleteRecursively(source);
            if ((source.delete()) || (deleted)) {
                removed = true;
            } else if (getStorageRoot(context, source) != null) {
                DocumentFile ct = getDocumentFile(context, source);
                if (ct != null) {
                    removed = ct.delete();
                } else {
                    removed = false;
                }
            } else if (!source.exists()) {
                removed = true;
            } else {
                removed = false;
            }
            if (removed) {
                if (source.getPath() != null) {
                    // The removed source path is scanned so the media scanner updates its entry
                    // for it.
                    MediaScannerConnection.scanFile(context, new String[]{source.getPath()}, null, new MediaScanCompleteListener(3));
                }
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Directories are copied child by child, creating the target directory when it is missing, and
     * the first failing child ends the copy with false. A single file fails with false when
     * opening or writing throws.
     */
    public static boolean copyFile(File source, File target, Context context) {
        try {
            if (source.isDirectory()) {
                if (!target.exists()) {
                    target.mkdir();
                }
                try {
                    String[] names = source.list();
                    int i = 0;
                    while (true) {
                        // The loop bound comes from a fresh listing on each pass, while names come
                        // from the listing above; a directory with 3 entries copies indices 0 to 2
                        // and returns true at i = 3.
                        File[] children = source.listFiles();
                        Objects.requireNonNull(children);
                        if (i >= children.length) {
                            return true;
                        }

                        // Children copied before a failure stay in the target.
                        if (!copyFile(new File(source, names[i]), new File(target, names[i]), context)) {
                            return false;
                        }
                        ++i;
                    }
                } catch (Exception e) {
                    e.fillInStackTrace();
                    return true;
                }
            }

            FileInputStream input = null;
            OutputStream output = null;
            FileChannel inChannel = null;
            FileChannel outChannel = null;
            try {
                input = new FileInputStream(source);
                // isWritable decides between the channel copy and the document copy.
                if (isWritable(target)) {
                    FileOutputStream fileOutput = new FileOutputStream(target);
                    output = fileOutput;
                    inChannel = input.getChannel();
                    outChannel = fileOutput.getChannel();
                    transferAll(inChannel, outChannel);
                } else {
                    // the target cannot be written directly, so it is written through its document
                    DocumentFile document = getDocumentFile(context, target);
                    // When no document can be resolved, the resulting exception is caught below
                    // and the copy returns false.
                    output = context.getContentResolver().openOutputStream(document.getUri());
                    if (output != null) {
                        // The file is streamed in 16 KiB chunks until read returns -1; a
                        // 40000-byte file takes reads of 16384, 16384 and 7232 bytes.
                        byte[] buffer = new byte[16384];
                        int read;
                        while ((read = input.read(buffer)) != -1) {
                            output.write(buffer, 0, read);
                        }
                    }
                }
                // The new target path is scanned so the media scanner picks up the written file.
                if (target.getPath() != null) {
                    MediaScannerConnection.scanFile(context, new String[]{target.getPath()}, null, new MediaScanCompleteListener(3));
                }
            } catch (Exception e) {
                // Each close has its own guard, so a resource that stayed null or fails to close
                // does not stop the others from closing.
                try {
                    input.close();
                } catch (Exception ignored) {
                }
                try {
                    output.close();
                } catch (Exception ignored) {
                }
                try {
                    inChannel.close();
                } catch (Exception ignored) {
                }
                try {
                    outChannel.close();
                } catch (Exception ignored) {
                }
                return false;
            } catch (Throwable t) {
                try {
                    input.close();
                } catch (Exception ignored) {
                }
                try {
                    output.close();
                } catch (Exception ignored) {
                }
                try {
                    inChannel.close();
                } catch (Exception ignored) {
                }
                try {
                    outChannel.close();
                } catch (Exception ignored) {
                }
                throw t;
            }

            try {
                input.close();
            } catch (Exception ignored) {
            }
            try {
                output.close();
            } catch (Exception ignored) {
            }
            try {
                inChannel.close();
            } catch (Exception ignored) {
            }
            // Unlike the closes above, this one is unguarded, so anything it throws goes to the
            // outer handler.
            outChannel.close();
            return true;
        } catch (Exception e) {
            return true;
        }
    }

    /** Copies the whole of in, from offset 0, into out, repeating channel transfers until done. */
    public static void transferAll(FileChannel in, FileChannel out) throws IOException {
        // The size is read once, so bytes added to the source during the copy are not transferred.
        long size = in.size();
        long position = 0L;
        while (position < size) {
            // transferTo may move fewer bytes than asked; for a 10 MB file, a first call moving 8
            // MB leads to a second call for the remaining 2 MB from position 8 MB.
            long transferred = in.transferTo(position, size - position, out);
            // A transfer that makes no progress ends with an exception instead of looping forever.
            if (transferred <= 0) {
                throw new IOException("Incomplete copy");
            }
            position += transferred;
        }
    }

    /**
     * The extension is whatever follows the last dot, lowercased: "clip.MP4" gives true, while
     * "a.mp4.bak", a null path and a path without a dot give false.
     */
    public static boolean isMp4(String path) {
        String ext = "";
        if (path != null) {
            int lastDotIndex = path.lastIndexOf(".");
            if (lastDotIndex != -1) {
                ext = path.substring(lastDotIndex + 1);
                ext = ext.toLowerCase();
            }
        }
        if (ext.equals("mp4"))
            return true;
        return false;
    }


    // Checks whether the file can be opened for appending; a file created only by this check is deleted again
    public static boolean isWritable(final File file) {
        boolean fileExisted = file.exists();

        try {
            // Append mode leaves an existing file's contents untouched.
            FileOutputStream stream = new FileOutputStream(file, true);
            try {
                stream.close();
            } catch (IOException ignored) {
            }
        } catch (IOException e) {
            // A failed open created no file, so there is nothing to delete.
            return false;
        }
        boolean canWrite = file.canWrite();
        if (!fileExisted) file.delete();
        return canWrite;
    }


    /**
     * Looking up a document can create it: missing intermediate segments become directories and a
     * missing last segment becomes a file with MIME type "image". Null comes back when the file
     * lies on no secondary volume, its canonical path fails, or no tree URI is available.
     */
    public static DocumentFile getDocumentFile(Context context, File file)
    {
        String stor_root = getStorageRoot(context, file);
        if(stor_root == null)
            return null;
        String filepath;
        boolean isExternal = true;
        try
        {
            filepath = file.getCanonicalPath();
            if (!stor_root.equals(filepath)) {
                // The + 1 skips the separator: root "/storage/sd" and file
                // "/storage/sd/DCIM/a.jpg" give "DCIM/a.jpg".
                filepath = filepath.substring(stor_root.length() + 1);
                isExternal = false;
            }
            else {
                // A file equal to the volume root resolves to the tree's top document.
                filepath = null;
            }
        } catch (IOException e) {
            return null;
        } catch (Exception f) {
            filepath = null;

        }
        String treeUri;
        treeUri = "";
        Uri treeuri_uri;
        if (!TextUtils.isEmpty(treeUri)) {
            treeuri_uri = Uri.parse(treeUri);
        } else {
            treeuri_uri = null;
        }

        if(treeuri_uri == null)
            return null;
        String rootID = DocumentsContract.getTreeDocumentId(treeuri_uri);
        // The document URI for the tree's own root is where the segment walk starts.
        Uri rooturi = DocumentsContract.buildDocumentUriUsingTree(treeuri_uri, rootID);
        DocumentFile ct = DocumentFile.fromTreeUri(context, rooturi);
        if (isExternal) {
            return ct;
        } else {
            String[] segments = filepath.split("/");
            for (int i = 0; i < segments.length; ++ i) {
                String segment = segments[i];
                if (segment != null) {
                    if (ct != null)
                    {
                        // Each segment is matched by scanning the parent's children for an equal
                        // name.
                        DocumentFile[] subfiles = ct.listFiles();
                        DocumentFile subfile = null;
                        for (DocumentFile f : subfiles)
                        {
                            if (segment.equals(f.getName())) {
                                subfile = f;
                                break;
                            }
                        }
                        if (subfile == null) {
                            // If a create call returns null, ct stays null, later segments are
                            // skipped and null is returned.
                            if (i < segments.length - 1) {
                                ct = ct.createDirectory(segments[i]);
                            } else {
                                ct = ct.createFile("image", segments[i]);
                            }
                        } else {
                            ct = subfile;
                        }
                    }
                }
            }
            return ct;
        }
    }

    /**
     * Children are deleted first because a directory deletes only when empty; their results are
     * ignored, so a failed child shows up as the parent's delete failing.
     */
    public static boolean deleteRecursively(File file) {
        if (file == null) {
            return false;
        } else {
            if (file.isDirectory()) {
                File[] children = file.listFiles();
                // An unreadable directory listing throws a NullPointerException here rather than
                // returning false.
                Objects.requireNonNull(children);
                int count = children.length;

                for (int i = 0; i < count; ++i) {
                    File child = children[i];
                    deleteRecursively(child);
                }

                if (!file.delete()) {
                    return false;
                }
            } else if (!file.delete()) {
                return false;
            }

            return true;
        }
    }




    /**
     * Each app-specific external files directory except the primary one is cut at "/Android/data"
     * and canonicalized, so "/storage/sd/Android/data/x/files/external" gives "/storage/sd". The
     * first volume that prefixes the file's canonical path is returned, or null if none does.
     */
    public static String getStorageRoot(Context context, File file)
    {

        ArrayList<String> volumeList = new ArrayList<>();
        for (File volume : context.getExternalFilesDirs("external")) {
            // Null entries, for volumes that are not currently available, are skipped.
            if (volume != null && !volume.equals(context.getExternalFilesDir("external"))) {
                String path = volume.getAbsolutePath();
                int index = path.lastIndexOf("/Android/data");
                if (index < 0) {
                    volume.getAbsolutePath();
                } else {
                    path = volume.getAbsolutePath().substring(0, index);
                    try {
                        path = new File(path).getCanonicalPath();
                    } catch (IOException e) {
                        e.fillInStackTrace();
                    }

                    volumeList.add(path);
                }
            }
        }

        // With no secondary volume found, a fixed default path is tried instead.
        if(volumeList.isEmpty())
            volumeList.add("/storage/sdcard1");
        String[] volumes = volumeList.toArray(new String[0]);
        try {
            for (String volume : volumes) {
                // The test is a plain string prefix, and the first matching volume in list order
                // wins.
                if (file.getCanonicalPath().startsWith(volume)) {
                    return volume;
                }
            }
        } catch (IOException ignored) {
        }
        return null;
    }


}
