/*
 * Holds typed references to the views of the confirmation dialog layout, so callers set text and
 * click handlers without looking views up. inflate builds the view tree and fills every field in
 * one step, and the private constructor makes it the only way to get an instance.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvonix.privatephoto.R;

/** The recycle bin's confirmation dialog (layout dialog_confirm_action): icon, title, text, two buttons. */
public final class DialogProgressBinding {
    public final LinearLayout rootLayout;
    public final ImageView imageIcon;
    public final TextView textTitle;
    public final TextView textDescription;
    public final TextView buttonCancel;
    public final TextView buttonConfirm;

    private DialogProgressBinding(LinearLayout rootLayout, ImageView imageIcon, TextView textTitle,
            TextView textDescription, TextView buttonCancel, TextView buttonConfirm) {
        this.rootLayout = rootLayout;
        this.imageIcon = imageIcon;
        this.textTitle = textTitle;
        this.textDescription = textDescription;
        this.buttonCancel = buttonCancel;
        this.buttonConfirm = buttonConfirm;
    }

    public static DialogProgressBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are ignored; the caller adds rootLayout to
        // a dialog itself.
        View root = inflater.inflate(R.layout.dialog_confirm_action, null, false);
        // The root must be a LinearLayout; a missing ID leaves that field null rather than failing
        // here.
        return new DialogProgressBinding((LinearLayout) root,
                (ImageView) root.findViewById(R.id.confirmIcon),
                (TextView) root.findViewById(R.id.confirmTitle),
                (TextView) root.findViewById(R.id.confirmDescription),
                (TextView) root.findViewById(R.id.confirmCancel),
                (TextView) root.findViewById(R.id.confirmOk));
    }
}
