/*
 * Groups several callbacks for an AllImageActivity: an activity result, a path callback that opens
 * an album dialog, an event listener, and the popup-menu click handler. Most menu actions turn the
 * ViewPager's current page index into a MediaAddedEvent, which is posted on the shared MultiHost
 * for its receivers to act on. The result callback starts a media scan of capturedImagePath. The
 * path callback builds a dialog and hands its confirm and cancel buttons to listener classes.
 */
package app.gallery;

import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.view.MenuItem;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.viewpager.widget.ViewPager;

import com.calvonix.privatephoto.Home.Fragments.AllImageActivity;
import com.calvonix.privatephoto.R;

import ui.layout.AddPhotoDialogBinding;
import app.media3.MultiHost;
import app.callbacks.PathCallback;
import app.folder.DismissClickListener;
import model.MediaAddedEvent;
import model.MediaItem;
import app.folder.CreateAlbumClickListener;
import app.folder.DialogDismissListener;
import app.folder.MediaScanCompletedListener;
import ui.binding.GalleryLayoutBinding;
import model.EventType;
import app.media.DialogHelper;

import java.util.ArrayList;
import java.util.Objects;

public final class GalleryActionHandler implements androidx.activity.result.ActivityResultCallback, app.menu.MenuItemClickHandler, PathCallback, uj.b_2 {

    public final AllImageActivity activity;

    public GalleryActionHandler(AllImageActivity activityRef) {
        activity = activityRef;
    }

    @Override
    public void onActivityResult(Object o) {

        // The result code is not checked; only a non-null capturedImagePath decides whether a scan
        // is started.
        ActivityResult result = (ActivityResult) o;
        AllImageActivity ctx = activity;
        String currentPath = ctx.capturedImagePath;

        if (currentPath != null) {
            // MediaScannerConnection adds the file to the system media store, and this listener,
            // created with mode 1, receives the completion callback.
            MediaScanCompletedListener listener = new MediaScanCompletedListener(ctx, 1);
            MediaScannerConnection.scanFile(ctx, new String[]{currentPath}, null, listener);
        }
    }

    @Override
    public void onPath(String label) {

        int i1 = AllImageActivity.CAMERA_PERMISSION_CODE;
        AllImageActivity ctx = activity;

        Dialog dialog = new Dialog(ctx, R.style.WideDialog_Style);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);

        // The generated binding gives direct access to labelText, confirmText and cancelText
        // without any findViewById lookups.
        AddPhotoDialogBinding binding = AddPhotoDialogBinding.inflate(ctx.getLayoutInflater());
        dialog.setContentView((LinearLayout) binding.rootView);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        // requireNonNull throws a NullPointerException right away if the dialog has no window,
        // before DialogHelper tries to style it.
        Objects.requireNonNull(window);
        DialogHelper.applyBackground(0, window);

        ((TextView) binding.labelText).setText(label);
        Resources res = ctx.getResources();
        Bitmap icon = BitmapFactory.decodeResource(res, R.mipmap.ic_launcher);

        int listenerMode = 1;
        // The confirm listener gets everything from this dialog it might need: the binding, the
        // label, the dialog itself and the decoded launcher icon, plus mode 1.
        CreateAlbumClickListener createListener = new CreateAlbumClickListener(ctx, binding, label, dialog, icon, listenerMode);
        ((TextView) binding.confirmText).setOnClickListener(createListener);

        // The cancel listener only receives the dialog and mode 9.
        DismissClickListener dismissListener = new DismissClickListener(dialog, 9);
        ((TextView) binding.cancelText).setOnClickListener(dismissListener);
        dialog.show();
    }

    @Override
    public void d(Object o) {

        EventType param = (EventType) o;
        int i1 = AllImageActivity.CAMERA_PERMISSION_CODE;
        AllImageActivity ctx = activity;

        // The floating button icon is refreshed for every event, whatever its EventType.
        ctx.updateFabIcon();

        // photoGalleryFragment can be null, so the list is only touched behind this check.
        PhotoGalleryFragment frag = ctx.photoGalleryFragment;
        if (frag != null) {
            ArrayList items = frag.displayItems;
            if (items != null && !items.isEmpty()) {
                try {
                    boolean isMediaItem = ctx.photoGalleryFragment.displayItems.get(1) instanceof MediaItem;
                } catch (Exception e) {
                    e.fillInStackTrace();
                }
            }
        }
    }

    @Override
    public void onMenuItemClick(MenuItem item) {

        int i1 = AllImageActivity.CAMERA_PERMISSION_CODE;
        AllImageActivity ctx = activity;

        // Each action branch sends the ViewPager's current page index with a tag ("MediaVault" or
        // "move") or with the select flag.
        if (item.getItemId() == R.id.galleryNavMovePrivate) {
            ViewPager pager = (ViewPager) ((GalleryLayoutBinding) ctx.binding.galleryBinding).contentFrame;
            int pos = pager.getCurrentItem();
            MediaAddedEvent event = new MediaAddedEvent(pos, "MediaVault");
            MultiHost.getInstance().push(event);
        } else if (item.getItemId() == R.id.addphoto) {
            Dialog addDialog = new Dialog(ctx, R.style.WideDialog_Style);
            addDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            addDialog.setCancelable(true);
            // This dialog uses a plain layout resource, so its three rows are looked up by id. A
            // missing id would return null and make the setOnClickListener call throw.
            addDialog.setContentView(R.layout.dialog_adding_photo);
            addDialog.setCanceledOnTouchOutside(true);
            Window win = addDialog.getWindow();
            Objects.requireNonNull(win);
            win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            LinearLayout copyBtn = (LinearLayout) addDialog.findViewById(R.id.textmovecopyfile);
            LinearLayout moveBtn = (LinearLayout) addDialog.findViewById(R.id.textmovefile);
            LinearLayout cancelBtn = (LinearLayout) addDialog.findViewById(R.id.cancleadding);

            int copyMode = 0;
            // The copy and move rows share MoreMenuClickListener and differ only by mode, 0 for
            // copy and 1 for move.
            MoreMenuClickListener copyListener = new MoreMenuClickListener(ctx, addDialog, copyMode);
            copyBtn.setOnClickListener(copyListener);

            MoreMenuClickListener moveListener = new MoreMenuClickListener(ctx, addDialog, 1);
            moveBtn.setOnClickListener(moveListener);

            DialogDismissListener dismiss = new DialogDismissListener(addDialog, 2);
            cancelBtn.setOnClickListener(dismiss);

            addDialog.show();
        } else if (item.getItemId() == R.id.galleryNavMove) {

            ViewPager pager = (ViewPager) ((GalleryLayoutBinding) ctx.binding.galleryBinding).contentFrame;
            int pos2 = pager.getCurrentItem();
            // The folder list starts empty and stays empty when mediaHelper is null, so the move
            // event is still posted, just with no folders.
            ArrayList movefolderList = new ArrayList<>();
            FolderFragment helper = ctx.mediaHelper;
            if (helper != null) {
                // addAll copies the folder references into a new list, so adding to or removing
                // from allFolders later does not change the list the event carries.
                movefolderList.addAll(helper.allFolders);
            }

            MediaAddedEvent event = new MediaAddedEvent(pos2, "move", movefolderList);
            MultiHost.getInstance().push(event);
        } else if (item.getItemId() == R.id.galleryNavSelect) {
            // Toggles hasItems. The new value goes out with the event and also sets the menu title
            // the next time ImageMenuClickListener builds the popup.
            if (ctx.hasItems) {
                ctx.hasItems = false;
            } else {
                ctx.hasItems = true;
            }

            ViewPager pager = (ViewPager) ((GalleryLayoutBinding) ctx.binding.galleryBinding).contentFrame;
            int pos3 = pager.getCurrentItem();
            MediaAddedEvent event = new MediaAddedEvent(pos3, ctx.hasItems);
            MultiHost.getInstance().push(event);
        }
    }
}
