/*
 * Handles the confirm button of the delete dialog for the image at the pager's current item. On
 * API 30 and up without all-files access, it hands deletion to activity.requestDelete. When the
 * checkbox is ticked, it first creates the recycle folder and reloads the list. Otherwise it
 * deletes the file itself, rescans the path, publishes a DeleteEvent, refreshes the pager and
 * picks the next image from activity.lastPosition, which the delete button stored when the dialog
 * opened. Exceptions are caught and end the click without any message.
 */
package app.gallery.ui;

import android.app.Dialog;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.viewpager.widget.ViewPager;

import app.background.BackgroundTask;
import app.files.AppConstants;
import app.holders.BackActionTask;
import model.DeleteEvent;
import model.MediaItem;
import app.scan.MediaScanCompleteListener;

import com.calvonix.privatephoto.Activities.Show_ImageActivity;

import java.io.File;
import java.util.ArrayList;

public final class DeleteImageClickListener implements View.OnClickListener {
    public final Show_ImageActivity activity;
    public final BackActionTask binding;
    public final Dialog dialog;

    public DeleteImageClickListener(final Show_ImageActivity activity, final BackActionTask binding, final Dialog dialog) {
        this.activity = activity;
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        final Show_ImageActivity activity = this.activity;
        // A null or empty list makes the click do nothing, and the dialog is left open.
        if (activity.imageList != null && !activity.imageList.isEmpty()) {
            try {
                // The label lets the API 30 branch skip the direct delete below with break once
                // requestDelete has been called. Control then falls to the end of the method.
                moveToRecycle: {
                    // On Android 11+ without all-files access, optionally move to the recycle bin, then request deletion
                    if (Build.VERSION.SDK_INT >= 30 && !activity.preferences.isAllFilesAccessEnabled()) {
                        try {
                            boolean checked = false;
                            if (((CheckBox) this.binding.checkBox).isChecked()) {
                                checked = true;
                            }
                            final Dialog dialog = this.dialog;
                            try {
                                if (checked) {
                                    final String path = ((MediaItem) activity.imageList.get(((ViewPager) activity.binding.viewPager).getCurrentItem())).path;
                                    // exists is checked first so an existing folder is left as it
                                    // is; mkdirs also creates any missing parent folders.
                                    final File file = new File(AppConstants.GALLERY_RECY_STRING);
                                    if (!file.exists()) {
                                        file.mkdirs();
                                    }
                                    Show_ImageActivity.reloadFileList(activity);
                                    // The dialog may be dismissed here and again below; dismissing
                                    // a dialog that is no longer showing has no further effect.
                                    dialog.dismiss();
                                }
                                try {
                                    // Failures inside requestDelete are ignored so the dialog
                                    // still closes.
                                    activity.requestDelete();
                                }
                                catch (Exception ignored) {}
                                dialog.dismiss();
                                // Leaves the labelled block and skips the direct delete, which is
                                // only for devices below API 30 or with all-files access.
                                break moveToRecycle;
                            }
                            catch (Exception e) {
                                return;
                            }
                        }
                        catch (Exception e) {
                            return;
                        }
                    }
                    try {
                        // The dialog is dismissed before deleting, so it closes even if a later
                        // step throws.
                        this.dialog.dismiss();
                        // Collects the removed path for the DeleteEvent; it holds at most one
                        // entry.
                        final ArrayList<String> list = new ArrayList<String>();
                        if (Build.VERSION.SDK_INT >= 30) {
                            // With all-files access the stored path is deleted as a file.
                            androidx.documentfile.provider.DocumentFile.fromFile(new File(((MediaItem) activity.imageList.get(((ViewPager) activity.binding.viewPager).getCurrentItem())).path)).delete();
                            // The path is read again from the current pager item each time. It is
                            // added whatever delete returned.
                            list.add(((MediaItem) activity.imageList.get(((ViewPager) activity.binding.viewPager).getCurrentItem())).path);
                            if (((MediaItem) activity.imageList.get(((ViewPager) activity.binding.viewPager).getCurrentItem())).path != null) {
                                // Scanning the path lets the media store update its entry for the
                                // removed file. MediaScanCompleteListener receives the completion.
                                MediaScannerConnection.scanFile(activity, new String[] { ((MediaItem) activity.imageList.get(((ViewPager) activity.binding.viewPager).getCurrentItem())).path }, null, new MediaScanCompleteListener(3));
                            }
                        }
                        else {
                            // Below API 30 the file is deleted directly, and its FileProvider URI
                            // is also passed to the content resolver.
                            final File imageFile = new File(((MediaItem) activity.imageList.get(((ViewPager) activity.binding.viewPager).getCurrentItem())).path);
                            imageFile.delete();
                            try {
                                // getUriForFile throws IllegalArgumentException for a path outside
                                // the provider's configured roots. The catch then skips both the
                                // list entry and the scan, so the DeleteEvent carries an empty
                                // list.
                                final Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", imageFile);
                                activity.getContentResolver().delete(uri, null, null);
                                list.add(imageFile.getPath());
                                if (imageFile.getPath() != null) {
                                    MediaScannerConnection.scanFile(activity, new String[] { imageFile.getPath() }, null, new MediaScanCompleteListener(3));
                                }
                            }
                            catch (Exception ignored) {}
                        }
                        // Posts a BackgroundTask that holds this listener to the UI thread, before
                        // the adapter and pager refresh.
                        activity.runOnUiThread(new BackgroundTask(22, this));
                        // The index checks below read imageList only after these refreshes.
                        activity.pagerAdapter.refresh();
                        activity.refreshPager();
                        app.media3.MultiHost.getInstance().push(new DeleteEvent(list));
                        // deletePosition was captured when the dialog opened. If it is still
                        // inside the reloaded list, the same index now shows the following image.
                        // Example: 5 images, delete index 2, 4 remain, 2 < 4, so index 2 is shown.
                        if (activity.lastPosition < activity.imageList.size()) {
                            final int position = activity.lastPosition;
                            activity.currentPosition = position;
                            ((ViewPager) activity.binding.viewPager).setCurrentItem(position);
                            ((TextView) activity.binding.titleText).setText(((MediaItem) activity.imageList.get(((ViewPager) activity.binding.viewPager).getCurrentItem())).path);
                            return;
                        }
                        // With no images left, the activity is sent a back press instead of
                        // showing an empty pager.
                        if (activity.imageList.isEmpty()) {
                            activity.onBackPressed();
                            return;
                        }
                        // Otherwise the deleted image was the last one, so the previous index is
                        // shown. Example: with 3 images, deleting index 2 leaves 2; 2 is not below
                        // 2, so index 1 is shown.
                        try {
                            ((ViewPager) activity.binding.viewPager).setCurrentItem(activity.lastPosition - 1);
                            ((TextView) activity.binding.titleText).setText(((MediaItem) activity.imageList.get(((ViewPager) activity.binding.viewPager).getCurrentItem())).path);
                        }
                        catch (Exception e) {
                            // fillInStackTrace only records the trace; the failure is otherwise
                            // ignored.
                            e.fillInStackTrace();
                        }
                        return;
                    }
                    catch (Exception e) {
                        return;
                    }
                }
            }
            catch (Exception ignored) {}
        }
    }
}
