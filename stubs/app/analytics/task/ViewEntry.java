// Stand-in for androidx.fragment's pending view operation (AnalyticsTask kind 0): the fragment
// whose view it concerns and the state key handed on when it completes.
package app.analytics.task;

import androidx.fragment.app.Fragment;

public final class ViewEntry {
    public final Fragment fragment;
    public final Object key;

    public ViewEntry(Fragment fragment, Object key) {
        this.fragment = fragment;
        this.key = key;
    }
}
