/*
 * Inflates activity_passcode and looks up the keypad's views once, in the private constructor, so
 * callers reach them only through inflate.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvonix.privatephoto.R;

/** View binding of the passcode keypad (layout activity_passcode). */
public final class PasscodeBinding {
    public final View root;
    public final ImageView backButton;
    public final TextView titleText;
    public final EditText passcodeInput;
    public final TextView forgotText;
    public final TextView keyDelete;
    public final TextView keyOk;
    /** The digit keys, indexed by their digit. */
    public final TextView[] digitKeys;

    /**
     * findViewById's generic result is cast to each field's type, so a view of a different type
     * under one of these ids throws ClassCastException here.
     */
    private PasscodeBinding(View root) {
        this.root = root;
        this.backButton = root.findViewById(R.id.backButton);
        this.titleText = root.findViewById(R.id.titleText);
        this.passcodeInput = root.findViewById(R.id.passcodeInput);
        this.forgotText = root.findViewById(R.id.forgotText);
        this.keyDelete = root.findViewById(R.id.keyDelete);
        this.keyOk = root.findViewById(R.id.keyOk);
        // The array is built in digit order, so the index equals the key's digit: digitKeys[7] is
        // key7 and digitKeys[0] is key0. The array is final but its elements are not, so a slot
        // can still be reassigned.
        this.digitKeys = new TextView[]{root.findViewById(R.id.key0), root.findViewById(R.id.key1),
                root.findViewById(R.id.key2), root.findViewById(R.id.key3), root.findViewById(R.id.key4),
                root.findViewById(R.id.key5), root.findViewById(R.id.key6), root.findViewById(R.id.key7),
                root.findViewById(R.id.key8), root.findViewById(R.id.key9)};
    }

    public static PasscodeBinding inflate(LayoutInflater inflater) {
        // With a null parent no layout params are built for the root, so the root's layout_*
        // attributes take effect only once it is added to a container.
        return new PasscodeBinding(inflater.inflate(R.layout.activity_passcode, null, false));
    }
}
