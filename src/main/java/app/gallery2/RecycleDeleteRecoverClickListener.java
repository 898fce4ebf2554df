/*
 * Click handler for the recycle viewer's two buttons, picked by kind. Kind 0 handles delete: for a
 * private list, below API 30, or when storage permission is granted, it opens the activity's
 * options dialog. Otherwise it gathers MediaStore URIs for every selected item and asks the
 * system, through one delete request, to remove them, with the outcome returning to the activity's
 * onActivityResult. Any other kind builds and shows a recovery confirmation dialog whose confirm
 * button runs RecoverPhotoClickListener kind 0 on the current page.
 */
package app.gallery2;

import android.app.Activity;
import android.app.Dialog;
import android.app.RecoverableSecurityException;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.IntentSender;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.databinding.DialogProgressBinding;

import com.calvonix.privatephoto.PrivateFav.PrivatePreviewActivity;
import com.calvonix.privatephoto.R;
import com.calvonix.privatephoto.RecycleData.RecycleImageShowActivity;

import app.folder.DismissClickListener;
import app.media.DialogHelper;
import app.storage.FavoritesDatabase;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

import model.MediaItem;

public final class RecycleDeleteRecoverClickListener implements View.OnClickListener {
    public final RecycleImageShowActivity activity;
    /**
     * 0 selects the delete path; any other value selects the recover dialog.
     */
    public final int kind;

    public RecycleDeleteRecoverClickListener(RecycleImageShowActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Loop index for the selected-item scan; only kind 0 uses it.
        int i = 0;
        switch (this.kind) {
            case 0:
                RecycleImageShowActivity recycleImageShowActivity = this.activity;
                if (recycleImageShowActivity.imageList != null) {
                    if (recycleImageShowActivity.isPrivateList) {
                        RecycleImageShowActivity.showOptionsDialog(recycleImageShowActivity);
                        break;
                    } else if (Build.VERSION.SDK_INT < 30 || recycleImageShowActivity.adHelper.isStoragePermissionGranted()) {
                        RecycleImageShowActivity.showOptionsDialog(recycleImageShowActivity);
                        break;
                    } else {
                        ArrayList arrayList = new ArrayList();
                        while (i < recycleImageShowActivity.imageList.size()) {
                            // Null entries, entries that are not MediaItem, and unselected items
                            // are skipped, so only checked items reach the request.
                            if (recycleImageShowActivity.imageList.get(i) != null) {
                                Object obj = recycleImageShowActivity.imageList.get(i);
                                if (obj instanceof MediaItem) {
                                    MediaItem mediaItem = (MediaItem) obj;
                                    if (mediaItem.selected) {
                                        File file = new File(mediaItem.path);
                                        if (mediaItem.isVideo) {
                                            String path = file.getPath();
                                            ContentResolver contentResolver = recycleImageShowActivity.getContentResolver();
                                            // Looks up the row whose _data column equals the file
                                            // path; with several matches, the newest by date_added
                                            // comes first.
                                            Cursor query = contentResolver.query(MediaStore.Video.Media.getContentUri("external"), new String[]{"_id"}, "_data = ?", new String[]{path}, "date_added desc");
                                            query.moveToFirst();
                                            Uri uri;
                                            // When no row is found, a new row is inserted with
                                            // just the path so that a URI exists to delete.
                                            if (query.isAfterLast()) {
                                                query.close();
                                                ContentValues contentValues = new ContentValues();
                                                contentValues.put("_data", path);
                                                uri = contentResolver.insert(MediaStore.Video.Media.getContentUri("external"), contentValues);
                                            } else {
                                                int i2 = query.getInt(query.getColumnIndexOrThrow("_id"));
                                                uri = MediaStore.Video.Media.getContentUri("external").buildUpon().appendPath(Integer.toString(i2)).build();
                                                query.close();
                                            }
                                            arrayList.add(uri);
                                        } else {
                                            // Images are looked up in the MediaStore images
                                            // collection the same way.
                                            arrayList.add(PrivatePreviewActivity.getImageUri(recycleImageShowActivity, file.getPath()));
                                        }
                                    }
                                }
                            }
                            i++;
                        }
                        ContentResolver contentResolver2 = recycleImageShowActivity.getContentResolver();
                        try {
                            // createDeleteRequest returns a PendingIntent whose IntentSender shows
                            // a single system confirmation for all collected URIs at once.
                            IntentSender intentSender = MediaStore.createDeleteRequest(contentResolver2, arrayList).getIntentSender();
                            try {
                                // Request code 2222 is what the activity receives in
                                // onActivityResult for this delete request.
                                recycleImageShowActivity.startIntentSenderForResult(intentSender, 2222, null, 0, 0, 0, null);
                                break;
                            } catch (IntentSender.SendIntentException th) {
                                th.fillInStackTrace();
                                break;
                            }
                        } catch (SecurityException e) {
                            e.fillInStackTrace();
                            // Only a RecoverableSecurityException carries a user action. For a
                            // plain SecurityException, or below API 26, nothing more is done.
                            RecoverableSecurityException recoverableSecurityException = e instanceof RecoverableSecurityException ? (RecoverableSecurityException) e : null;
                            if (Build.VERSION.SDK_INT < 26 || recoverableSecurityException == null) {
                                break;
                            } else {
                                try {
                                    // The exception's action intent asks the user to grant access;
                                    // its result comes back under request code 2221.
                                    recycleImageShowActivity.startIntentSenderForResult(recoverableSecurityException.getUserAction().getActionIntent().getIntentSender(), 2221, null, 0, 0, 0, null);
                                    break;
                                } catch (IntentSender.SendIntentException th2) {
                                    th2.fillInStackTrace();
                                    break;
                                }
                            }
                        }
                    }
                }
                break;
            default:
                FavoritesDatabase favoritesDatabase = RecycleImageShowActivity.recycleRepository;
                Activity activity = this.activity;
                // getClass() throws NullPointerException if activity is null, before any dialog is
                // built.
                activity.getClass();
                Dialog dialog = new Dialog(activity, R.style.WideDialog_Style);
                dialog.requestWindowFeature(1);
                dialog.setCancelable(true);
                // The progress dialog layout is reused for recovery: its icon is hidden and its
                // texts are swapped for recovery wording.
                DialogProgressBinding dialogBinding = DialogProgressBinding.inflate(activity.getLayoutInflater());
                dialog.setContentView((LinearLayout) dialogBinding.rootLayout);
                dialog.setCanceledOnTouchOutside(true);
                Window window = dialog.getWindow();
                // Throws if the dialog has no window, before the background is set.
                Objects.requireNonNull(window);
                DialogHelper.setWindowBackground(0, window);
                ((ImageView) dialogBinding.imageIcon).setVisibility(View.GONE);
                // The confirm button is repurposed: its label is replaced, and it starts
                // RecoverPhotoClickListener kind 0 with the activity and this dialog, which that
                // listener dismisses.
                TextView textView = (TextView) dialogBinding.buttonConfirm;
                textView.setText(R.string.text_recover_string);
                ((TextView) dialogBinding.textTitle).setText(R.string.text_recover_tittle);
                ((TextView) dialogBinding.textDescription).setText(R.string.text_recover_des);
                ((TextView) dialogBinding.buttonCancel).setOnClickListener(new DismissClickListener(dialog, 5));
                textView.setOnClickListener(new RecoverPhotoClickListener(0, activity, dialog));
                dialog.show();
                break;
        }
    }
}
