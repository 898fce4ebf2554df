/*
 * Handles AllImageActivity toolbar taps by kind: kind 0 swaps a button for the actions row, kind 1
 * opens the more popup, and the remaining kinds set showRateUsDialog and show an interstitial ad.
 * For the ad kinds, the follow-up runs through the callback object handed to AdManager, which
 * wraps this listener together with a kind number.
 */
package app.gallery;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.calvonix.privatephoto.Home.Fragments.AllImageActivity;
import com.calvonix.privatephoto.R;

import ads.AdManager;
import app.analytics.task.DispatchHolder;
import app.dispatch.Dispatcher;
import app.webkit.compat.DispatchAdapter;
import ui.binding.GalleryLayoutBinding;

public final class ToolbarClickListener implements View.OnClickListener {
    public final int kind;
    public final AllImageActivity activity;

    public ToolbarClickListener(AllImageActivity allImageActivity, int i) {
        this.kind = i;
        this.activity = allImageActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // The button leaves the layout and the actions row appears in its place.
                AllImageActivity allImageActivity = this.activity;
                ((GalleryLayoutBinding) allImageActivity.binding.galleryBinding).fifthButton.setVisibility(View.GONE);
                ((GalleryLayoutBinding) allImageActivity.binding.galleryBinding).actionsLayout.setVisibility(View.VISIBLE);
                return;
            case 1:
                AllImageActivity allImageActivity2 = this.activity;
                allImageActivity2.getClass();
                AllImageActivity allImageActivity3 = allImageActivity2;
                Dialog dialog = new Dialog(allImageActivity3);
                // The popup uses a transparent window background and closes on back or on a tap
                // outside it.
                dialog.setContentView(R.layout.more_popup_dialog);
                if (dialog.getWindow() != null) {
                    dialog.getWindow().setGravity(53);
                }
                dialog.getWindow().clearFlags(2);
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                TextView textView = (TextView) dialog.findViewById(R.id.tv_sortby);
                TextView textView2 = (TextView) dialog.findViewById(R.id.tv_college);
                // The sort entry opens the sort dialog through MoreMenuClickListener kind 2. The
                // collage entry uses kind 3, which falls to that listener's permission and collage
                // branch.
                textView.setOnClickListener(new MoreMenuClickListener(allImageActivity2, dialog, 2));
                textView2.setOnClickListener(new MoreMenuClickListener(allImageActivity2, dialog, 3));
                dialog.show();
                return;
            case 2:
                // The flag is set before the ad is requested, so it is TRUE whether or not the ad
                // appears.
                AllImageActivity.showRateUsDialog = Boolean.TRUE;
                // Kinds 2, 3 and the default differ only in the callback class and number that
                // wrap this listener: Dispatcher 14, DispatchAdapter 14 or DispatchHolder 16.
                Dispatcher dispatcher = new Dispatcher(14, this);
                AdManager.showInterstitial(this.activity, dispatcher);
                return;
            case 3:
                AllImageActivity.showRateUsDialog = Boolean.TRUE;
                DispatchAdapter dispatchAdapter = new DispatchAdapter(14, this);
                AdManager.showInterstitial(this.activity, dispatchAdapter);
                return;
            default:
                AllImageActivity.showRateUsDialog = Boolean.TRUE;
                DispatchHolder dispatchHolder = new DispatchHolder(16, this);
                AdManager.showInterstitial(this.activity, dispatchHolder);
                return;
        }
    }
}
