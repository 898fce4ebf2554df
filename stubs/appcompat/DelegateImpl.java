// Stand-in for appcompat's AppCompatDelegateImpl internals (its panels are private in the real
// class): the panels, window and flags the merged menu callback reads. No panel is ever open.
package appcompat;

import android.view.Menu;
import android.view.Window;

public final class DelegateImpl {
    public PanelState[] panels;
    public Window window;
    public boolean hasActionBar;
    public boolean destroyed;

    public void callOnPanelClosed(int featureId, PanelState panel, Menu menu) {
    }

    public void closePanel(PanelState panel, boolean doCallback) {
    }
}
