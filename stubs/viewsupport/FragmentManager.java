// Stand-in for androidx FragmentManager internals under the used simple name: its fragment store.
package viewsupport;

import app.analytics.task.FragmentStore;

public class FragmentManager {
    public final FragmentStore c = new FragmentStore();
}
