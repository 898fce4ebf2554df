// Stand-in for material's password-toggle end-icon delegate internals under its obfuscated name.
package lc;

import android.widget.EditText;

public class s_2 {
    public EditText f;

    /** Refreshes the end icon. */
    public void q() {
    }
}
