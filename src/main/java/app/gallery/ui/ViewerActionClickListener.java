/*
 * Runs the viewer's bottom-bar actions on the item at the current position, reading imageList, the
 * pager and preferences from the shared Show_ImageActivity. Delete builds the confirm dialog and
 * gives its delete button to DeleteImageClickListener. Lock either asks first or goes straight to
 * AdManager.showInterstitial with an ActionDispatcher. Favorite passes the path to
 * FavoriteCollageTask on favoritesDb. Edit sends video paths to TrimVideoActivity and other paths
 * through an interstitial. Share sends the file through a FileProvider URI. Most branches return
 * without any message on an empty list or a caught failure.
 */
package app.gallery.ui;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.webkit.MimeTypeMap;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.viewpager.widget.ViewPager;

import com.calvonix.privatephoto.Activities.Show_ImageActivity;
import com.calvonix.privatephoto.R;
import com.calvonix.privatephoto.TrimVideo.ui.TrimVideoActivity;

import ads.AdManager;
import app.collage.listeners.TypedHolder;
import app.core.ActionCallback;
import app.core.FileTypes;
import app.dispatch2.ActionDispatcher;
import app.files.AppConstants;
import app.folder.DialogDismissListener;
import app.gallery.DialogClickListener;
import app.gallery.DismissClickListener;
import app.holders.BackActionTask;
import app.launch.TrimVideoLaunch;
import model.MediaItem;
import app.storage.FavoriteCollageTask;
import app.storage.FavoritesDatabase;
import trim.TrimSpec;
import app.ui.ErrorDialogListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

/**
 * Viewer bottom tools, by the index Show_ImageActivity wires to each view: 0 delete (llDelete),
 * 2 edit or trim (llEdit), 3 favorite (llFavorite), 4 lock (llPrivate), 5 share (llShare); any other
 * value, 1 for llDetail, shows image info.
 */
public final class ViewerActionClickListener implements View.OnClickListener {
    public final int action;
    public final Show_ImageActivity activity;

    public ViewerActionClickListener(final Show_ImageActivity activity, final int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        final Show_ImageActivity activity = this.activity;
        switch (this.action) {
            case 0: {
                // lastPosition is stored now so DeleteImageClickListener can choose the image to
                // show after the list reloads.
                activity.lastPosition = ((ViewPager) activity.binding.viewPager).getCurrentItem();
                final Dialog dialog = new Dialog(activity, R.style.WideDialog_Style);
                dialog.requestWindowFeature(1);
                dialog.setCancelable(true);
                final View dialogView = activity.getLayoutInflater().inflate(R.layout.move_recycle_dialog, null, false);
                // missingId always names the next view to look up. When a lookup returns null,
                // control falls out of the nested checks and the exception below reports that
                // view.
                int missingId = R.id.check_move;
                final CheckBox checkMove = (CheckBox) views.ViewFinder.findChildViewById(R.id.check_move, dialogView);
                if (checkMove != null) {
                    missingId = R.id.text_recy_can;
                    final TextView cancelText = (TextView) views.ViewFinder.findChildViewById(R.id.text_recy_can, dialogView);
                    if (cancelText != null) {
                        missingId = R.id.text_recy_dlt;
                        final TextView deleteText = (TextView) views.ViewFinder.findChildViewById(R.id.text_recy_dlt, dialogView);
                        if (deleteText != null) {
                            // The cast assumes the layout's root view is a LinearLayout.
                            final LinearLayout root = (LinearLayout) dialogView;
                            // BackActionTask carries the checkbox on to DeleteImageClickListener,
                            // which reads it as checkBox.
                            final BackActionTask backActionTask = new BackActionTask(root, checkMove, cancelText, deleteText);
                            dialog.setContentView(root);
                            dialog.setCanceledOnTouchOutside(true);
                            final Window window = dialog.getWindow();
                            // requireNonNull throws here if the dialog has no window, before the
                            // background is set.
                            Objects.requireNonNull(window);
                            // ColorDrawable(0) is fully transparent, so only the inflated layout's
                            // own background shows.
                            window.setBackgroundDrawable(new ColorDrawable(0));
                            dialog.show();
                            cancelText.setOnClickListener(new DialogDismissListener(dialog, 8));
                            deleteText.setOnClickListener(new DeleteImageClickListener(activity, backActionTask, dialog));
                            return;
                        }
                    }
                }
                final String resourceName = dialogView.getResources().getResourceName(missingId);
                // Reached only when one of the three views is absent from the inflated layout.
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 4: {
                if (activity.imageList != null && !activity.imageList.isEmpty()) {
                    // shouldConfirmLock chooses between a confirm dialog, whose lock button uses
                    // DialogClickListener, and an interstitial followed by ActionDispatcher.
                    if (activity.preferences.shouldConfirmLock()) {
                        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        builder.setTitle(R.string.are_txt_you_sure_want_to_lock_this_string);
                        builder.setMessage(R.string.lock_txt_msg_string);
                        builder.setCancelable(false);
                        builder.setPositiveButton(R.string.action_txt_lock_string, new DialogClickListener(3, activity));
                        builder.setNegativeButton(activity.getString(R.string.action_txt_cancel_string), new DismissClickListener(4));
                        final AlertDialog alertDialog = builder.create();
                        alertDialog.show();
                        // getButton returns null before show(), so the button colors are set after
                        // it.
                        alertDialog.getButton(-2).setTextColor(ContextCompat.getColor(activity, R.color.gray_color));
                        alertDialog.getButton(-1).setTextColor(ContextCompat.getColor(activity, R.color.color_app_color));
                    }
                    else {
                        AdManager.showInterstitial(activity, new ActionDispatcher(11, this));
                    }
                }
                return;
            }
            default: {
                try {
                    // Errors from showImageInfo are ignored.
                    Show_ImageActivity.showImageInfo(activity);
                }
                catch (Exception ignored) {}
                return;
            }
            case 3: {
                if (activity.imageList != null && !activity.imageList.isEmpty()) {
                    // The list is checked again and the pager index is checked against its bounds
                    // before the path is read, so a stale index does nothing.
                    final ArrayList list = activity.imageList;
                    if (list != null && !list.isEmpty()) {
                        final int currentItem = ((ViewPager) activity.binding.viewPager).getCurrentItem();
                        if (currentItem >= 0 && currentItem < list.size()) {
                            final String path = ((MediaItem) list.get(currentItem)).path;
                            if (path != null) {
                                try {
                                    final FavoritesDatabase favoritesDatabase = activity.favoritesDb;
                                    // The callback gets the activity and path for when the
                                    // database task finishes.
                                    final ActionCallback callback = new ActionCallback(25, activity, path, false);
                                    // Failures while starting the task are ignored.
                                    new FavoriteCollageTask(favoritesDatabase, path, callback).execute(new Void[0]);
                                    return;
                                }
                                catch (Exception e) {
                                    return;
                                }
                            }
                        }
                    }
                }
                return;
            }
            case 2: {
                if (activity.imageList == null || activity.imageList.isEmpty()) {
                    return;
                }
                // This branch indexes by currentPosition, not by the pager's current item, so
                // currentPosition must be kept in step with the pager.
                if (activity.currentPosition >= 0 && activity.currentPosition < activity.imageList.size()) {
                    final String path = ((MediaItem) activity.imageList.get(activity.currentPosition)).path;
                    // The extension match ignores case, so "clip.MP4" goes down the trim
                    // path.
                    if (!FileTypes.isVideoFile(path)) {
                        // Non-video paths go through an interstitial, and ErrorDialogListener
                        // holds this listener for the next step.
                        AdManager.showInterstitial(activity, new ErrorDialogListener(7, this));
                    }
                    else {
                        final String videoPath = ((MediaItem) activity.imageList.get(activity.currentPosition)).path;
                        // TypedHolder wraps the path and the value 8; its owner is read as a
                        // TrimSpec below.
                        final TypedHolder typedHolder = new TypedHolder(videoPath, 8);
                        final ActivityResultLauncher<Intent> trimLauncher = activity.trimLauncher;
                        // Arguments are checked before the intent is built. A null or empty path,
                        // a trim level of 0, or level 4, which the message names MIN_MAX_DURATION,
                        // throws instead of launching.
                        if (videoPath == null) {
                            throw new NullPointerException("VideoUri cannot be null.");
                        }
                        if (videoPath.isEmpty()) {
                            throw new IllegalArgumentException("VideoUri cannot be empty");
                        }
                        final int trimType = ((TrimSpec) typedHolder.owner).level;
                        if (trimType == 0) {
                            throw new NullPointerException("TrimType cannot be null");
                        }
                        if (trimType == 4) {
                            throw new IllegalArgumentException("Used trim type is TrimType.MIN_MAX_DURATION.Give the min and max duration");
                        }
                        final Intent intent = new Intent(activity, TrimVideoActivity.class);
                        AdManager.showInterstitial(activity, new TrimVideoLaunch(typedHolder, intent, false));
                        // The trim screen is launched right after showInterstitial returns, with
                        // the same intent that TrimVideoLaunch received.
                        trimLauncher.launch(intent);
                        return;
                    }
                }
                return;
            }
            case 5: {
                try {
                    final ArrayList list = activity.imageList;
                    if (list != null) {
                        if (!list.isEmpty()) {
                            // The pager's current item picks the file; an index outside imageList
                            // throws and ends in the toast.
                            final File file = new File(((MediaItem) activity.imageList.get(((ViewPager) activity.binding.viewPager).getCurrentItem())).path);
                            // Outside the useContentUri case on API 30 or later, the file is
                            // shared through the FileProvider authority packageName + ".provider".
                            if (!activity.useContentUri || Build.VERSION.SDK_INT < 30) {
                                final Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);
                                final Intent intent = new Intent("android.intent.action.SEND");
                                final String filePath = file.getPath();
                                final int cameraPermissionCode = AppConstants.CAMERA_PERMISSION_CODE;
                                // The MIME type comes from the text after the last dot. Example:
                                // "/a/b/photo.jpg" gives "jpg", which maps to "image/jpeg". A path
                                // with no dot gives -1 + 1 = 0, so the whole path is looked up.
                                intent.setType(MimeTypeMap.getSingleton().getMimeTypeFromExtension(filePath.substring(filePath.lastIndexOf(".") + 1)));
                                intent.putExtra("android.intent.extra.STREAM", uri);
                                // Grants the receiving app read access to the FileProvider URI.
                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.txt_share_with_string)));
                            }
                            else {
                                Uri.parse(((MediaItem) activity.imageList.get(((ViewPager) activity.binding.viewPager).getCurrentItem())).path);
                            }
                        }
                    }
                    return;
                }
                catch (Exception e) {
                    // Any failure shows a short toast.
                    Toast.makeText(activity, activity.getString(R.string.no_text_supported_image_string), Toast.LENGTH_SHORT).show();
                    return;
                }
            }
        }
    }
}
