/*
 * Click action for a row of a chooser or popup dialog. Index 0 pushes a "copy" MediaAddedEvent and
 * index 1 a "move" event, each with the current pager page and a fresh list holding the folder
 * fragment's folder names. Any other index opens the activity's settings dialog. Every branch ends
 * by dismissing the dialog passed in.
 */
package app.folder;

import android.app.Dialog;
import android.view.View;

import com.calvonix.privatephoto.Home.AllVideosActivity;

import model.MediaAddedEvent;
import app.gallery.FolderFragment;
import app.media3.MultiHost;
import ui.binding.AllVideosBinding;

import java.util.ArrayList;

public final class CopyMoveClickListener implements View.OnClickListener {
    /**
     * 0 means copy, 1 means move, and any other value, such as the 2 passed by
     * ToolbarClickListener, means settings.
     */
    public final int index;
    public final Dialog dialog;
    public final AllVideosActivity activity;

    public CopyMoveClickListener(AllVideosActivity activity, Dialog dialog, int i) {
        this.index = i;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        AllVideosActivity activity = this.activity;
        switch (index) {
            case 0:
                int currentItem = ((AllVideosBinding) activity.binding.viewBinding).viewPager.getCurrentItem();
                ArrayList<String> temp = new ArrayList<>();
                FolderFragment folderFragment = activity.mediaHelper;
                if (folderFragment != null) {
                    // With no folder fragment the event still goes out, with an empty list.
                    temp.addAll(folderFragment.allFolders);
                }
                MultiHost.getInstance().push(new MediaAddedEvent(currentItem, "copy", temp));
                dialog.dismiss();
                break;
            case 1:
                int currentItem2 = ((AllVideosBinding) activity.binding.viewBinding).viewPager.getCurrentItem();
                ArrayList<String> temp2 = new ArrayList<>();
                FolderFragment folderFragment2 = activity.mediaHelper;
                if (folderFragment2 != null) {
                    temp2.addAll(folderFragment2.allFolders);
                }
                MultiHost.getInstance().push(new MediaAddedEvent(currentItem2, "move", temp2));

                dialog.dismiss();
                break;
            default:
                String[] storagePermissions = AllVideosActivity.storagePermissions;
                activity.showSettingsDialog();
                // Dismisses only the dialog that held this row; the settings dialog stays open.
                dialog.dismiss();
                break;
        }
    }
}
