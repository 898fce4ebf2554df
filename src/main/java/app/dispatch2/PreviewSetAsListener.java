/*
 * Click handler for two entries of a preview dialog. Mode 0 dismisses the dialog and opens a
 * chooser that offers the current photo to another app through an ATTACH_DATA intent, started for
 * result with request code 200. Any other mode shows the file info dialog and then dismisses this
 * one.
 */
package app.dispatch2;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.core.content.FileProvider;

import com.calvonix.privatephoto.PrivateFav.PrivatePreviewActivity;

import model.MediaItem;

import java.io.File;

public final class PreviewSetAsListener implements View.OnClickListener {
    public final PrivatePreviewActivity activity;
    public final int mode;
    public final Dialog dialog;

    public PreviewSetAsListener(PrivatePreviewActivity activity, Dialog dialog, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                this.dialog.dismiss();
                final File file = new File(((MediaItem) this.activity.mediaList.get(this.activity.binding.viewPager.getCurrentItem())).path);
                Uri uri;
                // Shared lists, and private lists below API 30, go through the FileProvider with
                // the package name plus .provider as authority. A private list on API 30 or higher
                // parses the stored path directly as the URI.
                if (!this.activity.isPrivateList || Build.VERSION.SDK_INT < 30) {
                    uri = FileProvider.getUriForFile(this.activity, this.activity.getPackageName() + ".provider", file);
                } else {
                    uri = Uri.parse(((MediaItem) this.activity.mediaList.get(this.activity.binding.viewPager.getCurrentItem())).path);
                }
                final Intent intent = new Intent("android.intent.action.ATTACH_DATA");
                intent.setDataAndType(uri, "image/*");
                intent.addCategory("android.intent.category.DEFAULT");
                // This lets the chosen app read the URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // The MIME type is sent both as the intent type and as the mimeType extra.
                intent.putExtra("mimeType", "image/*");
                this.activity.startActivityForResult(Intent.createChooser(intent, "Set As"), 200);
                return;
            default:
                PrivatePreviewActivity.showFileInfoDialog(activity);
                dialog.dismiss();
        }

    }
}
