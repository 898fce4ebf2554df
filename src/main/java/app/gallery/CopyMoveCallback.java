package app.gallery;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.calvonix.privatephoto.R;

import java.io.File;
import java.util.ArrayList;

import app.media3.MultiHost;
import binding.DialogProgressBinding;
import callbacks.PathCallback;
import model.CopyJob;

/**
 * Copies or moves the selected grid items into the folder picked in the copy / move dialog. kind
 * is the grid: 0 the photo grid (PhotoGalleryFragment), 1 MediaGalleryFragment, 2 MediaListFragment;
 * CopyTask and BackupTask take the same kind as their mode. A progress dialog runs meanwhile;
 * afterwards a CopyJob event tells the grids and albums what changed.
 */
public final class CopyMoveCallback implements PathCallback {
    public final Fragment fragment;
    public final String action;
    public final ArrayList items;
    public final int kind;

    public CopyMoveCallback(Fragment fragment, String action, ArrayList items, int kind) {
        this.fragment = fragment;
        this.action = action;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public void onPathSelected(String path) {
        FragmentActivity activity = fragment.requireActivity();
        File folder = new File(path);
        Dialog dialog = new Dialog(activity, R.style.WideDialog_Style);
        dialog.requestWindowFeature(1);
        dialog.setCancelable(false);
        DialogProgressBinding binding = DialogProgressBinding.inflate(activity.getLayoutInflater());
        dialog.setContentView((View) binding.rootCard);
        binding.progressBar.setMax(items.size());
        dialog.show();
        ArrayList donePaths = new ArrayList<>();
        ArrayList sourcePaths = new ArrayList<>();
        java.util.concurrent.Callable task = "move".equalsIgnoreCase(action)
                ? new BackupTask(fragment, items, folder, donePaths, sourcePaths, binding, kind)
                : new CopyTask(fragment, items, binding, folder, donePaths, kind);
        new rh.d(task).f(wh.f_2.a).a(error -> finish(activity, dialog, donePaths, folder, sourcePaths))
                .d(result -> finish(activity, dialog, donePaths, folder, sourcePaths));
    }

    private static void finish(FragmentActivity activity, Dialog dialog, ArrayList donePaths, File folder, ArrayList sourcePaths) {
        activity.runOnUiThread(() -> {
            dialog.dismiss();
            MultiHost.getInstance().push(new CopyJob(donePaths, folder.getAbsolutePath(), sourcePaths));
        });
    }
}
