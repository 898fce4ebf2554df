/*
 * Copies each selected media file into a target folder in the background, adding the path of every
 * copy it makes to copiedPaths. That list is shared with the progress dialog and the result
 * callbacks. Before each item it posts ItemLabelUpdater for that index, and after each source that
 * exists it posts a ProgressUpdateTask showing the count. Above API level 29 the copy goes through
 * activity.copyFileToFolder with a name and the folder, and whatever path it returns is recorded;
 * older levels copy straight to a File with FileUtils.copyFile.
 */
package com.calvonix.privatephoto.Activities;

import android.os.Build;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import binding.DialogProgressBinding;
import model.MediaItem;
import app.files.FileUtils;

public final class MoveFilesCallable implements Callable {

    public final Folder_Image_activity activity;

    public final ArrayList items;

    public final DialogProgressBinding binding;

    public final File folder;

    public final ArrayList copiedPaths;

    public MoveFilesCallable(Folder_Image_activity activity, ArrayList items, DialogProgressBinding binding, File folder, ArrayList copiedPaths) {
        this.activity = activity;
        this.items = items;
        this.binding = binding;
        this.folder = folder;
        this.copiedPaths = copiedPaths;
    }

    @Override
    public final Object call() {
        ArrayList items = this.items;
        DialogProgressBinding binding = this.binding;
        File folder = this.folder;
        Folder_Image_activity activity = this.activity;
        try {
            for (int i = 0; i < items.size(); i++) {
                activity.runOnUiThread(new ItemLabelUpdater(binding, items, i));
                File source = new File(((MediaItem) items.get(i)).path);
                // Missing sources are skipped with no progress post, so the count can stay below
                // the selection count.
                if (source.exists()) {
                    String name = source.getName();
                    String targetPath = folder.getPath() + File.separator + name;
                    File target = new File(targetPath);
                    if (target.exists()) {
                        // Avoid overwriting: append a timestamp to the base name.
                        int dot = name.lastIndexOf('.');
                        // For "a.jpg" when "a.jpg" already exists, the base is "a" and the
                        // extension ".jpg", giving a name like "a_<millis>.jpg"; a name whose only
                        // dot is at index 0 gets the suffix on the whole name.
                        String baseName = dot > 0 ? name.substring(0, dot) : name;
                        String extension = dot > 0 ? name.substring(dot) : "";
                        String newName = baseName + "_" + System.currentTimeMillis() + extension;
                        String renamedPath = folder.getPath() + "/" + baseName + "_" + System.currentTimeMillis() + extension;
                        File renamed = new File(renamedPath);
                        if (Build.VERSION.SDK_INT > 29) {
                            String copiedPath = activity.copyFileToFolder(source.getPath(), newName, folder, activity);
                            // A null path from copyFileToFolder means nothing is recorded for this
                            // item.
                            if (copiedPath != null) {
                                this.copiedPaths.add(copiedPath);
                            }
                        } else if (FileUtils.copyFile(source, renamed, activity)) {
                            this.copiedPaths.add(renamed.getPath());
                        }
                    } else if (Build.VERSION.SDK_INT > 29) {
                        // Only the text before the first dot is passed, so "a.b.jpg" gives "a".
                        String baseName = name.split("\\.")[0];
                        String copiedPath = activity.copyFileToFolder(source.getPath(), baseName, folder, activity);
                        if (copiedPath != null) {
                            this.copiedPaths.add(copiedPath);
                        }
                    } else if (FileUtils.copyFile(source, target, activity)) {
                        this.copiedPaths.add(target.getPath());
                    }
                    activity.runOnUiThread(new ProgressUpdateTask(activity, binding, this.copiedPaths, 5));
                }
            }
        } catch (Exception e) {
            // Any exception ends the loop; copies made so far stay in copiedPaths, and FALSE is
            // still returned.
            e.fillInStackTrace();
        }
        return Boolean.FALSE;
    }
}
