// Stand-in for androidx FragmentManagerViewModel under a bundled name: the retained fragments of a
// fragment manager.
package app.analytics.task;

import java.util.HashMap;

import viewsupport.Fragment;

public class ExtractorOutput {
    public final HashMap<String, Fragment> retained = new HashMap<>();

    public void removeRetained(Fragment fragment) {
        retained.remove(fragment.w);
    }
}
