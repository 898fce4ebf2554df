/*
 * Dispatches clicks from buttons on the gallery screen of an AllImageActivity, and the mode given
 * at construction chooses the action. Several modes check the ViewPager's current page. On page 0
 * they open the activity's own sort dialog or the camera, and on other pages an album sort dialog
 * or a delete confirmation. Delete and share are only posted as MediaAddedEvents on MultiHost,
 * while mode 4 shows a popup menu whose clicks go to GalleryActionHandler. The album sort dialog
 * loads its state into the activity's unusedCount and unusedFlag, and DialogActionListener later
 * writes those values back.
 */
package app.gallery;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import com.calvonix.privatephoto.Home.Fragments.AllImageActivity;
import com.calvonix.privatephoto.R;

import app.media3.MultiHost;
import app.core.DialogUtils;
import app.dialogs.DeleteConfirmDialog;
import app.media.PopupMenuHelper;
import app.folder.DismissClickListener;
import model.MediaAddedEvent;
import app.files.AppConstants;
import ui.binding.GalleryLayoutBinding;
import app.imageloader.SortAlbumDialogBinding;
import app.media.DialogHelper;

public final class ImageMenuClickListener implements View.OnClickListener {

    public final int mode;
    public final AllImageActivity activity;

    public ImageMenuClickListener(AllImageActivity activity, int startMode) {
        mode = startMode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {

        switch (mode) {
            case 0:
                AllImageActivity ctx = activity;
                ViewPager frame = (ViewPager) ((GalleryLayoutBinding) ctx.binding.galleryBinding).contentFrame;

                if (frame.getCurrentItem() == 0) {
                    ctx.showSortDialog();
                } else {
                    Dialog dialog = new Dialog(ctx, R.style.WideDialog_Style);
                    // Feature id 1 is Window.FEATURE_NO_TITLE, the same constant used by name
                    // elsewhere.
                    dialog.requestWindowFeature(1);
                    dialog.setCancelable(true);
                    SortAlbumDialogBinding binding = SortAlbumDialogBinding.inflate(ctx.getLayoutInflater());
                    Window window = DialogUtils.attachContent(dialog, (CardView) binding.rootView, true);
                    DialogHelper.applyBackground(0, window);
                    // With nothing stored yet, the defaults are sort field 2 and direction flag
                    // true. Both are copied into the activity first, so the radio listeners and
                    // the apply button all work on the same values.
                    int column = ctx.preferences.prefs.getInt("Gallery_sort_album", 2);
					ctx.unusedCount = column;
					boolean ascending = ctx.preferences.prefs.getBoolean("Gallery_sort_type_album", true);
					ctx.unusedFlag = ascending;
					int selected = ctx.unusedCount;

					// Stored values 0, 1 and 2 check name, size and last modification. Any other
					// value leaves all three buttons unchecked.
					if (selected == 0) {
						((RadioButton) binding.nameRadioButton).setChecked(true);
					} else if (selected == 1) {
						((RadioButton) binding.sizeRadioButton).setChecked(true);
					} else if (selected == 2) {
						((RadioButton) binding.lastModificationRadioButton).setChecked(true);
					}

					// A true flag checks descending, so with no stored preferences the dialog
					// opens on last modification, descending.
					if (ctx.unusedFlag) {
						((RadioButton) binding.descendingRadioButton).setChecked(true);
					} else {
						((RadioButton) binding.ascendingRadioButton).setChecked(true);
					}

					// SortChangeListener mode 0 goes on the sort-type group and mode 1 on the
					// sort-by group.
					SortChangeListener sortTypeListener = new SortChangeListener(ctx, 0);
					((RadioGroup) binding.sortTypeRadioGroup).setOnCheckedChangeListener(sortTypeListener);
					SortChangeListener sortByListener = new SortChangeListener(ctx, 1);
					((RadioGroup) binding.sortByRadioGroup).setOnCheckedChangeListener(sortByListener);

					// Apply uses DialogActionListener's non-zero branch, which saves unusedFlag
					// and unusedCount, closes the dialog and posts the selection event.
					DialogActionListener applyListener = new DialogActionListener(ctx, dialog, 1);
					((TextView) binding.applyTextView).setOnClickListener(applyListener);
					DismissClickListener cancelListener = new DismissClickListener(dialog, 8);
					((TextView) binding.cancelTextView).setOnClickListener(cancelListener);

					dialog.show();
                }
                break;

            case 1:
                int i1 = AllImageActivity.CAMERA_PERMISSION_CODE;
                AllImageActivity camCtx = activity;
                // openMode is static shared state, and it is set to 7 before showGalleryView runs
                // so the value is already in place then.
                AppConstants.openMode = 7;
                camCtx.showGalleryView();
                break;

            case 2:
                AllImageActivity ctxx = activity;
                ViewPager frameCtx = (ViewPager) ((GalleryLayoutBinding) ctxx.binding.galleryBinding).contentFrame;
                int pagePosition = frameCtx.getCurrentItem();
                // No deletion happens here. The event carries only the page index and the "delete"
                // tag, and its receivers do the work.
                MediaAddedEvent deleteEvent = new MediaAddedEvent(pagePosition, "delete");
                MultiHost.getInstance().push(deleteEvent);
                break;

            case 3:
                AllImageActivity ctxShare = activity;
                ViewPager frameShare = (ViewPager) ((GalleryLayoutBinding) ctxShare.binding.galleryBinding).contentFrame;
                int posShare = frameShare.getCurrentItem();
                MediaAddedEvent shareEvent = new MediaAddedEvent(posShare, "share");
                MultiHost.getInstance().push(shareEvent);
                break;

            case 4:
                int i4 = AllImageActivity.CAMERA_PERMISSION_CODE;
                AllImageActivity ctxBar = activity;
                PopupMenuHelper menuBar = new PopupMenuHelper(ctxBar, v);
                android.view.MenuInflater inflaterBar = new android.view.MenuInflater(ctxBar);
                androidx.appcompat.view.menu.MenuBuilder menu = (androidx.appcompat.view.menu.MenuBuilder) menuBar.menu;
                inflaterBar.inflate(R.menu.image_select_option_menu, menu);

                // The title reads "deselect" while hasItems is true, which matches the toggle in
                // GalleryActionHandler's select branch.
                if (ctxBar.hasItems) {
                    menu.findItem(R.id.galleryNavSelect)
                            .setTitle(ctxBar.getString(R.string.deselect_txt_all_string));
                } else {
                    menu.findItem(R.id.galleryNavSelect)
                            .setTitle(ctxBar.getString(R.string.select_txt_all_string));
                }

                menuBar.show();
                // Clicks on the popup's items are routed to a new GalleryActionHandler bound to
                // the same activity.
                menuBar.itemClickListener = new GalleryActionHandler(ctxBar);
                break;

            default:
                AllImageActivity ctxDef = activity;
                ViewPager frameDef = (ViewPager) ((GalleryLayoutBinding) ctxDef.binding.galleryBinding).contentFrame;

                if (frameDef.getCurrentItem() == 0) {
                    // -1 is PackageManager.PERMISSION_DENIED. When permission is denied, a request
                    // is made with code 143 and the camera is not opened in this call.
                    if (androidx.core.content.ContextCompat.checkSelfPermission(ctxDef, "android.permission.CAMERA") == -1) {
                        androidx.core.app.ActivityCompat.requestPermissions(ctxDef, new String[]{"android.permission.CAMERA"}, 143);
                    } else {
                        ctxDef.openCamera();
                    }
                } else {
                    // On pages other than 0 the same button opens a delete confirmation, with a
                    // GalleryActionHandler as its callback.
                    DeleteConfirmDialog confirm = new DeleteConfirmDialog(ctxDef, new GalleryActionHandler(ctxDef));
                    confirm.show();
                }
                break;
        }
    }
}
