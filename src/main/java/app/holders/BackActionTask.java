package app.holders;

import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The viewer's delete dialog (layout move_recycle_dialog): "move to recycle bin" box, cancel, delete. */
public final class BackActionTask {
    public final LinearLayout root;
    public final CheckBox checkBox;
    public final TextView cancelText;
    public final TextView deleteText;

    public BackActionTask(LinearLayout root, CheckBox checkBox, TextView cancelText, TextView deleteText) {
        this.root = root;
        this.checkBox = checkBox;
        this.cancelText = cancelText;
        this.deleteText = deleteText;
    }
}
