package app.gallery;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.calvonix.privatephoto.R;

import java.io.File;
import java.util.ArrayList;

import binding.DialogProgressBinding;
import callbacks.PathCallback;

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
        boolean move = "move".equalsIgnoreCase(action);
        ArrayList donePaths = new ArrayList<>();
        ArrayList sourcePaths = new ArrayList<>();
        activity.runOnUiThread(kind == 0 ? new CopyProgressRunnable((PhotoGalleryFragment) fragment, binding, donePaths, move ? 2 : 1)
                : kind == 1 ? new MoveProgressRunnable((MediaGalleryFragment) fragment, binding, donePaths, move ? 2 : 0)
                : new ProgressRunnable((MediaListFragment) fragment, binding, donePaths, move ? 2 : 3));
        dialog.show();
        java.util.concurrent.Callable task = move
                ? new BackupTask(fragment, items, folder, donePaths, sourcePaths, binding, kind)
                : new CopyTask(fragment, items, binding, folder, donePaths, kind);
        new rh.d(task).f(wh.f_2.a).a(followUp(move, dialog, donePaths, folder, sourcePaths, 0))
                .d(followUp(move, dialog, donePaths, folder, sourcePaths, 1));
    }

    /** The first commit's finish for this grid and action: mode 0 takes the error, mode 1 the result. */
    private mh.a_2 followUp(boolean move, Dialog dialog, ArrayList donePaths, File folder, ArrayList sourcePaths, int mode) {
        if (kind == 0) {
            return move ? new ConfigFetchTask((PhotoGalleryFragment) fragment, dialog, donePaths, folder, sourcePaths, mode)
                    : new MoveResultCallback((PhotoGalleryFragment) fragment, dialog, donePaths, folder, mode);
        }
        if (kind == 1) {
            return move ? new FileOpCallback((MediaGalleryFragment) fragment, dialog, donePaths, folder, sourcePaths, mode)
                    : new CopyResultCallback((MediaGalleryFragment) fragment, dialog, donePaths, folder, mode);
        }
        return move ? new DialogResultCallback((MediaListFragment) fragment, dialog, donePaths, folder, sourcePaths, mode)
                : new CopyCallback((MediaListFragment) fragment, dialog, donePaths, folder, mode);
    }
}
