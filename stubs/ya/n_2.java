// Stand-in for play-services' TaskOnStopCallback: registered on the lifecycle fragment, it holds
// weak references to task listeners (s).
package ya;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public final class n_2 {
    public final List<WeakReference> s = new ArrayList<>();

    public n_2(t9.v_2 fragment) {
        fragment.m0.put("TaskOnStopCallback", this);
    }
}
