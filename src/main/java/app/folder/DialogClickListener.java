/*
 * Handles a confirm click inside a dialog for several screens, chosen by mode. The owner is cast
 * to the class that mode expects, so a mismatched owner and mode throws ClassCastException. Modes
 * 0 and 1 save pending album sort choices under the same two keys and post
 * SelectionChangedEvent(false). Mode 7 and the default save a slideshow time. Modes 5 and 6 open a
 * progress dialog and start a ScanTask flow, and mode 4 calls showProgressDialog on its fragment.
 * Mode 2 opens the app's store page, and mode 3 finishes the activity stack.
 */
package app.folder;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.calvonix.privatephoto.Activities.Show_ImageActivity;
import com.calvonix.privatephoto.Home.AllVideosActivity;
import com.calvonix.privatephoto.Home.FolderActivity;
import com.calvonix.privatephoto.Home.Fragments.AllImageActivity;
import com.calvonix.privatephoto.Home.SettingToolsActivity;
import com.calvonix.privatephoto.PrivateFav.PrivatePreviewActivity;
import com.calvonix.privatephoto.R;

import app.gallery.MediaGalleryFragment;
import app.gallery.MediaListFragment;
import app.gallery.MoveProgressRunnable;
import app.gallery.ListResultCallback;
import app.gallery.ProgressRunnable;
import app.gallery.DialogCallback;
import app.gallery.PhotoGalleryFragment;

import app.media.DialogHelper;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.core.DialogUtils;

import app.gallery3.GallerySettings;

import model.SelectionChangedEvent;

import app.tasks.ScanTask;

import binding.DialogProgressBinding;

import app.folder.DismissClickListener;

import java.util.ArrayList;

public final class DialogClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * Typed as Object because each mode casts it to a different screen class.
     */
    public final Object owner;
    /**
     * Every mode dismisses this dialog; mode 3 also requires it to be a BottomSheetDialog.
     */
    public final Dialog dialog;

    public DialogClickListener(Object obj, Dialog dialog, int mode) {
        this.mode = mode;
        this.owner = obj;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog current = this.dialog;
        Object owner = this.owner;
        switch (mode) {
            case 0: {
                // Saves selectionMode as the descending flag and itemCount as the sort-by index.
                // These are the values SortRadioListener set while the dialog was open.
                AllVideosActivity activity = (AllVideosActivity) owner;
                GallerySettings gallerySettings = activity.preferences;
                boolean sortDescending = activity.selectionMode;
                SharedPreferences.Editor edit = gallerySettings.prefs.edit();
                edit.putBoolean("Gallery_sort_type_album", sortDescending);
                edit.apply();
                GallerySettings gallerySettings2 = activity.preferences;
                int sortAlbum = activity.itemCount;
                SharedPreferences.Editor edit2 = gallerySettings2.prefs.edit();
                edit2.putInt("Gallery_sort_album", sortAlbum);
                edit2.apply();
                current.dismiss();
                // Posted after both edits are applied. Because apply() updates the in-memory
                // preferences at once, a subscriber that rereads the sort keys sees the new
                // values.
                app.media3.MultiHost.getInstance().push(new SelectionChangedEvent(false));
                return;
            }
            case 1: {
                // Same flow as mode 0, for FolderActivity, using pendingFlag and pendingSelection
                // in place of selectionMode and itemCount.
                FolderActivity folderActivity = (FolderActivity) owner;
                GallerySettings gallerySettings3 = folderActivity.settings;
                boolean sortDescending2 = folderActivity.pendingFlag;
                SharedPreferences.Editor edit3 = gallerySettings3.prefs.edit();
                edit3.putBoolean("Gallery_sort_type_album", sortDescending2);
                edit3.apply();
                GallerySettings gallerySettings4 = folderActivity.settings;
                int sortAlbum2 = folderActivity.pendingSelection;
                SharedPreferences.Editor edit4 = gallerySettings4.prefs.edit();
                edit4.putInt("Gallery_sort_album", sortAlbum2);
                edit4.apply();
                current.dismiss();
                app.media3.MultiHost.getInstance().push(new SelectionChangedEvent(false));
                return;
            }
            case 2: {
                String[] permissions = SettingToolsActivity.STORAGE_PERMISSIONS;
                SettingToolsActivity settingToolsActivity = (SettingToolsActivity) owner;
                settingToolsActivity.getClass();
                try {
                    // The dialog is dismissed before the launch, so it is already gone when no
                    // activity handles the view intent and only the toast appears.
                    current.dismiss();
                    Uri parse = Uri.parse("https://play.google.com/store/apps/details?id=" + settingToolsActivity.getPackageName());
                    settingToolsActivity.startActivity(new Intent("android.intent.action.VIEW", parse));
                    return;
                } catch (ActivityNotFoundException notFound) {
                    Toast.makeText(settingToolsActivity, "couldn't find PlayStore on this device", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            // Dismisses the bottom sheet, then finishes this activity together with the activities
            // below it in the task that share its affinity.
            case 3: {
                int cameraPermissionCode = AllImageActivity.CAMERA_PERMISSION_CODE;
                ((AllImageActivity) owner).getClass();
                ((BottomSheetDialog) current).dismiss();
                ((AllImageActivity) owner).finishAffinity();
                return;
            }
            case 4: {
                PhotoGalleryFragment photoGalleryFragment = (PhotoGalleryFragment) owner;
                photoGalleryFragment.getClass();
                current.dismiss();
                try {
                    // Any exception from showing the progress dialog is only printed; the confirm
                    // dialog has already been dismissed by then.
                    photoGalleryFragment.showProgressDialog();
                    return;
                } catch (Exception exception) {
                    exception.printStackTrace();
                    return;
                }
            }
            case 5: {
                MediaGalleryFragment mediaGalleryFragment = (MediaGalleryFragment) owner;
                mediaGalleryFragment.getClass();
                current.dismiss();
                // The same list instance is passed to the progress runnable, the ScanTask and both
                // result callbacks, so all of them work on one collection.
                ArrayList arrayList = new ArrayList();
                Dialog dialog = new Dialog(mediaGalleryFragment.requireActivity(), R.style.WideDialog_Style);
                DialogProgressBinding progressBinding = DialogProgressBinding.inflate(mediaGalleryFragment.getLayoutInflater());
                dialog.requestWindowFeature(1);
                // Not cancelable, so back and outside touches cannot close it; only the cancel
                // text view, through DismissClickListener, does.
                dialog.setCancelable(false);
                DialogHelper.applyColor(0, DialogUtils.setContent(dialog, (CardView) progressBinding.rootView, false));
                ((ProgressBar) progressBinding.progressBar).setMax(mediaGalleryFragment.selectedCount);
                mediaGalleryFragment.requireActivity().runOnUiThread(new MoveProgressRunnable(mediaGalleryFragment, progressBinding, arrayList, 1));
                DismissClickListener dismissClickListener = new DismissClickListener(dialog, 18);
                ((TextView) progressBinding.cancelTextView).setOnClickListener(dismissClickListener);
                dialog.show();
                // The ScanTask is wrapped in rh.d, f is called with wh.f_2.a, and
                // ListResultCallback modes 0 and 1 are passed to a and d. Each callback also
                // receives the progress dialog and the shared list.
                new rh.d(new ScanTask(mediaGalleryFragment, progressBinding, arrayList, 2)).f(wh.f_2.a).a(new ListResultCallback(mediaGalleryFragment, arrayList, dialog, 0)).d(new ListResultCallback(mediaGalleryFragment, arrayList, dialog, 1));
                return;
            }
            case 6: {
                // Mirrors mode 5 for MediaListFragment, with ProgressRunnable, ScanTask mode 3 and
                // DialogCallback. Its cancel button uses DismissClickListener mode 23 instead of
                // 18.
                MediaListFragment mediaListFragment = (MediaListFragment) owner;
                mediaListFragment.getClass();
                current.dismiss();
                ArrayList arrayList2 = new ArrayList();
                Dialog dialog2 = new Dialog(mediaListFragment.requireActivity(), R.style.WideDialog_Style);
                DialogProgressBinding progressBinding2 = DialogProgressBinding.inflate(mediaListFragment.getLayoutInflater());
                dialog2.requestWindowFeature(1);
                dialog2.setCancelable(false);
                DialogHelper.applyColor(0, DialogUtils.setContent(dialog2, (CardView) progressBinding2.rootView, false));
                ((ProgressBar) progressBinding2.progressBar).setMax(mediaListFragment.selectedCount);
                mediaListFragment.requireActivity().runOnUiThread(new ProgressRunnable(mediaListFragment, progressBinding2, arrayList2, 0));
                DismissClickListener dismissClickListener2 = new DismissClickListener(dialog2, 23);
                ((TextView) progressBinding2.cancelTextView).setOnClickListener(dismissClickListener2);
                dialog2.show();
                new rh.d(new ScanTask(mediaListFragment, progressBinding2, arrayList2, 3)).f(wh.f_2.a).a(new DialogCallback(mediaListFragment, arrayList2, dialog2, 0)).d(new DialogCallback(mediaListFragment, arrayList2, dialog2, 1));
                return;
            }
            case 7: {
                PrivatePreviewActivity privatePreviewActivity = (PrivatePreviewActivity) owner;
                GallerySettings gallerySettings5 = privatePreviewActivity.prefManager;
                int slideShowTime = privatePreviewActivity.counter;
                SharedPreferences.Editor edit5 = gallerySettings5.prefs.edit();
                edit5.putInt("Gallery_slideShow_Time_photos", slideShowTime);
                edit5.apply();
                // The saved value is also copied into slideShowDelay, so this screen uses it
                // without rereading preferences.
                privatePreviewActivity.slideShowDelay = privatePreviewActivity.counter;
                current.dismiss();
                return;
            }
            default: {
                Show_ImageActivity show_ImageActivity = (Show_ImageActivity) owner;
                GallerySettings gallerySettings6 = show_ImageActivity.preferences;
                // Like mode 7 for Show_ImageActivity, sharing the "Gallery_slideShow_Time_photos"
                // key; the time picked in the dialog is already in slideshowDelay, and the
                // slideshow starts with it.
                int slideShowTime2 = show_ImageActivity.slideshowDelay;
                SharedPreferences.Editor edit6 = gallerySettings6.prefs.edit();
                edit6.putInt("Gallery_slideShow_Time_photos", slideShowTime2);
                edit6.apply();
                show_ImageActivity.startSlideshow();
                current.dismiss();
                return;
            }
        }
    }
}
