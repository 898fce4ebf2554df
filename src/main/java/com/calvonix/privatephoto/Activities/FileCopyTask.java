/*
 * Background copy loop for the selected media. For each MediaItem it records the path in the
 * activity's sourcePaths. If the file exists, it posts a name update to the progress dialog,
 * copies the file into the destination folder through copyFileToFolder, keeps any non-null
 * returned path in copiedPaths and posts a progress refresh. The progress runnable reads
 * copiedPaths, so each copy result is added before the refresh is posted. The task always returns
 * Boolean.FALSE, whatever happened.
 */
package com.calvonix.privatephoto.Activities;

import binding.DialogProgressBinding;
import model.MediaItem;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class FileCopyTask implements Callable {

    public final Folder_Image_activity activity;
    public final ArrayList items;
    public final DialogProgressBinding holder;
    public final File destination;

    public FileCopyTask(Folder_Image_activity activity, ArrayList items, DialogProgressBinding holder, File destination) {
        this.activity = activity;
        this.items = items;
        this.holder = holder;
        this.destination = destination;
    }

    @Override
    public final Object call() {
        Folder_Image_activity activity = this.activity;
        try {
            for (int i = 0; i < items.size(); i++) {
                // The path is recorded before the existence check, so missing files still appear
                // in sourcePaths but are never copied or counted.
                activity.sourcePaths.add(((MediaItem) items.get(i)).path);
                File source = new File(((MediaItem) items.get(i)).path);
                if (source.exists()) {
                    activity.runOnUiThread(new TextUpdateTask(holder, source, 1));
                    String name = source.getName();
                    String targetPath = destination.getPath() + File.separator + name;
                    File target = new File(targetPath);
                    if (target.exists()) {
                        // The base name is the text before the last dot, e.g. "a.b.jpg" gives
                        // "a.b".
                        int dot = name.lastIndexOf('.');
                        // A dot at index 0 does not count, so ".nomedia" keeps its full name as
                        // the base.
                        String baseName = dot > 0 ? name.substring(0, dot) : name;
                        try {
                            String copiedPath = activity.copyFileToFolder(source.getPath(), baseName, destination, activity);
                            if (copiedPath != null) {
                                activity.copiedPaths.add(copiedPath);
                            }
                        } catch (Exception e) {
                            // Skip files that could not be copied.
                        }
                    } else {
                        // Here the split keeps only the text before the first dot, so "a.b.jpg"
                        // gives "a" and ".nomedia" gives an empty base name.
                        String baseName = target.getName().split("\\.")[0];
                        try {
                            String copiedPath = activity.copyFileToFolder(source.getPath(), baseName, destination, activity);
                            if (copiedPath != null) {
                                activity.copiedPaths.add(copiedPath);
                            }
                        } catch (Exception e) {
                            // Skip files that could not be copied.
                        }
                    }

                    // The refresh is posted even when the copy threw or returned null, so the
                    // shown count can stay below the number of items handled.
                    activity.runOnUiThread(new ProgressUpdateRunnable(activity, holder, 1));
                }
            }
        } catch (Exception e) {
            // An exception that reaches this point ends the loop, and later items are neither
            // recorded nor copied.
            e.fillInStackTrace();
        }

        return Boolean.FALSE;
    }
}
