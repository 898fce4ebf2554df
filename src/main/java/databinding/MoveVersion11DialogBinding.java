package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.calvonix.privatephoto.R;

/**
 * Binding of move_version_11_dialog, the confirmation shown before a move on Android 11 and above:
 * v is the root, with a cancel and a move button.
 */
public final class MoveVersion11DialogBinding {
    public final View v;
    public final TextView cancelButton;
    public final TextView moveButton;

    public MoveVersion11DialogBinding(View v, TextView cancelButton, TextView moveButton) {
        this.v = v;
        this.cancelButton = cancelButton;
        this.moveButton = moveButton;
    }

    public static MoveVersion11DialogBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.move_version_11_dialog, null, false);
        return new MoveVersion11DialogBinding(root, (TextView) root.findViewById(R.id.moveCancelButton),
                (TextView) root.findViewById(R.id.moveConfirmButton));
    }
}
