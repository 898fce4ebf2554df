// Stand-in for a fragment's own FragmentContainer under a bundled name: where a fragment's views are
// looked up, and whether it has a view.
package app.analytics.task;

import android.view.View;

public abstract class FileDateComparator {
    public abstract boolean hasView();

    public abstract View findView(int id);
}
