/*
 * Handles the buttons of the private photo preview screen. One listener class covers all of them,
 * and its action code picks the button. Each branch takes the current item from the activity's
 * mediaList and acts on it: it shares it through a chooser, opens it in the editor, moves it to
 * the private area, deletes it, or shows its details. All state lives on the
 * PrivatePreviewActivity passed in, and the listener keeps only the action code.
 */
package app.dispatch2;

import android.app.PendingIntent;
import android.app.RecoverableSecurityException;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import app.files.AppConstants;
import model.MediaItem;
import com.calvonix.privatephoto.ImageEdit.GlryImageEditActivity;
import com.calvonix.privatephoto.PrivateFav.PasswordActivity;
import com.calvonix.privatephoto.PrivateFav.PrivatePreviewActivity;
import com.calvonix.privatephoto.R;

import java.io.File;
import java.util.ArrayList;

public final class PreviewClickListener implements View.OnClickListener {
    /**
     * Chooses the branch of onClick: 0 shares, 1 edits, 2 moves to private storage, 3 deletes, and
     * any other value shows the file info dialog.
     */
    public final int action;
    public final PrivatePreviewActivity activity;

    public PreviewClickListener(PrivatePreviewActivity privatePreviewActivity, int i) {
        this.action = i;
        this.activity = privatePreviewActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Uri uri;
        int i;
        final PrivatePreviewActivity activity = this.activity;
        switch (action) {
            case 0:
                // The item comes from the ViewPager's current page, so the shared file matches
                // what is on screen.
                final File file = new File(((MediaItem) activity.mediaList.get(activity.binding.viewPager.getCurrentItem())).path);
                // Below API 30, or for the non-private list, the path is wrapped by FileProvider
                // under the authority "package name + .provider". For the private list on API 30
                // and later, the stored path string is itself parsed as the URI.
                if (!activity.isPrivateList || Build.VERSION.SDK_INT < 30) {
                    uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);
                } else {
                    uri = Uri.parse(((MediaItem) activity.mediaList.get(activity.binding.viewPager.getCurrentItem())).path);
                }
                final Intent intent = new Intent("android.intent.action.SEND");
                // Lets the receiving app read the content URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                final String path = file.getPath();
                i = AppConstants.CAMERA_PERMISSION_CODE;
                // The MIME type comes from the text after the last dot, so "a/pic.png" gives "png"
                // and then image/png. With no dot, lastIndexOf returns -1 and the whole path is
                // passed as the extension.
                intent.setType(MimeTypeMap.getSingleton().getMimeTypeFromExtension(path.substring(path.lastIndexOf(".") + 1)));
                intent.putExtra("android.intent.extra.STREAM", uri);
                try {
                    // If starting the chooser throws, the exception is caught and a toast is shown
                    // instead.
                    activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.txt_share_with_string)));
                    return;
                } catch (final Exception e) {
                    e.fillInStackTrace();
                    Toast.makeText(activity, activity.getString(R.string.no_text_supported_image_string), Toast.LENGTH_SHORT).show();
                    return;
                }
            case 1:
                // The index here is currentPosition, not the ViewPager page that sharing uses. The
                // path goes to the editor as the EditImageModel extra, started through
                // resultLauncher.
                activity.resultLauncher.launch(new Intent(activity, GlryImageEditActivity.class).putExtra("EditImageModel", ((MediaItem) activity.mediaList.get(activity.currentPosition)).path));
                return;
            case 2:
                try {
                    if (!activity.mediaList.isEmpty()) {
                        final int currentPosition = activity.currentPosition;
                        // Guards the lookup against an empty list or a position outside 0..size-1;
                        // in those cases the click does nothing.
                        if (currentPosition >= 0 && currentPosition < activity.mediaList.size()) {
                            // An item is moved only once a password exists. Otherwise the user is
                            // sent to PasswordActivity, with both extras false.
                            if (activity.prefManager.isPasswordSet()) {
                                PrivatePreviewActivity.moveItem(activity, (MediaItem) activity.mediaList.get(activity.currentPosition));
                            } else {
                                activity.startActivity(new Intent(activity, PasswordActivity.class).putExtra("isOpenPrivate", false).putExtra("Imagereturn", false));
                            }
                        }
                    }
                }
                catch (final Exception e2) {
                    // Any exception from the move or the launch is printed and swallowed.
                    e2.printStackTrace();
                }
                return;
            case 3:
                final PrivatePreviewActivity activity3 = this.activity;
                if (activity3.isPrivateList) {
                    PrivatePreviewActivity.deleteCurrentItem(activity3);
                    return;
                }
                // Below API 30, or with all-files access, the activity deletes the file itself.
                if (Build.VERSION.SDK_INT < 30 || activity3.prefManager.hasAllFilesAccess()) {
                    PrivatePreviewActivity.deleteCurrentItem(activity3);
                }
                else {
                    // Without all-files access the system has to confirm the deletion
                    final ArrayList<Uri> list = new ArrayList<Uri>();
                    final ArrayList items = activity3.mediaList;
                    final Object current = items.get(activity3.binding.viewPager.getCurrentItem());
                    final File file2 = new File(((MediaItem) current).path);
                    // The isVideo flag decides whether a video or an image MediaStore URI is built
                    // for the delete request.
                    if (((MediaItem) items.get(activity3.binding.viewPager.getCurrentItem())).isVideo) {
                        final String path2 = file2.getPath();
                        list.add(PrivatePreviewActivity.getVideoUri(activity3.getApplication(), path2));
                    }
                    else {
                        final String path3 = file2.getPath();
                        list.add(PrivatePreviewActivity.getImageUri(activity3.getApplication(), path3));
                    }
                    final ContentResolver contentResolver = activity3.getContentResolver();
                    try {
                        // Only API 30 and later reach this branch, which is where
                        // createDeleteRequest exists. Its PendingIntent opens the system
                        // confirmation and is launched with request code 2222.
                        final PendingIntent deleteRequest = MediaStore.createDeleteRequest(contentResolver, list);
                        try {
                            activity3.startIntentSenderForResult(deleteRequest.getIntentSender(), 2222, null, 0, 0, 0, null);
                        }
                        catch (final IntentSender.SendIntentException ex) {
                            ex.fillInStackTrace();
                        }
                        return;
                    }
                    catch (final SecurityException ex2) {
                        ex2.fillInStackTrace();
                        // A RecoverableSecurityException carries a user action, which is launched
                        // with request code 2221. Any other SecurityException is only recorded.
                        final RecoverableSecurityException ex3 = ex2 instanceof RecoverableSecurityException ? (RecoverableSecurityException) ex2 : null;
                        if (Build.VERSION.SDK_INT >= 26 && ex3 != null) {
                            final IntentSender intentSender = ex3.getUserAction().getActionIntent().getIntentSender();
                            try {
                                activity3.startIntentSenderForResult(intentSender, 2221, null, 0, 0, 0, null);
                            }
                            catch (final IntentSender.SendIntentException ex4) {
                                ex4.fillInStackTrace();
                            }
                        }
                    }
                    return;
                }
                break;
            default:
                PrivatePreviewActivity.showFileInfoDialog(activity);
                break;
        }
    }
}
