/*
 * Handles clicks inside the folder screen's small dialogs, and the int given at construction picks
 * the action. Kind 0 replaces the calling dialog with a sort dialog. That dialog is seeded from
 * saved preferences into the activity's pendingSelection and pendingFlag, which SortChangeListener
 * then updates. Kind 1 opens the collage gallery once the needed media permissions are granted,
 * and requests them otherwise. Kinds 2 and above push a copy or move MediaAddedEvent that carries
 * the current folder list. Every branch dismisses the dialog that was passed in.
 */
package app.folder;

import android.app.Dialog;
import android.os.Build;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.base.PermissionRequester;
import app.core.DialogUtils;
import app.gallery.FolderFragment;
import app.media.DialogHelper;
import app.media3.MultiHost;

import com.calvonix.privatephoto.Collage.CollageActivities.CollageGalleryActivity;
import com.calvonix.privatephoto.Home.FolderActivity;
import com.calvonix.privatephoto.R;


import model.MediaAddedEvent;

import app.permission.PermissionChecker;

import app.imageloader.SortAlbumDialogBinding;

import android.content.Intent;

import java.util.ArrayList;

public final class FolderDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final FolderActivity activity;
    public final Dialog dialog;

    public FolderDialogClickListener(FolderActivity folderActivity, Dialog dialog, int i) {
        this.kind = i;
        this.activity = folderActivity;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        FolderActivity folderActivity = this.activity;
        switch (this.kind) {
            case 0:
                String[] strArr = FolderActivity.storagePermissions;
                folderActivity.getClass();
                Dialog dialog2 = new Dialog(folderActivity, R.style.WideDialog_Style);
                // Feature 1 is Window.FEATURE_NO_TITLE.
                dialog2.requestWindowFeature(1);
                dialog2.setCancelable(true);
                SortAlbumDialogBinding sortAlbumDialogBindingInflate = SortAlbumDialogBinding.inflate(folderActivity.getLayoutInflater());
                DialogHelper.showDialog(0, DialogUtils.wrapDialog(dialog2, (CardView) sortAlbumDialogBindingInflate.rootView, true));
                // This is the saved sort field, defaulting to 2 when nothing is stored.
                // SortChangeListener kind 0 rewrites it as 0, 1 or 2 while the dialog is open.
                folderActivity.pendingSelection = folderActivity.settings.prefs.getInt("Gallery_sort_album", 2);
                // This is the saved direction, defaulting to true, which checks the descending
                // radio below.
                folderActivity.pendingFlag = folderActivity.settings.prefs.getBoolean("Gallery_sort_type_album", true);
                int i = folderActivity.pendingSelection;
                // A stored value other than 0, 1 or 2 leaves every sort-field radio unchecked.
                if (i == 0) {
                    ((RadioButton) sortAlbumDialogBindingInflate.nameRadioButton).setChecked(true);
                } else if (i == 1) {
                    ((RadioButton) sortAlbumDialogBindingInflate.sizeRadioButton).setChecked(true);
                } else if (i == 2) {
                    ((RadioButton) sortAlbumDialogBindingInflate.lastModificationRadioButton).setChecked(true);
                }
                if (folderActivity.pendingFlag) {
                    ((RadioButton) sortAlbumDialogBindingInflate.descendingRadioButton).setChecked(true);
                } else {
                    ((RadioButton) sortAlbumDialogBindingInflate.ascendingRadioButton).setChecked(true);
                }
                // The listeners are attached after the initial setChecked calls, so restoring
                // saved state does not pass through them. Kind 0 maps the name, size and
                // last-modified ids to pendingSelection and is set on sortTypeRadioGroup.
                RadioGroup.OnCheckedChangeListener sortChangeListener = new SortChangeListener(folderActivity, 0);
                ((RadioGroup) sortAlbumDialogBindingInflate.sortTypeRadioGroup).setOnCheckedChangeListener(sortChangeListener);
                // Kind 1 maps the descending and ascending ids to pendingFlag and is set on
                // sortByRadioGroup.
                RadioGroup.OnCheckedChangeListener sortChangeListener2 = new SortChangeListener(folderActivity, 1);
                ((RadioGroup) sortAlbumDialogBindingInflate.sortByRadioGroup).setOnCheckedChangeListener(sortChangeListener2);
                // Apply and cancel both receive dialog2, the sort dialog, not the menu dialog that
                // opened it.
                View.OnClickListener dialogClickListener = new DialogClickListener(folderActivity, dialog2, 1);
                ((TextView) sortAlbumDialogBindingInflate.applyTextView).setOnClickListener(dialogClickListener);
                View.OnClickListener dialogCloseListener = new DismissClickListener(dialog2, 4);
                ((TextView) sortAlbumDialogBindingInflate.cancelTextView).setOnClickListener(dialogCloseListener);
                // The sort dialog is shown first, and only then is the launching dialog dismissed.
                dialog2.show();
                dialog.dismiss();
                return;
            case 1:
                String[] strArr4 = FolderActivity.storagePermissions;
                folderActivity.getClass();
                ArrayList arrayList = new ArrayList();
                // API 33 and above check mediaPermissions, and older versions check
                // storagePermissions.
                if (Build.VERSION.SDK_INT >= 33) {
                    String[] strArr2 = FolderActivity.mediaPermissions;
                    // Only the first two entries are checked, so each array must hold at least
                    // two. For example, with one of the two granted, the list ends up holding one
                    // name.
                    for (int i2 = 0; i2 < 2; i2++) {
                        String str = strArr2[i2];
                        // 0 counts as granted, and any other result marks the permission as
                        // missing.
                        if (PermissionChecker.check(folderActivity, str) != 0) {
                            arrayList.add(str);
                        }
                    }
                } else {
                    String[] strArr3 = FolderActivity.storagePermissions;
                    for (int i3 = 0; i3 < 2; i3++) {
                        String str2 = strArr3[i3];
                        if (PermissionChecker.check(folderActivity, str2) != 0) {
                            arrayList.add(str2);
                        }
                    }
                }
                // If even one permission is missing, it is requested with code 100 and the collage
                // screen is not opened on this click.
                if (!arrayList.isEmpty()) {
                    PermissionRequester.request(folderActivity, (String[]) arrayList.toArray(new String[arrayList.size()]), 100);
                } else {
                    // The intent is also kept on the activity. It passes frameImage=true and
                    // starts CollageGalleryActivity for a result with request code 0.
                    Intent intent = new Intent(folderActivity, (Class<?>) CollageGalleryActivity.class);
                    folderActivity.intent = intent;
                    intent.putExtra("frameImage", true);
                    Intent intent2 = folderActivity.intent;
                    if (intent2 != null) {
                        folderActivity.startActivityForResult(intent2, 0);
                    }
                }
                // The dialog is dismissed whether or not permissions were requested.
                dialog.dismiss();
                return;
            case 2:
                // Copy sends a new list holding the folder fragment's allFolders, or an empty list
                // when the activity has no fragment.
                ArrayList arrayList2 = new ArrayList();
                FolderFragment folderFragment = folderActivity.folderFragment;
                if (folderFragment != null) {
                    // addAll fills a fresh list, so later changes to allFolders do not change the
                    // event's list.
                    arrayList2.addAll(folderFragment.allFolders);
                }
                MultiHost.getInstance().push(new MediaAddedEvent(1, "copy", arrayList2));
                dialog.dismiss();
                return;
            // Every other kind does the same with "move". FolderMenuHandler's move item builds the
            // identical event.
            default:
                ArrayList arrayList3 = new ArrayList();
                FolderFragment folderFragment2 = folderActivity.folderFragment;
                if (folderFragment2 != null) {
                    arrayList3.addAll(folderFragment2.allFolders);
                }
                MultiHost.getInstance().push(new MediaAddedEvent(1, "move", arrayList3));
                dialog.dismiss();
                return;
        }
    }
}
