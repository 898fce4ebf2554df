/*
 * Handles the videos screen's menu items and three callbacks from its activity. Most menu items
 * push a MediaAddedEvent to the MultiHost singleton, each carrying the view pager's current page
 * index. The add-photo item instead opens a copy/move chooser whose rows are CopyMoveClickListener
 * instances. onPath opens an album-name dialog wired to CreateAlbumClickListener, onResult starts
 * a media scan when the result is OK, and onComplete only inspects the media fragment's list. The
 * activity's hasItems flag is the state shared with the select item, which flips it on each tap.
 */
package app.folder;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.view.MenuItem;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;

import app.callbacks.PathCallback;
import model.MediaAddedEvent;
import model.MediaItem;
import app.gallery.FolderFragment;
import app.gallery.MediaListFragment;
import app.listeners.CompletionListener;
import app.media3.MultiHost;
import app.menu.MenuItemClickHandler;
import app.results.ResultHandler;
import model.EventType;
import app.media.DialogHelper;
import com.calvonix.privatephoto.Home.AllVideosActivity;
import com.calvonix.privatephoto.R;
import ui.binding.AllVideosBinding;
import ui.layout.AddPhotoDialogBinding;

import java.util.ArrayList;
import java.util.Objects;

public final class AllVideosMenuHandler implements MenuItemClickHandler,
        PathCallback, CompletionListener, ResultHandler {
    /**
     * Every method reads its views, fragments and flags through this activity.
     */
    public final AllVideosActivity activity;

    public AllVideosMenuHandler(AllVideosActivity activity) {
        this.activity = activity;
    }

    /**
     * The argument is both the dialog title and the parent directory under which
     * CreateAlbumClickListener, in mode 0, later creates the album folder.
     */
    @Override
    public void onPath(String cameraPicturePath) {
        String[] storagePermissions = AllVideosActivity.storagePermissions;
        AllVideosActivity activity = this.activity;
        Dialog dialog = new Dialog(activity, R.style.WideDialog_Style);
        // Feature id 1 is Window.FEATURE_NO_TITLE, so the dialog has no system title bar.
        dialog.requestWindowFeature(1);
        dialog.setCancelable(true);
        AddPhotoDialogBinding binding = AddPhotoDialogBinding.inflate(activity.getLayoutInflater());
        dialog.setContentView((LinearLayout) binding.root);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        // Fails fast on a missing window instead of passing null into DialogHelper.
        Objects.requireNonNull(window);
        DialogHelper.applyColor(0, window);
        ((TextView) binding.title).setText(cameraPicturePath);

        // Decoded once on the UI thread and handed on; SaveBitmapRunnable later writes this bitmap
        // as the new album's cover file.
        Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_launcher);

        ((TextView) binding.confirmButton).setOnClickListener(new CreateAlbumClickListener(activity, binding, cameraPicturePath, dialog, bitmap, 0));
        ((TextView) binding.cancelButton).setOnClickListener(new DismissClickListener(dialog, 3));
        dialog.show();
    }

    @Override
    public void onResult(Object data) {
        ActivityResult result = (ActivityResult) data;
        String[] storagePermissions = AllVideosActivity.storagePermissions;
        AllVideosActivity activity = this.activity;
        // Result code -1 equals Activity.RESULT_OK; a cancelled or failed result does nothing.
        // MediaScanCompletedListener mode 0 turns the scanned path into a CopyJob.
        if (result.getResultCode() == -1) {
            MediaScannerConnection.scanFile(activity, new String[]{null}, null, new MediaScanCompletedListener(activity, 0));
        }
    }

    @Override
    public void onComplete(Object data) {
        boolean hasItems;
        // The event argument is cast but not read further; the method only looks at the media
        // fragment's display list.
        EventType obj = (EventType) data;
        AllVideosActivity activity = this.activity;
        MediaListFragment mediaListFragment = activity.mediaFragment;
        if (mediaListFragment != null) {
            if (mediaListFragment.displayItems != null && !activity.mediaFragment.displayItems.isEmpty()) {
                try {
                    // Index 1 is the second entry, so a one-element list throws
                    // IndexOutOfBoundsException, which the catch below absorbs.
                    hasItems = activity.mediaFragment.displayItems.get(1) instanceof MediaItem;
                } catch (Exception e) {
                    e.fillInStackTrace();
                }
            }
        }
    }

    @Override
    public void onMenuItemClick(MenuItem item) {
        String[] storagePermissions = AllVideosActivity.storagePermissions;
        AllVideosActivity activity = this.activity;
        // The event carries only the current page index and a string tag.
        if (item.getItemId() == R.id.galleryNavMovePrivate) {
            int currentItem = ((AllVideosBinding) activity.binding.viewBinding).viewPager.getCurrentItem();
            MultiHost.getInstance().push(new MediaAddedEvent(currentItem, "MediaVault"));
        } else if (item.getItemId() == R.id.addphoto) {
            // Copy and move are CopyMoveClickListener indexes 0 and 1; each pushes an event with
            // the folder list and then dismisses this dialog.
            Dialog dialog = new Dialog(activity, R.style.WideDialog_Style);
            dialog.requestWindowFeature(1);
            dialog.setCancelable(true);
            dialog.setContentView(R.layout.dialog_adding_photo);
            dialog.setCanceledOnTouchOutside(true);
            Objects.requireNonNull(dialog.getWindow());
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            LinearLayout copyfile = (LinearLayout) dialog.findViewById(R.id.textmovecopyfile);
            LinearLayout movefile = (LinearLayout) dialog.findViewById(R.id.textmovefile);
            LinearLayout cancel = (LinearLayout) dialog.findViewById(R.id.cancleadding);

            copyfile.setOnClickListener(new CopyMoveClickListener(activity, dialog, 0));
            movefile.setOnClickListener(new CopyMoveClickListener(activity, dialog, 1));
            cancel.setOnClickListener(new DismissClickListener(dialog, 0));
            dialog.show();

        } else if (item.getItemId() == R.id.galleryNavMove) {
            int currentItem = ((AllVideosBinding) activity.binding.viewBinding).viewPager.getCurrentItem();
            // Without a folder fragment the move event still goes out, carrying an empty list.
            ArrayList allfolders = new ArrayList<String>();
            FolderFragment folderFragment = activity.mediaHelper;
            if (folderFragment != null) {
                allfolders.addAll(folderFragment.allFolders);
            }
            MultiHost.getInstance().push(new MediaAddedEvent(currentItem, "move", allfolders));
        } else if (item.getItemId() == R.id.galleryNavSelect) {
            // Flips the activity-wide selection flag, e.g. false becomes true, and the new value
            // is pushed together with the current page index.
            if (activity.hasItems) {
                activity.hasItems = false;
            } else {
                activity.hasItems = true;
            }
            int currentItem = ((AllVideosBinding) activity.binding.viewBinding).viewPager.getCurrentItem();
            MultiHost.getInstance().push(new MediaAddedEvent(currentItem, activity.hasItems));
        }
    }
}
