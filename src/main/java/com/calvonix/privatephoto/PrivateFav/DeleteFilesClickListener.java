/*
 * Runs a file deletion once the user confirms it in a dialog. The confirmation dialog is closed
 * first. A non-cancelable progress dialog is then built from DialogProgressBinding and shown. The
 * same empty list and the same binding are passed to both CounterProgressRunnable and
 * DeleteFilesTask. The dismiss button is wired to DialogDismissClickListener, and both
 * ActionResultCallback instances, modes 0 and 1, hold the progress dialog.
 */
package com.calvonix.privatephoto.PrivateFav;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.calvonix.privatephoto.R;

import app.gallery.DeleteFilesTask;

import app.media.DialogHelper;

import app.core.DialogUtils;

import java.util.ArrayList;

import model.MediaItem;
import binding.DialogProgressBinding;

public final class DeleteFilesClickListener implements DialogInterface.OnClickListener {
   public final PrivatePreviewActivity activity;
   public final MediaItem item;

   public DeleteFilesClickListener(PrivatePreviewActivity activity, MediaItem item) {
      this.activity = activity;
      this.item = item;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      dialog.dismiss();
      ArrayList arr = new ArrayList();
      final Dialog dialog1 = new Dialog(activity, R.style.WideDialog_Style);
      DialogProgressBinding dialogBinding = DialogProgressBinding.inflate(activity.getLayoutInflater());
      dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
      // Back presses and outside taps cannot close the progress dialog, so it stays up until code
      // or its dismiss button closes it.
      dialog1.setCancelable(false);
      DialogHelper.applyBackground(0, DialogUtils.setContent(dialog1, (CardView) dialogBinding.card, false));
      ((ProgressBar) dialogBinding.progressBar).setMax(0);
      activity.runOnUiThread(new CounterProgressRunnable(this.activity, dialogBinding, arr, 0));
      ((TextView) dialogBinding.dismissButton).setOnClickListener(new DialogDismissClickListener(dialog1, 1));
      dialog1.show();
      // Deletes in the background, then reports back through the two result callbacks.
      new rh.d(new DeleteFilesTask(this.activity, item, arr, dialogBinding)).f(wh.f_2.a).c(new qh.c_2(new ActionResultCallback(this.activity, dialog1, 0), new ActionResultCallback(this.activity, dialog1, 1)));
   }
}
