// Stand-in for the bundled collage library's options dialog (its entries and the Dialog showing
// them), under the used name. This app never shows it: nothing builds one.
package app.collage.dialog;

import android.app.Dialog;

import java.util.ArrayList;

public class OptionsDialog {
    public final ArrayList entries = new ArrayList();
    public Dialog dialog;
}
