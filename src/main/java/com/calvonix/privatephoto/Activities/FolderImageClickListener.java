/*
 * Dispatches clicks on the folder and selection screens by mode: 0 goes back, 1 clears the
 * selection, 2 hides the selected items, 3 shares them, 4 opens the selection options menu, and
 * other values go back from Selection_Image_Activity. The activity is held as BaseActivity and
 * cast inside each branch, so a mode must be paired with the matching activity type or the cast
 * throws.
 */
package com.calvonix.privatephoto.Activities;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.calvonix.privatephoto.R;

import androidx.appcompat.widget.PopupMenu;
import model.MediaItem;

import java.io.File;
import java.util.ArrayList;

public final class FolderImageClickListener implements View.OnClickListener {
    public final int mode;
    public final BaseActivity activity;

    public FolderImageClickListener(BaseActivity activity2, int i) {
        mode = i;
        activity = activity2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                Folder_Image_activity product = (Folder_Image_activity) activity;
                product.onBackPressed();
                return;
            case 1:
                ((Folder_Image_activity) activity).deselectAll();
                return;
            case 2:
                // Android 11+ needs all-files access before hiding
                if (Build.VERSION.SDK_INT >= 30) {
                    // Without all-files access the click only starts the permission request and
                    // returns. hideSelected is not called on that click, so the user has to tap
                    // again.
                    if (!((Folder_Image_activity) activity).preferences.hasAllFilesAccess()) {
                        try {
                            ((Folder_Image_activity) activity).requestAllFilesAccess();
                            return;
                        } catch (Exception e) {
                            // A failure to open the permission request is ignored, and nothing is
                            // hidden.
                            return;
                        }
                    }
                }
                try {
                    ((Folder_Image_activity) activity).hideSelected();
                } catch (Exception e2) {
                    Toast.makeText(activity, R.string.txt_hide_failed_string, Toast.LENGTH_LONG).show();
                }
                return;
            case 3:
                Folder_Image_activity obj = (Folder_Image_activity) activity;

                ArrayList arrayList2 = new ArrayList();

                Intent intent = new Intent("android.intent.action.SEND_MULTIPLE");
                // Only MediaItems that are both selected and present on disk are shared. An item
                // whose URI can't be built, for example a file outside FileProvider's configured
                // paths, is skipped without notice.
                for (int i = 0; i < obj.displayItems.size(); i++) {
                    if (obj.displayItems.get(i) != null && (obj.displayItems.get(i) instanceof MediaItem)) {
                        MediaItem mediaItem = (MediaItem) obj.displayItems.get(i);
                        try {
                            File file = new File(mediaItem.path);
                            if (file.exists() && mediaItem.selected) {
                                // The authority is the package name plus ".provider", and
                                // FileProvider accepts it only if a provider is registered under
                                // that exact authority.
                                arrayList2.add(FileProvider.getUriForFile(obj, obj.getPackageName() + ".provider", file));
                            }
                        } catch (Exception unused) {
                        }
                    }
                }
                // If no selected file exists, no chooser opens and the click has no effect.
                if (!arrayList2.isEmpty()) {
                    try {
                        intent.setType("*/*");
                        // This lets the receiving app read the content URIs.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
                        intent.putParcelableArrayListExtra("android.intent.extra.STREAM", arrayList2);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // The chooser is started for a result with request code 909, which the
                        // activity can match when the result returns.
                        obj.startActivityForResult(
                                Intent.createChooser(intent, obj.getString(R.string.txt_share_with_string)), 909
                        );
                    } catch (Exception unused) {
                    }
                }
                return;
            case 4:
                Folder_Image_activity obj2 = (Folder_Image_activity) activity;

                PopupMenu popupMenuHelper = new PopupMenu(obj2, view);
                popupMenuHelper.getMenuInflater().inflate(R.menu.image_select_option_menu, popupMenuHelper.getMenu());

                // The title reflects allSelected at the moment the menu opens. FolderImageCallback
                // flips the flag when this item is chosen.
                if (obj2.allSelected) {
                    popupMenuHelper.getMenu().findItem(R.id.galleryNavSelect)
                            .setTitle(obj2.getString(R.string.deselect_txt_all_string));
                } else {
                    popupMenuHelper.getMenu().findItem(R.id.galleryNavSelect)
                            .setTitle(obj2.getString(R.string.select_txt_all_string));
                }
                popupMenuHelper.show();

                // FolderImageCallback handles the menu clicks. Its mode only affects onError and
                // onResult, not onMenuItemClick.
                popupMenuHelper.setOnMenuItemClickListener(new FolderImageCallback(obj2, 4));
                return;
            default:
                ((Selection_Image_Activity) activity).onBackPressed();
                return;
        }
    }
}
