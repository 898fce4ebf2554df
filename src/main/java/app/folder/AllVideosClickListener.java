/*
 * Handles clicks on AllVideosActivity controls, with the branch fixed by the mode passed at
 * construction. Modes 1 and 2 post an event carrying the current view pager page. Modes 3, 4, 16
 * and the default open a menu, dialog or camera capture. Most of the remaining modes only store a
 * pending choice in activity fields: sort order, folder display, media type or grid columns.
 * SettingsClickListener mode 0 later writes those fields to preferences. The default mode's album
 * sort dialog wires SortRadioListener to edit itemCount and selectionMode, and DialogClickListener
 * mode 0 to save them.
 */
package app.folder;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.calvonix.privatephoto.Home.AllVideosActivity;
import com.calvonix.privatephoto.R;

import app.media.DialogHelper;
import app.media.PopupMenuHelper;
import android.view.MenuInflater;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.core.DialogUtils;

import app.files.AppConstants;

import app.imageloader.SortAlbumDialogBinding;

import ui.binding.AllVideosBinding;

import model.MediaAddedEvent;

import app.dialogs.DeleteConfirmDialog;
import app.folder.DismissClickListener;

public final class AllVideosClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick. Values 0 to 17 have their own cases, and any other value opens
     * either the settings dialog or the album sort dialog, depending on the current page.
     */
    public final int mode;
    public final AllVideosActivity activity;

    public AllVideosClickListener(AllVideosActivity allVideosActivity, int mode) {
        this.mode = mode;
        this.activity = allVideosActivity;
    }

    @Override
    public final void onClick(View view) {
        AllVideosActivity activity = this.activity;
        switch (mode) {
            case 0: {
                String[] permissions = AllVideosActivity.storagePermissions;
                activity.getClass();
                AppConstants.pageIndex = 7;
                activity.postStartPageEvent();
                return;
            }
            case 1: {
                // The event pairs the index of the page now shown with the action string "delete".
                // Whichever subscriber receives it acts on that page; nothing is deleted here.
                int currentItem = ((AllVideosBinding) activity.binding.viewBinding).viewPager.getCurrentItem();
                app.media3.MultiHost.getInstance().push(new MediaAddedEvent(currentItem, "delete"));
                return;
            }
            case 2: {
                int currentItem2 = ((AllVideosBinding) activity.binding.viewBinding).viewPager.getCurrentItem();
                app.media3.MultiHost.getInstance().push(new MediaAddedEvent(currentItem2, "share"));
                return;
            }
            case 3: {
                String[] permissions = AllVideosActivity.storagePermissions;
                activity.getClass();
                PopupMenuHelper popupMenuHelper = new PopupMenuHelper(activity, view);
                new MenuInflater(activity).inflate(R.menu.image_select_option_menu, (MenuBuilder) popupMenuHelper.menu);
                // hasItems chooses the label of the select item: the deselect-all string when
                // true, the select-all string otherwise.
                if (activity.hasItems) {
                    ((MenuBuilder) popupMenuHelper.menu).findItem(R.id.galleryNavSelect).setTitle(activity.getString(R.string.deselect_txt_all_string));
                } else {
                    ((MenuBuilder) popupMenuHelper.menu).findItem(R.id.galleryNavSelect).setTitle(activity.getString(R.string.select_txt_all_string));
                }
                popupMenuHelper.show();
                // The click handler is attached after show(), and menu item clicks are routed to
                // AllVideosMenuHandler.
                popupMenuHelper.clickListener = new AllVideosMenuHandler(activity);
                return;
            }
            case 4: {
                // Page 0 is the capture path and any other page opens the delete confirmation. On
                // page 0, a missing camera permission only triggers a request; otherwise a capture
                // starts only if some activity resolves the intent, and nothing happens when none
                // does.
                if (((AllVideosBinding) activity.binding.viewBinding).viewPager.getCurrentItem() == 0) {
                    // -1 is PackageManager.PERMISSION_DENIED.
                    if (ContextCompat.checkSelfPermission(activity, "android.permission.CAMERA") == -1) {
                        // 200 is the request code AllVideosActivity.onRequestPermissionsResult
                        // matches; a grant there starts the capture.
                        ActivityCompat.requestPermissions(activity, new String[]{"android.permission.CAMERA"}, 200);
                        return;
                    }
                    Intent intent = new Intent("android.media.action.VIDEO_CAPTURE");
                    if (intent.resolveActivity(activity.getPackageManager()) != null) {
                        // Request code 1 identifies this capture when its result comes back to the
                        // activity.
                        activity.startActivityForResult(intent, 1);
                        return;
                    }
                    return;
                }
                new DeleteConfirmDialog(activity, new AllVideosMenuHandler(activity)).show();
                return;
            }
            case 5: {
                // Modes 5 and 15 set sortOrder to 1 and 0. Modes 6 and 7 set showFolders. Modes 8
                // to 10 set mediaType to 0, 1 and 2. Modes 11 to 14 set gridColumns to 1 through
                // 4. None of these is saved here.
                activity.sortOrder = 1;
                return;
            }
            case 6: {
                activity.showFolders = true;
                return;
            }
            case 7: {
                activity.showFolders = false;
                return;
            }
            case 8: {
                activity.mediaType = 0;
                return;
            }
            case 9: {
                activity.mediaType = 1;
                return;
            }
            case 10: {
                activity.mediaType = 2;
                return;
            }
            case 11: {
                activity.gridColumns = 1;
                return;
            }
            case 12: {
                activity.gridColumns = 2;
                return;
            }
            case 13: {
                activity.gridColumns = 3;
                return;
            }
            case 14: {
                activity.gridColumns = 4;
                return;
            }
            case 15: {
                activity.sortOrder = 0;
                return;
            }
            case 16: {
                String[] permissions = AllVideosActivity.storagePermissions;
                activity.getClass();
                PopupMenuHelper popupMenuHelper2 = new PopupMenuHelper(activity, view);
                if (((AllVideosBinding) activity.binding.viewBinding).viewPager.getCurrentItem() != 0) {
                    ((AllVideosBinding) activity.binding.viewBinding).viewPager.getCurrentItem();
                }
                popupMenuHelper2.show();
                return;
            }
            case 17: {
                String[] permissions = AllVideosActivity.storagePermissions;
                activity.clearSearch();
                return;
            }
            default: {
                // On page 0 the default mode opens the settings dialog. On other pages it builds
                // the album sort dialog below.
                if (((AllVideosBinding) activity.binding.viewBinding).viewPager.getCurrentItem() == 0) {
                    activity.showSettingsDialog();
                    return;
                }
                Dialog dialog = new Dialog(activity, R.style.WideDialog_Style);
                dialog.requestWindowFeature(1);
                dialog.setCancelable(true);
                SortAlbumDialogBinding inflate = SortAlbumDialogBinding.inflate(activity.getLayoutInflater());
                DialogHelper.applyColor(0, DialogUtils.setContent(dialog, (CardView) inflate.rootView, true));
                // Loads the saved album sort into the activity's pending fields, defaulting to 2
                // and true. The radios therefore start from the stored choice, and the listeners
                // attached below edit these same fields.
                activity.itemCount = activity.preferences.prefs.getInt("Gallery_sort_album", 2);
                activity.selectionMode = activity.preferences.prefs.getBoolean("Gallery_sort_type_album", true);
                int i = activity.itemCount;
                // For example, 0 checks name, 1 checks size and 2 checks last modification. A
                // stored value outside 0 to 2 leaves no sort-by radio checked.
                if (i == 0) {
                    ((RadioButton) inflate.nameRadioButton).setChecked(true);
                } else if (i == 1) {
                    ((RadioButton) inflate.sizeRadioButton).setChecked(true);
                } else if (i == 2) {
                    ((RadioButton) inflate.lastModificationRadioButton).setChecked(true);
                }
                if (activity.selectionMode) {
                    ((RadioButton) inflate.descendingRadioButton).setChecked(true);
                } else {
                    ((RadioButton) inflate.ascendingRadioButton).setChecked(true);
                }
                ((RadioGroup) inflate.sortTypeRadioGroup).setOnCheckedChangeListener(new SortRadioListener(activity, 0));
                ((RadioGroup) inflate.sortByRadioGroup).setOnCheckedChangeListener(new SortRadioListener(activity, 1));
                ((TextView) inflate.applyTextView).setOnClickListener(new DialogClickListener(activity, dialog, 0));
                ((TextView) inflate.cancelTextView).setOnClickListener(new DismissClickListener(dialog, 2));
                // Apply goes through DialogClickListener mode 0, which saves itemCount and
                // selectionMode. Cancel only dismisses, so the edited fields stay in the activity
                // unsaved.
                dialog.show();
                return;
            }
        }
    }
}
