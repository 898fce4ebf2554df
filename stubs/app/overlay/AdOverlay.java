// Stand-in for the ads SDK's overlay: the container views are added to.
package app.overlay;

import android.view.ViewGroup;

public final class AdOverlay {
    public final ViewGroup container;

    public AdOverlay(ViewGroup container) {
        this.container = container;
    }
}
