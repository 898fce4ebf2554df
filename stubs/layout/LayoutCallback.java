// Stand-in for a library callback that lays a view out in a frame.
package layout;

import android.view.View;
import android.widget.FrameLayout;

public interface LayoutCallback {
    void provideLayout(View view, FrameLayout frame);
}
