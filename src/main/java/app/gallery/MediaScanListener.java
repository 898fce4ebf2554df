/*
 * Reacts to each finished media scan by recording one file's path in a list and posting a
 * BackgroundTaskRunnable to the UI thread, which updates the progress dialog. kind selects the
 * fragment class: 0 PhotoGalleryFragment, 1 MediaGalleryFragment and any other value
 * MediaListFragment. It is passed on as 0, 1 or 2, so the runnable casts the fragment the same
 * way.
 */
package app.gallery;

import android.app.Activity;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;

import binding.DialogProgressBinding;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final int kind;
    public final androidx.fragment.app.Fragment fragment;
    /**
     * Path list handed to the runnable; its size becomes the progress value.
     */
    public final ArrayList items;
    public final File file;
    public final DialogProgressBinding fileList;

    public MediaScanListener(int i, androidx.fragment.app.Fragment photoGalleryFragment, DialogProgressBinding dialogProgressBinding, File file, ArrayList arrayList) {
        this.kind = i;
        this.fragment = photoGalleryFragment;
        this.items = arrayList;
        this.file = file;
        this.fileList = dialogProgressBinding;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        switch (this.kind) {
            case 0:
                ArrayList arrayList = this.items;
                try {
                    // The path added is that of the file given at construction. It is added before
                    // the activity is looked up, so it stays in the list even when posting fails.
                    arrayList.add(this.file.getPath());
                    Activity p1 = ((PhotoGalleryFragment) this.fragment).getActivity();
                    DialogProgressBinding dialogProgressBinding = this.fileList;
                    p1.runOnUiThread(new BackgroundTaskRunnable(this, dialogProgressBinding, arrayList, 0));
                    return;
                } catch (NullPointerException unused) {
                    return;
                }
            case 1:
                ArrayList arrayList2 = this.items;
                try {
                    arrayList2.add(this.file.getPath());
                    Activity p12 = ((MediaGalleryFragment) this.fragment).getActivity();
                    DialogProgressBinding dialogProgressBinding2 = this.fileList;
                    p12.runOnUiThread(new BackgroundTaskRunnable(this, dialogProgressBinding2, arrayList2, 1));
                    return;
                } catch (NullPointerException unused2) {
                    return;
                }
            default:
                ArrayList arrayList3 = this.items;
                try {
                    arrayList3.add(this.file.getPath());
                    Activity activity = ((MediaListFragment) this.fragment).getActivity();
                    DialogProgressBinding dialogProgressBinding3 = this.fileList;
                    activity.runOnUiThread(new BackgroundTaskRunnable(this, dialogProgressBinding3, arrayList3, 2));
                    return;
                } catch (NullPointerException unused3) {
                    return;
                }
        }
    }
}
