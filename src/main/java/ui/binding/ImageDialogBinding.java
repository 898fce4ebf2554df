/*
 * Inflates one of two confirmation dialog layouts and checks that each required child exists
 * before returning a binding with the root and two button rows. Both factories track the id of the
 * view they are about to look up, so the thrown message names the first missing one.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvonix.privatephoto.R;

/**
 * Binding for image save/discard dialogs.
 */
public final class ImageDialogBinding {
    public final LinearLayout rootView;
    public final LinearLayout continueButton;
    public final LinearLayout discardButton;

    public ImageDialogBinding(LinearLayout root,
                              LinearLayout continueBtn,
                              LinearLayout discardBtn) {
        rootView = root;
        continueButton = continueBtn;
        discardButton = discardBtn;
    }

    /**
     * Inflates the discard-confirmation dialog layout.
     */
    public static ImageDialogBinding inflateDiscardDialog(LayoutInflater inflater) {
        // The layout is inflated with no parent and is not attached, so the caller decides where
        // the view goes; the root is later cast to LinearLayout.
        View inflated = inflater.inflate(R.layout.image_discard_dialog, null, false);
        int errRes = R.id.btncontinue;
        LinearLayout continueView = (LinearLayout) views.ViewFinder.findChildViewById(R.id.btncontinue, inflated);
        if (continueView != null) {
            // The id is set before the lookup: if btncontinue exists but btndiscard does not, the
            // message names btndiscard.
            errRes = R.id.btndiscard;
            LinearLayout discardView = (LinearLayout) views.ViewFinder.findChildViewById(R.id.btndiscard, inflated);
            if (discardView != null) {
                errRes = R.id.txt_title;
                // The title must exist, but it is not kept in the binding.
                if ((TextView) views.ViewFinder.findChildViewById(R.id.txt_title, inflated) != null) {
                    return new ImageDialogBinding((LinearLayout) inflated, continueView, discardView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + inflated.getResources().getResourceName(errRes));
    }

    /**
     * Inflates the save-confirmation dialog layout.
     */
    public static ImageDialogBinding inflateSaveDialog(LayoutInflater inflater) {
        View inflated = inflater.inflate(R.layout.image_save_dialog, null, false);
        int errRes = R.id.btndiscard;
        LinearLayout discardView = (LinearLayout) views.ViewFinder.findChildViewById(R.id.btndiscard, inflated);
        if (discardView != null) {
            errRes = R.id.btnsave;
            LinearLayout saveView = (LinearLayout) views.ViewFinder.findChildViewById(R.id.btnsave, inflated);
            if (saveView != null) {
                errRes = R.id.txt_title;
                if ((TextView) views.ViewFinder.findChildViewById(R.id.txt_title, inflated) != null) {
                    // Here btndiscard fills the continueButton field and btnsave fills
                    // discardButton, so callers of this factory must read the fields that way.
                    return new ImageDialogBinding((LinearLayout) inflated, discardView, saveView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + inflated.getResources().getResourceName(errRes));
    }
}
