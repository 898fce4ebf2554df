// Stand-in for material's MaterialDatePicker internals (its private confirm button, input-mode
// toggle and mode) under the used simple name.
package datepicker;

import android.view.View;
import android.widget.CheckBox;

public class m_2 {
    public View c1;
    public CheckBox a1_3;
    public int P0;
    private final Selector selector = new Selector();

    /** The date selector. */
    public Selector Y() {
        return selector;
    }

    /** Updates the toggle's description. */
    public void c0(CheckBox toggle) {
    }

    /** Shows the calendar or the text input for the mode. */
    public void b0() {
    }

    public static class Selector {
        /** isSelectionComplete. */
        public boolean s() {
            return false;
        }
    }
}
