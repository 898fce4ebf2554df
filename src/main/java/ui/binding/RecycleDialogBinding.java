/*
 * Inflates the delete confirmation layout, checks that the cancel and delete buttons exist, and
 * wraps them with the root layout; a second constructor takes the root as its last argument.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvonix.privatephoto.R;

/**
 * View binding for the recycle (delete) confirmation dialog.
 * Holds references to the "Cancel" and "Delete" action buttons
 * defined in {@code R.layout.dialog_recycle_image}.
 */
public final class RecycleDialogBinding {
    public final LinearLayout rootLayout;

    public final TextView cancelButton;

    public final TextView deleteButton;

    public RecycleDialogBinding(
        LinearLayout rootLayout,
        TextView cancelButton,
        TextView deleteButton
    ) {
        this.rootLayout = rootLayout;
        this.cancelButton = cancelButton;
        this.deleteButton = deleteButton;
    }

    public static RecycleDialogBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with no parent and is not attached. The root is cast to
        // LinearLayout, so a different root type in the layout fails with ClassCastException.
        View inflatedView = inflater.inflate(R.layout.dialog_recycle_image, null, false);
        int missingIdRes = R.id.btn_cancel;
        TextView cancelBtn = (TextView) views.ViewFinder.findChildViewById(R.id.btn_cancel, inflatedView);
        if (cancelBtn != null) {
            // The id is updated before each lookup, so a missing delete button produces a message
            // naming btn_delete rather than btn_cancel.
            missingIdRes = R.id.btn_delete;
            TextView deleteBtn = (TextView) views.ViewFinder.findChildViewById(R.id.btn_delete, inflatedView);
            if (deleteBtn != null) {
                return new RecycleDialogBinding((LinearLayout) inflatedView, cancelBtn, deleteBtn);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + inflatedView.getResources().getResourceName(missingIdRes));
    }

    public RecycleDialogBinding(
        LinearLayout container,
        TextView cancelButton,
        TextView deleteButton,
        LinearLayout rootLayout
    ) {
        // Here rootLayout comes from the fourth argument, not the first.
        this.cancelButton = cancelButton;
        this.deleteButton = deleteButton;
        this.rootLayout = rootLayout;
    }
}
