/*
 * Handles clicks on the videos screen's toolbar controls, chosen by mode. Mode 0 hides the toolbar
 * and shows the search bar. The default mode clears the search text and swaps the two back. Mode 1
 * opens a small popup at the top right whose sort row opens the settings dialog. Modes 2 to 4 call
 * AdManager.showInterstitial with the activity and an action object built from a number and this
 * listener.
 */
package app.folder;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.calvonix.privatephoto.Home.AllVideosActivity;
import com.calvonix.privatephoto.R;

import ads.AdManager;
import app.gallery.actions.ActionHandler;
import app.gallery.actions.Dispatcher;
import app.gallery.tasks.TaskDispatcher;
import ui.binding.AllVideosBinding;

public final class ToolbarClickListener implements View.OnClickListener {
    public final int mode;
    public final AllVideosActivity activity;

    public ToolbarClickListener(AllVideosActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                AllVideosActivity activity3 = this.activity;
                ((AllVideosBinding) activity3.binding.viewBinding).toolbarRelativeLayout.setVisibility(View.GONE);
                ((AllVideosBinding) activity3.binding.viewBinding).albumSearchLinear.setVisibility(View.VISIBLE);

                break;
            case 1:
                AllVideosActivity activity = this.activity;
                Dialog popupDialog = new Dialog(activity);
                popupDialog.setContentView(R.layout.more_popup_dialog1);
                Window window = popupDialog.getWindow();
                if (window != null) {
                    window.setGravity(Gravity.TOP | Gravity.RIGHT);
                }
                // Clearing FLAG_DIM_BEHIND keeps the screen behind the popup undimmed, and the
                // transparent background lets the layout draw its own shape.
                popupDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                popupDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                popupDialog.setCancelable(true);
                popupDialog.setCanceledOnTouchOutside(true);
                ((TextView) popupDialog.findViewById(R.id.tv_sortby)).setOnClickListener(new CopyMoveClickListener(activity, popupDialog, 2));
                popupDialog.show();

                break;
            case 2:
                AdManager.showInterstitial(this.activity, new ActionHandler(8, this));
                break;
            case 3:
                AdManager.showInterstitial(this.activity, new Dispatcher(10, this));
                break;
            case 4:
                AdManager.showInterstitial(this.activity, new TaskDispatcher(9, this));
                break;
            default:
                AllVideosActivity activity2 = this.activity;
                ((AllVideosBinding) activity2.binding.viewBinding).searchEditText.getText().clear();
                ((AllVideosBinding) activity2.binding.viewBinding).albumSearchLinear.setVisibility(View.GONE);
                ((AllVideosBinding) activity2.binding.viewBinding).albumSearchLinear.setVisibility(View.GONE);
                ((AllVideosBinding) activity2.binding.viewBinding).toolbarRelativeLayout.setVisibility(View.VISIBLE);
                break;
        }
    }
}
