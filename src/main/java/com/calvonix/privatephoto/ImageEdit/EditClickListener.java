/*
 * Routes taps on the edit screen's controls by an action code fixed at construction. Code 0 opens
 * a discard-confirmation dialog, and 1 launches uCrop on the current image. Code 2 and any other
 * value show an interstitial ad, passing an object built from the activity. The crop branch writes
 * outputPath on the activity before starting uCrop, and the activity's onActivityResult reads that
 * field when request code 69 returns, so the two must stay in step.
 */
package com.calvonix.privatephoto.ImageEdit;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.calvonix.privatephoto.R;
import com.yalantis.ucrop.UCropActivity;

import app.folder.DismissClickListener;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import app.webkit.compat.DispatchAdapter;

import ui.binding.ImageDialogBinding;

import app.dispatch.Dispatcher;

import app.text.ListJoiner;

import androidx.core.content.ContextCompat;

import actions.DialogClickListener;
import ads.AdManager;

public final class EditClickListener implements android.view.View.OnClickListener {
    public final GlryImageEditActivity activity;
    /**
     * GlryImageEditActivity.onCreate passes the codes as back 0, crop 1, rotate 2 and saturation
     * 3. Any code not matched by a case falls to the default branch.
     */
    public final int action;

    public EditClickListener(GlryImageEditActivity GlryImageEditActivity, int action) {
        this.action = action;
        this.activity = GlryImageEditActivity;
    }

    @Override
    public final void onClick(View view) {
        GlryImageEditActivity edit_activity = this.activity;
        switch (action) {
            case 0: {
                boolean ignored = GlryImageEditActivity.assertionsDisabled;
                edit_activity.getClass();
                Dialog dialog = new Dialog(edit_activity, R.style.WideDialog_Style);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCancelable(true);
                ImageDialogBinding binding = ImageDialogBinding.inflateDiscardDialog(edit_activity.getLayoutInflater());
                dialog.setContentView(binding.rootView);
                dialog.setCanceledOnTouchOutside(true);
                // Color 0 is fully transparent, so the default window background is not drawn
                // behind the inflated layout.
                Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(0));
                // The discard button hands the dialog to DialogClickListener with code 1, and the
                // continue button hands it to DismissClickListener with code 4.
                binding.discardButton.setOnClickListener(new DialogClickListener(edit_activity, dialog, 1));
                binding.continueButton.setOnClickListener(new DismissClickListener(dialog, 4));
                dialog.show();
                return;
            }
            case 1: {
                boolean ignored = GlryImageEditActivity.assertionsDisabled;
                edit_activity.getClass();
                // The cropped output goes into the app cache directory, which is created first if
                // it is absent.
                File file = new File(edit_activity.getCacheDir().getAbsolutePath());
                if (!file.exists()) {
                    file.mkdirs();
                }
                SimpleDateFormat sdf = new SimpleDateFormat("HHmmss_dMyy", Locale.ENGLISH);
                // The name joins the "IMG_" prefix, the time formatted to the second and ".png",
                // so two crops within the same second get the same name.
                String fileName = ListJoiner.join("IMG_", sdf.format(new Date()), ".png");
                // This is stored on the activity before launch because onActivityResult reads
                // outputPath, not the result intent, to find the cropped file.
                edit_activity.outputPath = file.getPath() + "/" + fileName;
                Bundle options = new Bundle();
                options.putInt("com.yalantis.ucrop.ToolbarColor", ContextCompat.getColor(edit_activity, R.color.white_color));
                options.putInt("com.yalantis.ucrop.StatusBarColor", ContextCompat.getColor(edit_activity, R.color.white_color));
                options.putInt("com.yalantis.ucrop.UcropToolbarWidgetColor", ContextCompat.getColor(edit_activity, R.color.black));
                options.putInt("com.yalantis.ucrop.CropFrameColor", ContextCompat.getColor(edit_activity, R.color.black));
                options.putInt("com.yalantis.ucrop.UcropColorControlsWidgetActive", ContextCompat.getColor(edit_activity, R.color.blue));
                options.putInt("com.yalantis.ucrop.UcropRootViewBackgroundColor", ContextCompat.getColor(edit_activity, R.color.white_color));
                // Bundle keys are unique, so this white value replaces the black CropFrameColor
                // put a few lines above.
                options.putInt("com.yalantis.ucrop.CropFrameColor", ContextCompat.getColor(edit_activity, R.color.white_color));
                // Both URIs are file URIs built from plain paths, so imagePath is treated as a
                // local file path.
                Uri inputuri = Uri.fromFile(new File(edit_activity.imagePath));
                Uri outputuri = Uri.fromFile(new File(edit_activity.outputPath));
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putParcelable("com.yalantis.ucrop.InputUri", inputuri);
                bundle.putParcelable("com.yalantis.ucrop.OutputUri", outputuri);
                // The colour options are merged into the same extras bundle as the input and
                // output URIs, under uCrop's key names.
                bundle.putAll(options);
                intent.setClass(edit_activity, UCropActivity.class);
                intent.putExtras(bundle);
                // Request code 69 is the one GlryImageEditActivity.onActivityResult checks, so
                // this result does not go through cropLauncher.
                edit_activity.startActivityForResult(intent, 69);
                return;
            }
            case 2: {
                boolean ignored = GlryImageEditActivity.assertionsDisabled;
                edit_activity.getClass();
                // The rotate control shows an interstitial, passing a Dispatcher built from code
                // 18 and the activity.
                AdManager.showInterstitial(edit_activity, new Dispatcher(18, edit_activity));
                return;
            }
            default: {
                boolean ignored = GlryImageEditActivity.assertionsDisabled;
                edit_activity.getClass();
                // Codes other than 0 to 2, saturation among them, take this branch with a
                // DispatchAdapter built from code 19.
                AdManager.showInterstitial(edit_activity, new DispatchAdapter(19, edit_activity));
                return;
            }
        }
    }
}
