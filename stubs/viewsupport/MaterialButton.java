// Stand-in for material's MaterialButton internals under the used simple name: F its checked state.
package viewsupport;

import android.content.Context;
import android.view.View;

public class MaterialButton extends View {
    public boolean F;

    public MaterialButton(Context context) {
        super(context);
    }
}
