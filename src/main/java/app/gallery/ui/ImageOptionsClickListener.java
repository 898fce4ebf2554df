/*
 * Handles the buttons of the image options dialog, chosen by action. Action 0 opens the slideshow
 * settings dialog, 1 starts editing, and 2 offers the current image to a "Set As" chooser. Any
 * other value shows image info. Every branch dismisses the options dialog; branch 2 does it before
 * any work, so the dialog also closes when that work fails.
 */
package app.gallery.ui;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;
import androidx.viewpager.widget.ViewPager;

import app.folder.DismissClickListener;
import app.core.DialogUtils;
import app.folder.DialogClickListener;
import model.MediaItem;
import app.media.SlideshowDialogBinding;
import app.media.DialogHelper;

import com.calvonix.privatephoto.Activities.Show_ImageActivity;
import com.calvonix.privatephoto.R;

import java.io.File;

public final class ImageOptionsClickListener implements View.OnClickListener {
    public final int action;
    public final Show_ImageActivity activity;
    public final Dialog dialog;

    public ImageOptionsClickListener(final Show_ImageActivity activity, final Dialog dialog, final int action) {
        this.action = action;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        final Dialog dialog = this.dialog;
        final Show_ImageActivity activity = this.activity;
        switch (this.action) {
            default: {
                try {
                    // Errors from showImageInfo are ignored so the dialog is still dismissed.
                    Show_ImageActivity.showImageInfo(activity);
                }
                catch (Exception ignored) {}
                dialog.dismiss();
                return;
            }
            case 2: {
                dialog.dismiss();
                try {
                    final File file = new File(((MediaItem) activity.imageList.get(((ViewPager) activity.binding.viewPager).getCurrentItem())).path);
                    Uri uri;
                    // The file is wrapped through the FileProvider authority packageName +
                    // ".provider", except when useContentUri is set on API 30 or later. In that
                    // case the stored path string is parsed directly as a URI.
                    if (!activity.useContentUri || Build.VERSION.SDK_INT < 30) {
                        uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);
                    }
                    else {
                        uri = Uri.parse(((MediaItem) activity.imageList.get(((ViewPager) activity.binding.viewPager).getCurrentItem())).path);
                    }
                    final Intent intent = new Intent("android.intent.action.ATTACH_DATA").setDataAndType(uri, "image/*");
                    intent.addCategory("android.intent.category.DEFAULT");
                    // This lets the chosen app read the URI.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // The mimeType extra repeats the type for receivers that read it from the
                    // extras instead of the intent type.
                    intent.putExtra("mimeType", "image/*");
                    // Request code 200 comes back with the result in the activity's
                    // onActivityResult.
                    activity.startActivityForResult(Intent.createChooser(intent, "Set As"), 200);
                    return;
                }
                catch (Exception e) {
                    // Any failure, such as a pager index outside imageList or a path outside the
                    // provider roots, ends in this toast.
                    Toast.makeText(activity, "Unable to set image", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            case 1: {
                final c9.a_2 ad = Show_ImageActivity.interstitialAd;
                activity.startEditing();
                dialog.dismiss();
                return;
            }
            case 0: {
                final c9.a_2 ad = Show_ImageActivity.interstitialAd;
                final SlideshowDialogBinding slideBinding = SlideshowDialogBinding.inflate(activity.getLayoutInflater());
                final Dialog slideDialog = new Dialog(activity, R.style.WideDialog_Style);
                slideDialog.requestWindowFeature(1);
                slideDialog.setCancelable(true);
                DialogHelper.applyStyle(0, DialogUtils.setupDialog(slideDialog, (CardView) slideBinding.root, true));
                // The saved delay defaults to 3000 ms. The label shows whole seconds by integer
                // division, so 3000 shows "3" and 2500 would show "2".
                activity.slideshowDelay = activity.preferences.prefs.getInt("Gallery_slideShow_Time_photos", 3000);
                ((TextView) slideBinding.timeText).setText(String.valueOf(activity.slideshowDelay / 1000));
                ((TextView) slideBinding.plusButton).setOnClickListener(new SlideTimeClickListener(activity, slideBinding, 0));
                ((TextView) slideBinding.minusButton).setOnClickListener(new SlideTimeClickListener(activity, slideBinding, 1));
                ((TextView) slideBinding.startButton).setOnClickListener(new DialogClickListener(activity, slideDialog, 8));
                ((TextView) slideBinding.cancelButton).setOnClickListener(new DismissClickListener(slideDialog, 28));
                // The plus and minus labels above use SlideTimeClickListener modes 0 and 1 to step
                // the interval, and start hands over to DialogClickListener. The options dialog is
                // dismissed only after the slideshow dialog is shown.
                slideDialog.show();
                dialog.dismiss();
                return;
            }
        }
    }
}
