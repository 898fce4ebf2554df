/*
 * Inflates the album-creation dialog and exposes its root, title, name field, create button and
 * cancel button. Every view except the name field sits in two final fields that hold the same
 * reference, so callers using either name reach the same view. The only way to get an instance is
 * inflate(), which looks up every view once.
 */
package ui.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvonix.privatephoto.R;

/**
 * The new-album dialog (layout dialog_create_album): the parent folder as title, the name field,
 * cancel and create. The callers read the views under two sets of names.
 */
public final class AddPhotoDialogBinding {
    public final LinearLayout root, rootView;
    public final TextView title, labelText;
    public final EditText nameInput;
    public final TextView confirmButton, confirmText;
    public final TextView cancelButton, cancelText;

    private AddPhotoDialogBinding(LinearLayout root, TextView title, EditText nameInput, TextView confirm, TextView cancel) {
        this.root = this.rootView = root;
        this.title = this.labelText = title;
        this.nameInput = nameInput;
        this.confirmButton = this.confirmText = confirm;
        this.cancelButton = this.cancelText = cancel;
    }

    public static AddPhotoDialogBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root is returned unattached and its
        // layout params from XML are not applied; whoever shows it must attach it.
        View root = inflater.inflate(R.layout.dialog_create_album, null, false);
        // The cast holds only while the layout's root element is a LinearLayout; any other root
        // throws ClassCastException here.
        return new AddPhotoDialogBinding((LinearLayout) root,
                (TextView) root.findViewById(R.id.createAlbumTitle),
                (EditText) root.findViewById(R.id.createAlbumName),
                (TextView) root.findViewById(R.id.createAlbumOk),
                (TextView) root.findViewById(R.id.createAlbumCancel));
    }
}
