/*
 * Click listener for the preview toolbar. Type 0 acts as the back button. Any other type builds a
 * popup menu dialog, wires its four entries and shows it. The slideshow-time and slideshow entries
 * go to SlideshowSettingsClickListener with types 0 and 1, and the wallpaper and details entries
 * go to PreviewSetAsListener with types 0 and 1. Each entry receives the popup so it can dismiss
 * it.
 */
package com.calvonix.privatephoto.PrivateFav;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.calvonix.privatephoto.R;

import app.dispatch2.PreviewSetAsListener;

public final class PreviewTapListener implements View.OnClickListener {
    public final int type;
    public final PrivatePreviewActivity activity;

    public PreviewTapListener(PrivatePreviewActivity privatePreviewActivity, int i) {
        this.type = i;
        this.activity = privatePreviewActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                boolean z = PrivatePreviewActivity.$assertionsOff;
                this.activity.onBackPressed();
                return;
            default:
                boolean z2 = PrivatePreviewActivity.$assertionsOff;
                PrivatePreviewActivity privatePreviewActivity = this.activity;
                privatePreviewActivity.getClass();
                // A new dialog is built on every click, so nothing carries over between taps.
                Dialog dialog = new Dialog(privatePreviewActivity);
                dialog.setContentView(R.layout.image_popup_dialog_image);
                Window window = dialog.getWindow();
                if (window != null) {
                    // getWindow can return null, so the raw gravity value is applied only when a
                    // window exists.
                    window.setGravity(85);
                }
                // A transparent background lets the layout's own shape show instead of the default
                // dialog frame.
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.setCancelable(true);
                // Tapping outside the popup closes it without running any entry.
                dialog.setCanceledOnTouchOutside(true);
                TextView textView = (TextView) dialog.findViewById(R.id.textslideshowtime);
                TextView textView2 = (TextView) dialog.findViewById(R.id.textslideshow);
                TextView textView3 = (TextView) dialog.findViewById(R.id.textwallpaper);
                TextView textView4 = (TextView) dialog.findViewById(R.id.textdetails);
                textView.setOnClickListener(new SlideshowSettingsClickListener(privatePreviewActivity, dialog, 0));
                textView2.setOnClickListener(new SlideshowSettingsClickListener(privatePreviewActivity, dialog, 1));
                textView3.setOnClickListener(new PreviewSetAsListener(privatePreviewActivity, dialog, 0));
                textView4.setOnClickListener(new PreviewSetAsListener(privatePreviewActivity, dialog, 1));
                dialog.show();
                return;
        }
    }
}
