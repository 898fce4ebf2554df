/*
 * Moves each existing media file into a destination folder on a background thread and records each
 * success in two caller-owned lists. The two lists grow in step, so entry k of copied is where
 * entry k of sources went. The owner fragment's activity is the context passed to
 * FileUtils.moveFile. It is also used to post a progress runnable to the UI thread after each file
 * that exists. The mode picks the fragment class, the progress runnable and its code, and the
 * owner must be of the class that mode names.
 */
package app.gallery;

import app.files.FileUtils;
import binding.DialogProgressBinding;
import model.MediaItem;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Moves media items into folder for a PhotoGalleryFragment (mode 0), a MediaGalleryFragment (mode 1)
 * or a MediaListFragment (any other mode). Every mode returns Boolean.FALSE, so results reach the
 * caller only through the two path lists.
 */
public final class BackupTask implements Callable {

    /**
     * Picks the branch in call(): 0 for PhotoGalleryFragment, 1 for MediaGalleryFragment, and any
     * other value for MediaListFragment.
     */
    public final int mode;
    public final androidx.fragment.app.Fragment owner;
    /**
     * Media items to move; only each item's path is read.
     */
    public final ArrayList files;
    public final File folder;
    /**
     * Receives the destination path of every successful move, and the same list object is passed
     * to every progress runnable.
     */
    public final ArrayList copied;
    /**
     * Receives the original path of every successful move, added right after its destination in
     * copied so both lists keep equal length.
     */
    public final ArrayList sources;
    /**
     * Passed unchanged to each progress runnable.
     */
    public final DialogProgressBinding progress;

    public BackupTask(androidx.fragment.app.Fragment fragment, ArrayList items, File folder, ArrayList movedPaths, ArrayList sourcePaths, DialogProgressBinding binding, int mode) {
        this.mode = mode;
        this.owner = fragment;
        this.files = items;
        this.folder = folder;
        this.copied = movedPaths;
        this.sources = sourcePaths;
        this.progress = binding;
    }

    @Override
    public final Object call() {
        switch (this.mode) {
            case 0: {
                // The cast runs before the try block, so an owner of another class throws
                // ClassCastException out of call() instead of being caught below.
                PhotoGalleryFragment copyMoveFragment = (PhotoGalleryFragment) this.owner;
                ArrayList items = this.files;
                ArrayList movedPaths = this.copied;
                ArrayList sourcePaths = this.sources;
                try {
                    // An empty item list skips the loop, posts nothing and returns FALSE.
                    for (int i = 0; i < items.size(); i++) {
                        File source = new File(((MediaItem) items.get(i)).path);
                        // A missing source is skipped with no list entry and no progress post.
                        if (source.exists()) {
                            String name = source.getName();
                            // The target keeps the source's own name: a.jpg moved into folder
                            // /x/Backup becomes /x/Backup/a.jpg.
                            File target = new File(this.folder.getPath() + File.separator + name);
                            if (target.exists()) {
                                // The name is taken, so the moved file gets a timestamp suffix
                                int dot = name.lastIndexOf('.');
                                // The extension starts at the last dot, so "a.b.jpg" keeps ".jpg".
                                // A name without a dot gets the suffix and no extension.
                                String baseName = dot > 0 ? name.substring(0, dot) : name;
                                String extension = dot > 0 ? name.substring(dot) : "";
                                // Example: a.jpg when currentTimeMillis returns 123 becomes
                                // folder/a_123.jpg, and a name with no dot such as notes becomes
                                // notes_123.
                                File renamed = new File(this.folder.getPath() + "/" + baseName + "_" + System.currentTimeMillis() + extension);
                                // Both lists are appended only when moveFile returns true, so a
                                // failed move leaves no entry in either.
                                if (FileUtils.moveFile(source, renamed, copyMoveFragment.getActivity())) {
                                    movedPaths.add(renamed.getPath());
                                    sourcePaths.add(source.getPath());
                                }
                            } else if (FileUtils.moveFile(source, target, copyMoveFragment.getActivity())) {
                                movedPaths.add(target.getPath());
                                sourcePaths.add(source.getPath());
                            }
                            // Posted for every existing source, whether or not its move succeeded,
                            // with code 3.
                            copyMoveFragment.getActivity().runOnUiThread(new CopyProgressRunnable(copyMoveFragment, this.progress, movedPaths, 3));
                        }
                    }
                } catch (Exception e) {
                    // Any exception ends the loop at the current item, and items already moved
                    // stay recorded in both lists. fillInStackTrace only resets the trace, so
                    // nothing is logged or rethrown.
                    e.fillInStackTrace();
                }
                return Boolean.FALSE;
            }
            // Same flow as mode 0, except that it posts MoveProgressRunnable with code 4 instead
            // of CopyProgressRunnable with code 3.
            case 1: {
                MediaGalleryFragment mediaGalleryFragment = (MediaGalleryFragment) this.owner;
                ArrayList items = this.files;
                ArrayList movedPaths = this.copied;
                ArrayList sourcePaths = this.sources;
                try {
                    for (int i = 0; i < items.size(); i++) {
                        File source = new File(((MediaItem) items.get(i)).path);
                        if (source.exists()) {
                            String name = source.getName();
                            File target = new File(this.folder.getPath() + File.separator + name);
                            if (target.exists()) {
                                // The name is taken, so the moved file gets a timestamp suffix
                                int dot = name.lastIndexOf('.');
                                String baseName = dot > 0 ? name.substring(0, dot) : name;
                                String extension = dot > 0 ? name.substring(dot) : "";
                                File renamed = new File(this.folder.getPath() + "/" + baseName + "_" + System.currentTimeMillis() + extension);
                                if (FileUtils.moveFile(source, renamed, mediaGalleryFragment.getActivity())) {
                                    movedPaths.add(renamed.getPath());
                                    sourcePaths.add(source.getPath());
                                }
                            } else if (FileUtils.moveFile(source, target, mediaGalleryFragment.getActivity())) {
                                movedPaths.add(target.getPath());
                                sourcePaths.add(source.getPath());
                            }
                            mediaGalleryFragment.getActivity().runOnUiThread(new MoveProgressRunnable(mediaGalleryFragment, this.progress, movedPaths, 4));
                        }
                    }
                } catch (Exception e) {
                    e.fillInStackTrace();
                }
                return Boolean.FALSE;
            }
            // Default branch: same flow for a MediaListFragment, posting ProgressRunnable with
            // code 4.
            default: {
                MediaListFragment mediaListFragment = (MediaListFragment) this.owner;
                ArrayList items = this.files;
                ArrayList movedPaths = this.copied;
                ArrayList sourcePaths = this.sources;
                try {
                    for (int i = 0; i < items.size(); i++) {
                        File source = new File(((MediaItem) items.get(i)).path);
                        if (source.exists()) {
                            String name = source.getName();
                            File target = new File(this.folder.getPath() + File.separator + name);
                            if (target.exists()) {
                                // The name is taken, so the moved file gets a timestamp suffix
                                int dot = name.lastIndexOf('.');
                                String baseName = dot > 0 ? name.substring(0, dot) : name;
                                String extension = dot > 0 ? name.substring(dot) : "";
                                File renamed = new File(this.folder.getPath() + "/" + baseName + "_" + System.currentTimeMillis() + extension);
                                if (FileUtils.moveFile(source, renamed, mediaListFragment.getActivity())) {
                                    movedPaths.add(renamed.getPath());
                                    sourcePaths.add(source.getPath());
                                }
                            } else if (FileUtils.moveFile(source, target, mediaListFragment.getActivity())) {
                                movedPaths.add(target.getPath());
                                sourcePaths.add(source.getPath());
                            }
                            // requireActivity() throws IllegalStateException when the fragment is
                            // detached. Because this call is inside the try, that exception ends
                            // the loop and call() returns FALSE.
                            mediaListFragment.requireActivity().runOnUiThread(new ProgressRunnable(mediaListFragment, this.progress, movedPaths, 4));
                        }
                    }
                } catch (Exception e) {
                    e.fillInStackTrace();
                }
                return Boolean.FALSE;
            }
        }
    }
}
