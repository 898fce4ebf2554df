/*
 * Copies each existing media file into a folder for one of three fragment types and appends the
 * resulting path to a caller-owned list. It posts a text update before each file and a progress
 * update after each existing one. A second constructor fixes mode 3 instead, which fetches or
 * creates a process-wide InstanceIdStore and returns a messaging object built from it. The untyped
 * fields are shared by both constructors, so their real types depend on the mode and each branch
 * casts them back. On API levels above 29 a copy goes through the fragment's gallery-save method;
 * on 29 and below FileUtils.copyFile writes the file directly.
 */
package app.gallery;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.google.firebase.messaging.FirebaseMessaging;

import app.files.FileUtils;
import binding.DialogProgressBinding;
import messaging.IdConfig;
import messaging.IdScheduler;
import messaging.InstanceIdStore;
import model.MediaItem;
import ui.AddPhotoDialogBinding;

import java.io.File;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * Runs one of several jobs picked by mode. Modes 0, 1 and 2 copy media items into a folder for a
 * PhotoGalleryFragment, MediaGalleryFragment or MediaListFragment. Any other mode builds a messaging
 * object from the executor, config and scheduler.
 */
public final class CopyTask implements Callable {

    /**
     * Fixed to 3 by the messaging constructor. For copies it is set by the caller, where 0, 1 and
     * 2 pick the fragment class and any other value reaches the messaging branch.
     */
    public final int mode;
    /**
     * Holds the Context in the messaging mode and the owner fragment in the copy modes.
     */
    public final Object context;
    /**
     * Holds the ScheduledThreadPoolExecutor in the messaging mode and the list of MediaItem in the
     * copy modes.
     */
    public final Object files;
    /**
     * Holds the FirebaseMessaging instance in the messaging mode and the list of copied paths in
     * the copy modes.
     */
    public final Object copied;
    /**
     * Holds the IdConfig in the messaging mode and the DialogProgressBinding in the copy modes.
     */
    public final Object progress;
    /**
     * Holds the IdScheduler in the messaging mode and the destination File in the copy modes.
     */
    public final Object folder;

    /**
     * Always sets mode 3, so call() takes the default branch.
     */
    public CopyTask(Context context, ScheduledThreadPoolExecutor executor, FirebaseMessaging firebaseMessaging, IdConfig config, IdScheduler scheduler) {
        this.mode = 3;
        this.context = context;
        this.files = executor;
        this.copied = firebaseMessaging;
        this.progress = config;
        this.folder = scheduler;
    }

    /**
     * The mode must be 0, 1 or 2 and must match the fragment's class, because each branch casts
     * context to that class.
     */
    public CopyTask(androidx.fragment.app.Fragment fragment, ArrayList items, DialogProgressBinding binding, File file, ArrayList copiedPaths, int mode) {
        this.mode = mode;
        this.context = fragment;
        this.files = items;
        this.progress = binding;
        this.folder = file;
        this.copied = copiedPaths;
    }

    @Override
    public final Object call() {
        switch (this.mode) {
            case 0: {
                // The cast runs before the try block, so a mismatched owner throws
                // ClassCastException out of call().
                PhotoGalleryFragment copyMoveFragment = (PhotoGalleryFragment) this.context;
                ArrayList items = (ArrayList) this.files;
                ArrayList copiedPaths = (ArrayList) this.copied;
                try {
                    int i = 0;
                    // i is incremented at the bottom of every pass, whether or not the source
                    // exists.
                    while (i < items.size()) {
                        // Posted before the existence check, so the dialog text changes for every
                        // index, including missing files.
                        copyMoveFragment.getActivity().runOnUiThread(new SetTextRunnable2((DialogProgressBinding) this.progress, items, i, 0));
                        File source = new File(((MediaItem) items.get(i)).path);
                        if (source.exists()) {
                            String name = source.getName();
                            // The target keeps the source name, e.g. folder/a.jpg.
                            File target = new File(((File) this.folder).getPath() + File.separator + name);
                            if (target.exists()) {
                                // The name is taken, so the copy gets a timestamp suffix
                                int dot = name.lastIndexOf('.');
                                // The name splits at its last dot, so "a.b.jpg" gives base "a.b"
                                // and extension ".jpg". A name with no dot keeps the whole name
                                // as base and gets no extension.
                                String baseName = dot > 0 ? name.substring(0, dot) : name;
                                String extension = dot > 0 ? name.substring(dot) : "";
                                // newName is only a file name, passed to the gallery-save call;
                                // renamed is the full path used by copyFile on older API levels.
                                String newName = baseName + "_" + System.currentTimeMillis() + extension;
                                File renamed = new File(((File) this.folder).getPath() + "/" + baseName + "_" + System.currentTimeMillis() + extension);
                                // Above API 29 the path returned by saveToGallery is recorded, and
                                // a null return records nothing.
                                if (Build.VERSION.SDK_INT > 29) {
                                    String savedPath = copyMoveFragment.saveToGallery(source.getPath(), newName, (File) this.folder, copyMoveFragment.getActivity());
                                    if (savedPath != null) {
                                        copiedPaths.add(savedPath);
                                    }
                                } else if (FileUtils.copyFile(source, renamed, copyMoveFragment.getActivity())) {
                                    copiedPaths.add(renamed.getPath());
                                }
                            } else if (Build.VERSION.SDK_INT > 29) {
                                // With no clash the name is cut at its first dot, so a.b.jpg is
                                // passed as a and photo.jpg as photo. The clash branch cuts at the
                                // last dot instead.
                                String savedPath = copyMoveFragment.saveToGallery(source.getPath(), name.split("\\.")[0], (File) this.folder, copyMoveFragment.getActivity());
                                if (savedPath != null) {
                                    copiedPaths.add(savedPath);
                                }
                            } else if (FileUtils.copyFile(source, target, copyMoveFragment.getActivity())) {
                                copiedPaths.add(target.getPath());
                            }
                            // Posted after each existing source with code 4; copiedPaths is the
                            // same list object the loop appends to.
                            copyMoveFragment.getActivity().runOnUiThread(new CopyProgressRunnable(copyMoveFragment, (DialogProgressBinding) this.progress, copiedPaths, 4));
                        }
                        i++;
                    }
                    // Both the finished loop and the catch return FALSE, so the caller learns what
                    // was copied only from copiedPaths.
                    return Boolean.FALSE;
                } catch (Exception e) {
                    // An exception ends the loop at the current item, and the paths already copied
                    // stay in the list.
                    e.fillInStackTrace();
                    return Boolean.FALSE;
                }
            }
            // Mirrors mode 0 for a MediaGalleryFragment, using copyToGallery, SetTextRunnable2
            // with code 1 and MoveProgressRunnable with code 3.
            case 1: {
                MediaGalleryFragment mediaGalleryFragment = (MediaGalleryFragment) this.context;
                ArrayList items = (ArrayList) this.files;
                ArrayList copiedPaths = (ArrayList) this.copied;
                try {
                    int i = 0;
                    while (i < items.size()) {
                        mediaGalleryFragment.getActivity().runOnUiThread(new SetTextRunnable2((DialogProgressBinding) this.progress, items, i, 1));
                        File source = new File(((MediaItem) items.get(i)).path);
                        if (source.exists()) {
                            String name = source.getName();
                            File target = new File(((File) this.folder).getPath() + File.separator + name);
                            if (target.exists()) {
                                // The name is taken, so the copy gets a timestamp suffix
                                int dot = name.lastIndexOf('.');
                                String baseName = dot > 0 ? name.substring(0, dot) : name;
                                String extension = dot > 0 ? name.substring(dot) : "";
                                String newName = baseName + "_" + System.currentTimeMillis() + extension;
                                File renamed = new File(((File) this.folder).getPath() + "/" + baseName + "_" + System.currentTimeMillis() + extension);
                                if (Build.VERSION.SDK_INT > 29) {
                                    String savedPath = mediaGalleryFragment.copyToGallery(source.getPath(), newName, (File) this.folder, mediaGalleryFragment.getActivity());
                                    if (savedPath != null) {
                                        copiedPaths.add(savedPath);
                                    }
                                } else if (FileUtils.copyFile(source, renamed, mediaGalleryFragment.getActivity())) {
                                    copiedPaths.add(renamed.getPath());
                                }
                            } else if (Build.VERSION.SDK_INT > 29) {
                                String savedPath = mediaGalleryFragment.copyToGallery(source.getPath(), name.split("\\.")[0], (File) this.folder, mediaGalleryFragment.getActivity());
                                if (savedPath != null) {
                                    copiedPaths.add(savedPath);
                                }
                            } else if (FileUtils.copyFile(source, target, mediaGalleryFragment.getActivity())) {
                                copiedPaths.add(target.getPath());
                            }
                            mediaGalleryFragment.getActivity().runOnUiThread(new MoveProgressRunnable(mediaGalleryFragment, (DialogProgressBinding) this.progress, copiedPaths, 3));
                        }
                        i++;
                    }
                    return Boolean.FALSE;
                } catch (Exception e) {
                    e.fillInStackTrace();
                    return Boolean.FALSE;
                }
            }
            // Mirrors mode 0 for a MediaListFragment, using copyToGallery, SetTextRunnable2 with
            // code 2 and ProgressRunnable with code 5.
            case 2: {
                MediaListFragment mediaListFragment = (MediaListFragment) this.context;
                ArrayList items = (ArrayList) this.files;
                ArrayList copiedPaths = (ArrayList) this.copied;
                try {
                    int i = 0;
                    while (i < items.size()) {
                        // requireActivity() throws IllegalStateException when the fragment is
                        // detached. Because the call is inside the try, that ends the copy and
                        // call() returns FALSE.
                        mediaListFragment.requireActivity().runOnUiThread(new SetTextRunnable2((DialogProgressBinding) this.progress, items, i, 2));
                        File source = new File(((MediaItem) items.get(i)).path);
                        if (source.exists()) {
                            String name = source.getName();
                            File target = new File(((File) this.folder).getPath() + File.separator + name);
                            if (target.exists()) {
                                // The name is taken, so the copy gets a timestamp suffix
                                int dot = name.lastIndexOf('.');
                                String baseName = dot > 0 ? name.substring(0, dot) : name;
                                String extension = dot > 0 ? name.substring(dot) : "";
                                String newName = baseName + "_" + System.currentTimeMillis() + extension;
                                File renamed = new File(((File) this.folder).getPath() + "/" + baseName + "_" + System.currentTimeMillis() + extension);
                                if (Build.VERSION.SDK_INT > 29) {
                                    String savedPath = mediaListFragment.copyToGallery(source.getPath(), newName, (File) this.folder, mediaListFragment.getActivity());
                                    if (savedPath != null) {
                                        copiedPaths.add(savedPath);
                                    }
                                } else if (FileUtils.copyFile(source, renamed, mediaListFragment.getActivity())) {
                                    copiedPaths.add(renamed.getPath());
                                }
                            } else if (Build.VERSION.SDK_INT > 29) {
                                String savedPath = mediaListFragment.copyToGallery(source.getPath(), name.split("\\.")[0], (File) this.folder, mediaListFragment.getActivity());
                                if (savedPath != null) {
                                    copiedPaths.add(savedPath);
                                }
                            } else if (FileUtils.copyFile(source, target, mediaListFragment.getActivity())) {
                                copiedPaths.add(target.getPath());
                            }
                            mediaListFragment.requireActivity().runOnUiThread(new ProgressRunnable(mediaListFragment, (DialogProgressBinding) this.progress, copiedPaths, 5));
                        }
                        i++;
                    }
                    return Boolean.FALSE;
                } catch (Exception e) {
                    e.fillInStackTrace();
                    return Boolean.FALSE;
                }
            }
            default: {
                // The fields are cast back to the types the messaging constructor stored; a
                // copy-mode fragment arriving here would fail this cast.
                Context context = (Context) this.context;
                ScheduledThreadPoolExecutor executor = (ScheduledThreadPoolExecutor) this.files;
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.copied;
                IdConfig idConfig = (IdConfig) this.progress;
                IdScheduler idScheduler = (IdScheduler) this.folder;
                InstanceIdStore store;
                // One store per process, held behind a weak reference
                synchronized (InstanceIdStore.class) {
                    Reference reference = InstanceIdStore.instanceRef;
                    // A cleared weak reference yields null, so a store that was garbage-collected
                    // is rebuilt here.
                    store = reference != null ? (InstanceIdStore) reference.get() : null;
                    if (store == null) {
                        // The same preferences object backs both the store and its storage field.
                        SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
                        store = new InstanceIdStore(sharedPreferences, executor);
                        synchronized (store) {
                            // storage is assigned while holding the store's own lock, so code that
                            // reads it under that lock sees the assigned value.
                            store.storage = AddPhotoDialogBinding.fromPreferences(sharedPreferences, executor);
                        }
                        // The reference is published only after storage is set, still under the
                        // class lock, so no caller of this branch gets a store whose storage is
                        // unset.
                        InstanceIdStore.instanceRef = new WeakReference(store);
                    }
                }
                // Unlike the copy modes, this branch returns a newly built object rather than
                // Boolean.FALSE.
                return new com.google.firebase.messaging.a_2(firebaseMessaging, idConfig, store, idScheduler, context, executor);
            }
        }
    }
}
