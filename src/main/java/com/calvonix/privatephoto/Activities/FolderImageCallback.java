/*
 * Gathers several callbacks for the folder image screen in one object, each of which works on
 * Folder_Image_activity. onError posts a FolderImageTask to the UI thread. onResult applies a
 * delete event by removing the listed paths from the activity and, if the folder is then empty,
 * deleting its directory and rescanning that path. onDone hands completion to the activity.
 * onMenuItemClick serves the selection popup's lock, add, copy and select-all items. All of them
 * read or change state held by the activity, such as displayItems, allSelected, selectedCount and
 * folder.path.
 */
package com.calvonix.privatephoto.Activities;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.calvonix.privatephoto.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

import ads.AdManager;
import app.ui.ViewDelegate;
import callbacks.CompletionListener;
import events.EventListener;
import app.gallery.ui.FolderImageTask;
import app.folder.DismissClickListener;
import model.DeleteEvent;
import model.DeleteEvent2;
import model.MediaItem;
import callback.ResultCallback;

public final class FolderImageCallback implements CompletionListener, ResultCallback, PopupMenu.OnMenuItemClickListener, EventListener {
    /**
     * Only onError and onResult read mode. In onResult, 0 expects a DeleteEvent2 and any other
     * value expects a DeleteEvent.
     */
    public final int mode;
    public final Folder_Image_activity activity;

    public FolderImageCallback(Folder_Image_activity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onError(Object error) {
        // Both branches post FolderImageTask with mode 0, so the outcome is the same whatever mode
        // holds.
        switch (this.mode) {
            case 2:
                activity.runOnUiThread(new FolderImageTask(activity, 0));
                return;
            default:
                activity.runOnUiThread(new FolderImageTask(activity, 0));
                return;
        }
    }

    @Override
    public void onResult(Object result) {
        switch (this.mode) {
            case 0:
                // Mode 0 casts the result to DeleteEvent2, so a result of any other type throws
                // ClassCastException here.
                DeleteEvent2 deleteEvent2 = (DeleteEvent2) result;
                // A status of 0 skips the update entirely. Any other status removes the listed
                // paths, provided the list is non-null and non-empty.
                if (deleteEvent2.status != 0) {
                    ArrayList arrayList = deleteEvent2.paths;
                    if (arrayList != null && !arrayList.isEmpty()) {
                        // removeItems and onItemsRemoved both run before the emptiness check
                        // below, so that check sees displayItems after the removal.
                        activity.removeItems(arrayList);
                        activity.onItemsRemoved(arrayList);
                        // Remove the folder once its last item is gone
                        if (activity.displayItems.isEmpty() && activity.folder.path != null) {
                            // File.delete removes a directory only if it is empty on disk, and its
                            // boolean result is ignored. The media scan of the path is requested
                            // either way.
                            new File(activity.folder.path).delete();
                            String path = activity.folder.path;
                            if (path != null) {
                                // MediaScanListener(0) returns at once on completion, so nothing
                                // follows the scan here.
                                MediaScannerConnection.scanFile(activity, new String[]{path}, null, new MediaScanListener(0));
                            }
                        }
                    }
                }
                return;
            default:
                // Other modes cast to DeleteEvent, which has no status check. A non-empty paths
                // list alone is enough to apply the removal and the empty-folder cleanup.
                DeleteEvent deleteEvent = (DeleteEvent) result;
                ArrayList items = deleteEvent.paths;
                if (items != null && !items.isEmpty()) {
                    ArrayList arrayList2 = deleteEvent.paths;
                    activity.removeItems(arrayList2);
                    activity.onItemsRemoved(arrayList2);
                    if (activity.displayItems.isEmpty() && activity.folder.path != null) {
                        new File(activity.folder.path).delete();
                        String path = activity.folder.path;
                        if (path != null) {
                            MediaScannerConnection.scanFile(activity, new String[]{path}, null, new MediaScanListener(0));
                        }
                    }
                }
                return;
        }
    }

    @Override
    public void onDone() {
        activity.onActionFinished();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Every branch ends by returning true, so each click is reported as handled, including
        // item ids that match no branch.
        if (item.getItemId() == R.id.galleryNavMovePrivate) {
            // Without a vault passcode the user is sent to set one (after the interstitial) instead
            // of seeing the confirmation.
            if (activity.preferences.isPasscodeSet()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle(R.string.are_txt_you_sure_want_to_lock_this_string);
                builder.setMessage(R.string.lock_txt_msg_string);
                builder.setCancelable(false);
                builder.setPositiveButton(R.string.action_txt_lock_string, new LockConfirmListener(activity));
                builder.setNegativeButton(activity.getString(R.string.action_txt_cancel_string), new LockCancelListener());
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
                // The buttons are colored after show(), once the dialog exists. -2 is
                // AlertDialog's negative (cancel) button and -1 its positive (lock) button.
                alertDialog.getButton(-2).setTextColor(ContextCompat.getColor(activity, R.color.gray_color));
                alertDialog.getButton(-1).setTextColor(ContextCompat.getColor(activity, R.color.color_app_color));
            } else {
                AdManager.showInterstitial(activity, new ViewDelegate(5, activity));
            }
        } else if (item.getItemId() == R.id.addphoto) {
            Dialog dialog = new Dialog(activity, R.style.WideDialog_Style);
            // Feature id 1 is Window.FEATURE_NO_TITLE, which must be requested before
            // setContentView.
            dialog.requestWindowFeature(1);
            dialog.setCancelable(true);
            dialog.setContentView(R.layout.dialog_adding_photo);
            dialog.setCanceledOnTouchOutside(true);
            Window window = dialog.getWindow();
            Objects.requireNonNull(window);
            // A ColorDrawable of color 0 is fully transparent, so the default window background
            // does not show around the layout.
            window.setBackgroundDrawable(new ColorDrawable(0));
            View copyView = (LinearLayout) dialog.findViewById(R.id.textmovecopyfile);
            View moveView = (LinearLayout) dialog.findViewById(R.id.textmovefile);
            View cancelView = (LinearLayout) dialog.findViewById(R.id.cancleadding);
            // Mode 0 copies and mode 1 moves. Each dismisses the dialog only when transferFiles
            // returns without throwing; on a failure it shows a toast and leaves the dialog open.
            copyView.setOnClickListener(new CopyMoveClickListener(activity, dialog, 0));
            moveView.setOnClickListener(new CopyMoveClickListener(activity, dialog, 1));
            cancelView.setOnClickListener(new DismissClickListener(dialog, 7));
            dialog.show();
        } else if (item.getItemId() == R.id.galleryNavCopy) {
            // An exception while opening the transfer is caught and reported to the user with a
            // toast.
            try {
                activity.transferFiles("copy");
            } catch (Exception e) {
                Toast.makeText(activity, R.string.txt_copy_failed_string, Toast.LENGTH_SHORT).show();
            }
        } else if (item.getItemId() == R.id.galleryNavSelect) {
            // The flag is flipped first. If not everything was selected, every MediaItem is marked
            // and counted; otherwise deselectAll clears the selection.
            boolean wasAllSelected = activity.allSelected;
            activity.allSelected = !wasAllSelected;
            if (!wasAllSelected) {
                long totalSize = 0L;
                int count = 0;
                // Entries that are null or not MediaItem are skipped and add nothing. For example,
                // MediaItems of 100, 200 and 300 bytes give count 3 and totalSize 600.
                for (int i = 0; i < activity.displayItems.size(); i++) {
                    if (activity.displayItems.get(i) != null && (activity.displayItems.get(i) instanceof MediaItem)) {
                        MediaItem mediaItem = (MediaItem) activity.displayItems.get(i);
                        count++;
                        totalSize += mediaItem.size;
                        mediaItem.selected = true;
                    }
                }
                RecyclerView.Adapter adapter = activity.adapter;
                if (adapter != null) {
                    // notifyDataSetChanged redraws every row so the new checked state shows. A
                    // null adapter only skips the redraw.
                    adapter.notifyDataSetChanged();
                }
                // The bar and selectedCount get the same count, taken from the loop above.
                activity.updateSelectionBar(count, totalSize, true);
                activity.selectedCount = count;
                // Returning here keeps deselectAll for the case where everything was already
                // selected.
                return true;
            }
            activity.deselectAll();
        }
        return true;
    }
}
