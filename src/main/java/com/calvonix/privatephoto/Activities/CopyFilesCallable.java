/*
 * Moves each selected media file into a target folder in the background. For every successful move
 * it records the new path in movedPaths and the original path in sourcePaths, at the same index.
 * After each source that exists it posts a ProgressUpdateTask to the UI thread so the dialog shows
 * how many moves are done. Both lists belong to the caller, which passes the same lists to its
 * result callbacks.
 */
package com.calvonix.privatephoto.Activities;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import binding.DialogProgressBinding;
import model.MediaItem;
import app.files.FileUtils;

public final class CopyFilesCallable implements Callable {

    public final Folder_Image_activity activity;

    public final ArrayList items;

    public final File folder;

    public final ArrayList movedPaths;

    public final ArrayList sourcePaths;

    public final DialogProgressBinding binding;

    public CopyFilesCallable(Folder_Image_activity activity, ArrayList items, File folder, ArrayList movedPaths, ArrayList sourcePaths, DialogProgressBinding binding) {
        this.activity = activity;
        this.items = items;
        this.folder = folder;
        this.movedPaths = movedPaths;
        this.sourcePaths = sourcePaths;
        this.binding = binding;
    }

    @Override
    public final Object call() {
        ArrayList items = this.items;
        File folder = this.folder;
        DialogProgressBinding binding = this.binding;
        Folder_Image_activity activity = this.activity;
        try {
            for (int i = 0; i < items.size(); i++) {
                File source = new File(((MediaItem) items.get(i)).path);
                // Missing sources are skipped with no progress update, so the counter can end
                // below the selected count.
                if (source.exists()) {
                    String name = source.getName();
                    String targetPath = folder.getPath() + File.separator + name;
                    File target = new File(targetPath);
                    if (target.exists()) {
                        // Avoid overwriting: append a timestamp to the base name.
                        int dot = name.lastIndexOf('.');
                        // For "a.jpg" with an existing target, the move goes to "a_<millis>.jpg";
                        // a name whose only dot is at index 0, such as ".x", keeps its whole name
                        // and only gets the suffix, giving ".x_<millis>".
                        String renamedPath = folder.getPath() + "/" + (dot > 0 ? name.substring(0, dot) : name) + "_" + System.currentTimeMillis() + (dot > 0 ? name.substring(dot) : "");
                        File renamed = new File(renamedPath);
                        // A failed move adds nothing to either list, so the two lists stay the
                        // same length and aligned by index.
                        if (FileUtils.moveFile(source, renamed, activity)) {
                            this.movedPaths.add(renamed.getPath());
                            this.sourcePaths.add(source.getPath());
                        }
                    } else if (FileUtils.moveFile(source, target, activity)) {
                        this.movedPaths.add(target.getPath());
                        this.sourcePaths.add(source.getPath());
                    }
                    activity.runOnUiThread(new ProgressUpdateTask(activity, binding, this.movedPaths, 4));
                }
            }
        } catch (Exception e) {
            // Any exception ends the loop early; files already moved stay recorded in both lists,
            // and the call still returns FALSE.
            e.fillInStackTrace();
        }
        return Boolean.FALSE;
    }
}
