/*
 * Gets the result of a move for MediaGalleryFragment and passes the UI work to MoveSuccessTask on
 * the UI thread. The dialog, selected items, target file and moved list are passed on unchanged.
 * Mode 0 takes the argument as a Throwable and posts MoveSuccessTask mode 0, the failure toast.
 * Any other mode takes it as a Boolean and posts mode 1, the success toast.
 */
package app.gallery;

import android.app.Dialog;

import java.io.File;
import java.util.ArrayList;

import mh.a_2;

public final class FileOpCallback implements a_2 {
    public final int mode;
    public final MediaGalleryFragment fragment;
    public final Dialog dialog;
    public final ArrayList selectedItems;
    public final File targetFile;
    public final ArrayList movedItems;

    @Override
    public final void b(Object obj) {
        switch (this.mode) {
            case 0:
                Throwable err = (Throwable) obj;
                MediaGalleryFragment fragment = this.fragment;
                // getActivity returns null once the fragment is detached, so a callback that
                // arrives late is dropped instead of being posted.
                if (fragment.isAdded() && fragment.getActivity() != null) {
                    fragment.getActivity().runOnUiThread(new MoveSuccessTask(fragment, this.dialog, this.selectedItems, this.targetFile, this.movedItems, 0));
                }
                return;
            default:
                Boolean result = (Boolean) obj;
                MediaGalleryFragment fragment2 = this.fragment;
                if (fragment2.isAdded() && fragment2.getActivity() != null) {
                    fragment2.getActivity().runOnUiThread(new MoveSuccessTask(fragment2, this.dialog, this.selectedItems, this.targetFile, this.movedItems, 1));
                }
                return;
        }
    }

    public FileOpCallback(MediaGalleryFragment fragment, Dialog dialog, ArrayList selectedItems, File targetFile, ArrayList movedItems, int i) {
        this.mode = i;
        this.fragment = fragment;
        this.dialog = dialog;
        this.selectedItems = selectedItems;
        this.targetFile = targetFile;
        this.movedItems = movedItems;
    }
}
