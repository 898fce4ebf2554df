/*
 * Acts on a destination path chosen for the selected items, and separately forwards a delete
 * result to the UI thread. For "copy" it shows a progress dialog and runs MoveFilesCallable, which
 * copies the files. For "move" above API level 29 it opens a confirmation dialog; on older levels
 * it shows a progress dialog and runs CopyFilesCallable, which moves them. The progress task, the
 * callable and the result callbacks share the same path lists. Which object extra holds, the
 * action string or a Dialog, depends on the constructor.
 */
package com.calvonix.privatephoto.Activities;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.calvonix.privatephoto.R;

import binding.DialogProgressBinding;
import callbacks.PathCallback;
import databinding.MoveVersion11DialogBinding;
import app.core.DialogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

public final class FileOperationCallback implements mh.a_2, PathCallback {

    public final int mode;

    public final Folder_Image_activity activity;

    public final Object extra;

    public final ArrayList items;

    /**
     * Sets mode 2 and stores the action string in extra; actions other than "copy" and "move" do
     * nothing in onPathSelected.
     */
    public FileOperationCallback(Folder_Image_activity activity, String action, ArrayList items) {
        this.mode = 2;
        this.activity = activity;
        this.extra = action;
        this.items = items;
    }

    @Override
    public void onPathSelected(String path) {
        Folder_Image_activity activity = this.activity;
        String action = (String) this.extra;
        ArrayList items = this.items;
        if (action.equals("copy")) {
            File file = new File(path);
            ArrayList copiedPaths = new ArrayList<>();
            Dialog dialog = new Dialog(activity, R.style.WideDialog_Style);
            DialogProgressBinding binding = DialogProgressBinding.inflate(activity.getLayoutInflater());
            // Feature 1 is Window.FEATURE_NO_TITLE, requested before the dialog gets its content.
            dialog.requestWindowFeature(1);
            dialog.setCancelable(false);
            DialogUtils.attachView(dialog, (CardView) binding.rootCard, false);
            ((ProgressBar) binding.progressBar).setMax(activity.selectedCount);
            // The bar's maximum, set just above, is the selection count, so the bar fills as the
            // shared list grows to that size; posting this before show makes the dialog start at
            // "0/count" under the copying title.
            activity.runOnUiThread(new ProgressUpdateTask(activity, binding, copiedPaths, 3));
            ((TextView) binding.cancelText).setOnClickListener(new DismissDialogClickListener(dialog, 3));
            dialog.show();
            MoveFilesCallable task = new MoveFilesCallable(activity, items, binding, file, copiedPaths);
            new rh.d(task).f(wh.f_2.a)
                    .a(new CopyResultCallback(activity, dialog, copiedPaths, file, 0))
                    .d(new CopyResultCallback(activity, dialog, copiedPaths, file, 1));
        } else if (action.equals("move")) {
            File file = new File(path);
            // Above API level 29 the move waits for confirmation in a second dialog, and
            // destinationFolder keeps the chosen folder on the activity.
            if (Build.VERSION.SDK_INT > 29) {
                activity.destinationFolder = new File(file.getAbsolutePath());
                Dialog dialog = new Dialog(activity, R.style.WideDialog_Style);
                dialog.requestWindowFeature(1);
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                MoveVersion11DialogBinding moveBinding = MoveVersion11DialogBinding.inflate(activity.getLayoutInflater());
                dialog.setContentView(moveBinding.v);
                Window window = dialog.getWindow();
                Objects.requireNonNull(window);
                window.setBackgroundDrawable(new ColorDrawable(0));
                // Gravity 17 is Gravity.CENTER, and the ColorDrawable(0) set above is transparent.
                dialog.getWindow().setGravity(17);
                dialog.show();
                moveBinding.cancelButton.setOnClickListener(new DismissDialogClickListener(dialog, 4));
                moveBinding.moveButton.setOnClickListener(new ConfirmTransferClickListener(activity, file, items, dialog));
            } else {
                ArrayList movedPaths = new ArrayList<>();
                ArrayList sourcePaths = new ArrayList<>();
                Dialog dialog = new Dialog(activity, R.style.WideDialog_Style);
                dialog.requestWindowFeature(1);
                dialog.setCancelable(false);
                DialogProgressBinding binding = DialogProgressBinding.inflate(activity.getLayoutInflater());
                dialog.requestWindowFeature(1);
                DialogUtils.attachView(dialog, (CardView) binding.rootCard, false);
                ((ProgressBar) binding.progressBar).setMax(activity.selectedCount);
                activity.runOnUiThread(new ProgressUpdateTask(activity, binding, movedPaths, 2));
                ((TextView) binding.cancelText).setOnClickListener(new DismissDialogClickListener(dialog, 2));
                dialog.show();
                CopyFilesCallable task = new CopyFilesCallable(activity, items, file, movedPaths, sourcePaths, binding);
                // Argument order picks the TransferResultCallback mode. The first callback is mode
                // 0, which also removes the source paths from the activity, and the second is mode
                // 1. Both end up announcing CopyJob(movedPaths, folder path, sourcePaths).
                new rh.d(task).f(wh.f_2.a)
                        .a(new TransferResultCallback(activity, dialog, sourcePaths, movedPaths, file))
                        .d(new TransferResultCallback(activity, dialog, movedPaths, file, sourcePaths));
            }
        }
    }

    @Override
    public void b(Object o) {
        Object extra = this.extra;
        ArrayList items = this.items;
        Folder_Image_activity activity = this.activity;
        // Mode 0 posts DeleteCompleteTask in mode 0 and any other mode posts mode 1; extra must
        // then hold the Dialog from the four-argument constructor.
        switch (mode) {
            case 0:
                activity.runOnUiThread(new DeleteCompleteTask(activity, items, (Dialog) extra, 0));
                return;
            default:
                activity.runOnUiThread(new DeleteCompleteTask(activity, items, (Dialog) extra, 1));
                return;
        }
    }

    public FileOperationCallback(Folder_Image_activity activity, ArrayList items, Dialog dialog, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.items = items;
        this.extra = dialog;
    }
}
