// Stand-in for material's clear-text end-icon delegate internals under its obfuscated name.
package lc;

import android.widget.EditText;

public class d {
    public EditText i;

    /** Refreshes the end icon. */
    public void q() {
    }
}
