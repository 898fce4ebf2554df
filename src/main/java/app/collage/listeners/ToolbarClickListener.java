/*
 * Dispatches a tap on the collage editor's toolbar according to the kind fixed at construction.
 * Kind 1 opens a single-choice list whose listener stores the ratio. Kind 2 builds a new save
 * dialog on every tap. Kinds 3, 4 and the default call hideControls and tintControlLabels, then
 * reveal one panel of the activity.
 */
package app.collage.listeners;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;

import com.calvonix.privatephoto.Collage.CollageActivities.PhotoCollageActivity;
import com.calvonix.privatephoto.R;

import java.util.Objects;

import app.folder.DismissClickListener;
import app.support.ChoiceClickListener;
import ui.binding.ImageDialogBinding;

/**
 * The collage editor's buttons. Kind 0 back, 1 the ratio dialog (square, fit, golden), 2 save
 * (the save dialog, whose save button runs CollageDialogClickListener(0)), 3 the template list,
 * 4 spacing and corner, 5 background colours.
 */
public final class ToolbarClickListener implements View.OnClickListener {
    /** ChoiceClickListener's kind that stores the ratio and redraws the template. */
    private static final int RATIO_CHOICE = 3;

    public final PhotoCollageActivity activity;
    public final int kind;

    public ToolbarClickListener(PhotoCollageActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                activity.onBackPressed();
                return;
            case 1:
                // The checked row is activity.ratio, used as an index into collage_ratio_array. It
                // must stay within that array's range.
                new AlertDialog.Builder(activity)
                        .setSingleChoiceItems(R.array.collage_ratio_array, activity.ratio,
                                new ChoiceClickListener(RATIO_CHOICE, activity))
                        .show();
                return;
            case 2: {
                Dialog saveDialog = new Dialog(activity, R.style.WideDialog_Style);
                saveDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                ImageDialogBinding dialogBinding = ImageDialogBinding.inflateSaveDialog(activity.getLayoutInflater());
                saveDialog.setContentView(dialogBinding.rootView);
                // requireNonNull throws NullPointerException if the dialog has no window. The
                // transparent background lets the dialog's own layout show.
                Objects.requireNonNull(saveDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // In the save dialog discardButton holds the save button (see inflateSaveDialog).
                dialogBinding.discardButton.setOnClickListener(new CollageDialogClickListener(activity, saveDialog, 0));
                dialogBinding.continueButton.setOnClickListener(new DismissClickListener(saveDialog, 9));
                saveDialog.show();
                return;
            }
            case 3:
                // The same two calls come before each panel is shown. setVisibility stays last, so
                // the new panel is visible whatever those calls change.
                activity.hideControls();
                activity.tintControlLabels();
                activity.templateView.setVisibility(View.VISIBLE);
                return;
            case 4:
                activity.hideControls();
                activity.tintControlLabels();
                activity.spaceLayout.setVisibility(View.VISIBLE);
                return;
            // Any kind other than 0 to 4 lands here, not only 5, so an unexpected kind shows the
            // colour list.
            default:
                activity.hideControls();
                activity.tintControlLabels();
                activity.colorRecycler.setVisibility(View.VISIBLE);
        }
    }
}
