/*
 * Runs one of two background jobs, chosen by which constructor built the task: it looks up whether
 * a file path is in the favorites table and reports the answer to a FavoriteCallback, or it
 * renders the collage from a TemplateBaseDetailActivity and writes it to disk as a PNG. The fields
 * carry state between the AsyncTask lifecycle steps. owner holds the database or the activity.
 * target holds the callback or, when saving, the progress dialog that onPreExecute shows and
 * onPostExecute dismisses. When a save fails, path is reused to carry the error message from
 * doInBackground to onPostExecute.
 */
package app.storage;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.Toast;

import com.calvonix.privatephoto.Collage.CollageActivities.TemplateBaseDetailActivity;
import com.calvonix.privatephoto.R;

import app.share.ShareHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.media4.MediaUtils;

public final class FavoriteCollageTask extends AsyncTask {
    // 0: checks whether a path is a favorite, 1: saves the collage as a PNG
    public final int mode;
    /**
     * A FavoritesDatabase in mode 0 and a TemplateBaseDetailActivity in mode 1; the casts in each
     * step depend on this pairing.
     */
    public final Object owner;
    /**
     * In mode 0 this is the path being looked up; in mode 1 it starts null and holds the failure
     * message, if any.
     */
    public String path;
    /**
     * A FavoriteCallback in mode 0; in mode 1 it stays null until onPreExecute stores the
     * ProgressDialog here.
     */
    public Object target;

    /**
     * Builds the lookup task, so the mode-1 dialog code is never reached for it.
     */
    public FavoriteCollageTask(FavoritesDatabase database, String path, FavoriteCallback callback) {
        super();
        this.mode = 0;
        this.owner = database;
        this.path = path;
        this.target = callback;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        switch (mode) {
            case 0:
                {
                    Void[] args = (Void[]) params;
                    SQLiteDatabase readableDatabase = ((FavoritesDatabase) owner).getReadableDatabase();
                    Cursor cursor = null;
                    boolean found = false;
                    try {
                        // A favorite is any row whose file_path equals path exactly. Duplicate
                        // rows still give true, and no match gives false.
                        cursor = readableDatabase.query("favorites", null, "file_path=?", new String[]{path}, null, null, null);
                        if (cursor != null && cursor.getCount() > 0) {
                            found = true;
                        }
                    } catch (IllegalStateException e) {
                        // A query failing with IllegalStateException is treated as "not a
                        // favorite" rather than an error, after the cursor is closed.
                        if (cursor != null) {
                            cursor.close();
                            return found;
                        }
                        return found;
                    } catch (Throwable e) {
                        if (cursor != null) {
                            cursor.close();
                        }
                        // Every other failure closes the cursor first and then propagates out of
                        // the task.
                        throw e;
                    }
                    if (cursor == null) {
                        return found;
                    }
                    cursor.close();
                    return found;
                }
            default:
                {
                    Void[] args = (Void[]) params;
                    TemplateBaseDetailActivity activity = (TemplateBaseDetailActivity) owner;
                    try {
                        Bitmap bitmap = activity.renderCollageBitmap();
                        // The name is a second-resolution timestamp with colons swapped for
                        // hyphens, so "HH:mm:ss" becomes "HH-mm-ss" before ".png" is appended.
                        String fileName = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()).replaceAll(":", "-").concat(".png");
                        String folder;
                        File file = new File(folder = MediaUtils.OUTPUT_COLLAGE_FOLDER);
                        if (!file.exists()) {
                            // Creates the collage folder and any missing parents on first use.
                            file.mkdirs();
                        }
                        File outputFile = new File(file, fileName);
                        try (FileOutputStream out = new FileOutputStream(outputFile)) {
                            // A false return from compress means nothing usable was written, so it
                            // is turned into an exception and takes the same failure path as an
                            // I/O error.
                            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                                throw new IOException("PNG encoding failed");
                            }
                        }
                        // The folder is passed with a trailing slash, separate from the file name,
                        // and this happens only after the stream has been closed by the
                        // try-with-resources.
                        ShareHelper.scanSavedFile(activity, folder + "/", fileName);
                        return outputFile;
                    } catch (Exception e) {
                        e.printStackTrace();
                        path = e.getMessage();
                    } catch (OutOfMemoryError e) {
                        e.printStackTrace();
                        path = e.getMessage();
                    }
                    // Null is the failure signal; onPostExecute then shows the message saved in
                    // path instead of the success toast.
                    return null;
                }
        }
    }

    @Override
    public final void onPostExecute(Object result) {
        switch (mode) {
            case 0:
                {
                    Boolean checked = (Boolean) result;
                    ((FavoriteCallback) target).onFavoriteChecked(checked);
                    return;
                }
            default:
                {
                    File file = (File) result;
                    super.onPostExecute(file);
                    try {
                        ((ProgressDialog) target).dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    TemplateBaseDetailActivity activity = (TemplateBaseDetailActivity) owner;
                    if (file != null) {
                        Toast.makeText(activity, R.string.saved_successfully_text, Toast.LENGTH_LONG).show();
                    } else {
                        String message = this.path;
                        // A failure whose exception had no message shows no toast at all.
                        if (message != null) {
                            Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
                        }
                    }
                    new Bundle();
                    if (activity.preferences.contains("ratio")) {
                        String[] ratios = {"square", "fit", "golden"};
                        int index = activity.ratio;
                        if (index < 3) {
                            String ratio = ratios[index];
                        }
                    }
                    // Runs after both success and failure.
                    activity.onSaveComplete();
                    return;
                }
        }
    }

    @Override
    public void onPreExecute() {
        switch (mode) {
            case 1:
                {
                    super.onPreExecute();
                    Context context;
                    // Mode 1 creates the dialog here on the UI thread and stores it in target,
                    // which the mode-1 constructor left null. The dialog is non-cancelable, so it
                    // stays up until onPostExecute dismisses it.
                    Dialog dialog = new ProgressDialog(context = (TemplateBaseDetailActivity) owner, R.style.MyAlertDialogStyle);
                    target = dialog;
                    dialog.setCancelable(false);
                    ((ProgressDialog) target).setTitle(context.getString(R.string.app_name_string));
                    ((ProgressDialog) target).setMessage(context.getString(R.string.creating_text_));
                    ((ProgressDialog) target).setProgressStyle(0);
                    ((ProgressDialog) target).show();
                    return;
                }
            default:
                super.onPreExecute();
                return;
        }
    }

    /**
     * Builds the save task, with path and target left null until the later lifecycle steps fill
     * them.
     */
    public FavoriteCollageTask(TemplateBaseDetailActivity activity) {
        super();
        this.mode = 1;
        this.owner = activity;
    }
}
