/*
 * Handles taps on the entries of AllImageActivity's popup menus and dismisses the dialog after
 * each one. Kinds 0 and 1 announce a copy or a move through MultiHost, and kind 2 opens the sort
 * dialog. Any other kind checks media permissions and either requests the missing ones or opens
 * the collage gallery. ToolbarClickListener attaches kind 2 to the sort entry and kind 3 to the
 * collage entry.
 */
package app.gallery;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.calvonix.privatephoto.Collage.CollageActivities.CollageGalleryActivity;
import com.calvonix.privatephoto.Home.Fragments.AllImageActivity;

import java.util.ArrayList;

import app.base.PermissionRequester;
import model.MediaAddedEvent;
import app.media3.MultiHost;
import ui.binding.GalleryLayoutBinding;

public final class MoreMenuClickListener implements View.OnClickListener {
    public final int kind;
    public final AllImageActivity activity;
    public final Dialog dialog;

    public MoreMenuClickListener(AllImageActivity allImageActivity, Dialog dialog, int i) {
        this.kind = i;
        this.activity = allImageActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        AllImageActivity allImageActivity = this.activity;
        switch (this.kind) {
            case 0:
                // The event carries the ViewPager page shown at tap time and a new list filled
                // from the folder fragment's folders; with no folder fragment the list is empty.
                int currentItem = ((ViewPager) ((GalleryLayoutBinding) allImageActivity.binding.galleryBinding).contentFrame).getCurrentItem();
                ArrayList arrayList = new ArrayList();
                FolderFragment folderFragment = allImageActivity.mediaHelper;
                if (folderFragment != null) {
                    arrayList.addAll(folderFragment.allFolders);
                }
                // Kinds 0 and 1 differ only in this string, "copy" or "move", which tells
                // receivers which operation was picked.
                MultiHost.getInstance().push(new MediaAddedEvent(currentItem, "copy", arrayList));
                dialog.dismiss();
                return;
            case 1:
                int currentItem2 = ((ViewPager) ((GalleryLayoutBinding) allImageActivity.binding.galleryBinding).contentFrame).getCurrentItem();
                ArrayList arrayList2 = new ArrayList();
                FolderFragment folderFragment2 = allImageActivity.mediaHelper;
                if (folderFragment2 != null) {
                    arrayList2.addAll(folderFragment2.allFolders);
                }
                MultiHost.getInstance().push(new MediaAddedEvent(currentItem2, "move", arrayList2));
                dialog.dismiss();
                return;
            case 2:
                int i = AllImageActivity.CAMERA_PERMISSION_CODE;
                allImageActivity.showSortDialog();
                dialog.dismiss();
                return;
            default:
                // showRateUsDialog is set to TRUE before the permission check, so it is set
                // whether or not the collage screen opens.
                AllImageActivity.showRateUsDialog = Boolean.TRUE;
                allImageActivity.getClass();
                ArrayList represent = new ArrayList();
                int sdkInt = Build.VERSION.SDK_INT;
                // collect the permissions still missing for this Android version
                if (sdkInt >= 33) {
                    String[] strArr = AllImageActivity.mediaPermissions;
                    // Only the first three entries of either permission array are checked, so each
                    // array needs at least three entries or this throws
                    // ArrayIndexOutOfBoundsException.
                    for (int index = 0; index < 3; index++) {
                        String str = strArr[index];
                        if (androidx.core.content.ContextCompat.checkSelfPermission(allImageActivity, str) != 0) {
                            represent.add(str);
                        }
                    }
                } else {
                    String[] strArr2 = AllImageActivity.legacyPermissions;
                    for (int index = 0; index < 3; index++) {
                        String str2 = strArr2[index];
                        if (androidx.core.content.ContextCompat.checkSelfPermission(allImageActivity, str2) != 0) {
                            represent.add(str2);
                        }
                    }
                }
                if (!represent.isEmpty()) {
                    // Missing permissions are requested with request code 100, and the collage
                    // screen is not opened on that tap.
                    PermissionRequester.request(allImageActivity, (String[]) represent.toArray(new String[represent.size()]), 100);
                } else {
                    Intent intent = new Intent(allImageActivity, CollageGalleryActivity.class);
                    // The intent is kept in unusedIntent and flagged with frameImage true before
                    // the activity starts.
                    allImageActivity.unusedIntent = intent;
                    intent.putExtra("frameImage", true);
                    allImageActivity.startActivity(allImageActivity.unusedIntent);
                }
                dialog.dismiss();
                return;
        }
    }
}
