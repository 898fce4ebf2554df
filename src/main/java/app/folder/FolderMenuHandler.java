/*
 * Handles item taps from the image-select popup that FolderClickListener kind 0 opens. It is also
 * typed as an activity-result callback and a completion listener. The move-to-private item pushes
 * a "MediaVault" MediaAddedEvent. Add photo opens a copy, move or cancel dialog whose choices go
 * to FolderDialogClickListener kinds 2 and 3 and to DismissClickListener. Move pushes a "move"
 * event carrying the current folders. Select flips the activity's loading flag and pushes the new
 * value.
 */
package app.folder;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.MenuItem;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResult;

import app.gallery.FolderFragment;
import app.media3.MultiHost;

import model.EventType;

import com.calvonix.privatephoto.Home.FolderActivity;
import com.calvonix.privatephoto.R;

import app.menu.MenuItemClickHandler;

import model.MediaAddedEvent;

import androidx.activity.result.ActivityResultCallback;

import app.listeners.CompletionListener;

import java.util.ArrayList;
import java.util.Objects;

public final class FolderMenuHandler implements ActivityResultCallback, CompletionListener, MenuItemClickHandler {
    public final FolderActivity activity;

    public FolderMenuHandler(FolderActivity folderActivity) {
        this.activity = folderActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // The argument must be an ActivityResult, otherwise the cast throws ClassCastException.
        ActivityResult activityResult = (ActivityResult) obj;
        String[] strArr = FolderActivity.storagePermissions;
        FolderActivity folderActivity = this.activity;
        folderActivity.getClass();
        int resultCode = activityResult.getResultCode();
    }

    @Override
    public final void onComplete(Object obj) {
        // The argument must be an EventType, otherwise the cast throws ClassCastException.
        EventType eventType = (EventType) obj;
        String[] strArr = FolderActivity.storagePermissions;
        FolderActivity folderActivity = this.activity;
        folderActivity.getClass();
    }

    @Override
    public final void onMenuItemClick(MenuItem menuItem) {
        String[] strArr = FolderActivity.storagePermissions;
        FolderActivity folderActivity2 = this.activity;
        folderActivity2.getClass();
        // Each check compares the item id. The first match wins, and ids not listed here do
        // nothing.
        if (menuItem.getItemId() == R.id.galleryNavMovePrivate) {
            MultiHost.getInstance().push(new MediaAddedEvent(1, "MediaVault"));
            return;
        }
        if (menuItem.getItemId() == R.id.addphoto) {
            Dialog dialog = new Dialog(folderActivity2, R.style.WideDialog_Style);
            dialog.requestWindowFeature(1);
            dialog.setCancelable(true);
            dialog.setContentView(R.layout.dialog_adding_photo);
            dialog.setCanceledOnTouchOutside(true);
            Window window = dialog.getWindow();
            // This throws NullPointerException if the dialog has no window, before any background
            // is set.
            Objects.requireNonNull(window);
            // ColorDrawable(0) is fully transparent, so only the layout's own background shows.
            window.setBackgroundDrawable(new ColorDrawable(0));
            LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.textmovecopyfile);
            LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.textmovefile);
            LinearLayout linearLayout3 = (LinearLayout) dialog.findViewById(R.id.cancleadding);
            // Kind 2 copies and kind 3 moves. Each is given this dialog so it can dismiss it after
            // pushing its event.
            linearLayout.setOnClickListener(new FolderDialogClickListener(folderActivity2, dialog, 2));
            linearLayout2.setOnClickListener(new FolderDialogClickListener(folderActivity2, dialog, 3));
            linearLayout3.setOnClickListener(new DismissClickListener(dialog, 1));
            dialog.show();
        } else {
            if (menuItem.getItemId() == R.id.galleryNavMove) {
                // The list stays empty when the activity has no folder fragment, and the move
                // event is still pushed.
                ArrayList arrayList = new ArrayList();
                FolderFragment folderFragment = folderActivity2.folderFragment;
                if (folderFragment != null) {
                    arrayList.addAll(folderFragment.allFolders);
                }
                MultiHost.getInstance().push(new MediaAddedEvent(1, "move", arrayList));
                return;
            }
            if (menuItem.getItemId() == R.id.galleryNavSelect) {
                // Toggle the select-all state and announce it.
                if (folderActivity2.loading) {
                    folderActivity2.loading = false;
                } else {
                    folderActivity2.loading = true;
                }
                // The event carries the new boolean. FolderClickListener reads the same loading
                // field to title the popup item select all or deselect all the next time it opens.
                MultiHost.getInstance().push(new MediaAddedEvent(1, folderActivity2.loading));
            }
        }
    }
}
