// Stand-in for drawerlayout's accessibility check under a renamed name.
package app.drawer;

import android.view.View;

public interface DrawerViewCallback {
    boolean onViewDrawerCheck(View view);
}
