// Stand-in for material's exposed-dropdown end-icon internals, bundled under this name (BackgroundTask
// kind 14 syncs the end icon with the popup): the text view, the popup flag and the end icon's state.
package dropdown;

import android.widget.AutoCompleteTextView;

public class DropdownPopupHolder {
    public final AutoCompleteTextView autoCompleteView;
    public boolean popupShowing;
    public boolean popupChecked;

    public DropdownPopupHolder(AutoCompleteTextView autoCompleteView) {
        this.autoCompleteView = autoCompleteView;
    }

    public void setPopupChecked(boolean checked) {
        this.popupChecked = checked;
    }
}
