// Stand-in for appcompat's private PanelFeatureState: the panel's feature id and menu.
package appcompat;

import androidx.appcompat.view.menu.MenuBuilder;

public final class PanelState {
    public int featureId;
    public MenuBuilder menu;
}
