// Stand-in for a library class under a renamed name: androidx's FragmentContainer (a fragment's
// view container: findView / hasView), which also carries a kotlin Intrinsics-style null check on a
// named argument.
package host;

import android.view.View;

public abstract class FragmentHost {
    public FragmentHost() {
    }

    public abstract View findView(int id);

    public abstract boolean hasView();

    public static void checkNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name);
        }
    }
}
