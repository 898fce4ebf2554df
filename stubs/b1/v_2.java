// Stand-in for an androidx accessibility command (under its obfuscated name): performed on a view,
// it says whether it handled the action.
package b1;

import android.view.View;

public interface v_2 {
    boolean g(View view);
}
