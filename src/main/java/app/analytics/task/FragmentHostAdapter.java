/*
 * Resolves views for a fragment host, trying the wrapped host's views first and falling back to
 * the fragment's dialog.
 */
package app.analytics.task;

import android.app.Dialog;
import android.view.View;

import host.FragmentHost;

public final class FragmentHostAdapter extends FragmentHost {

    public final HostFragment fragment;
    public final FileDateComparator host;

    public FragmentHostAdapter(HostFragment fragment, FileDateComparator host) {
        this.fragment = fragment;
        this.host = host;
    }

    @Override
    public final View findView(int i) {
        FileDateComparator host_ = this.host;
        if (host_.hasView()) {
            return host_.findView(i);
        }
        Dialog dialog = fragment.dialog;
        // With no host view and no dialog, there is nothing to search, so null is returned.
        return dialog != null ? dialog.findViewById(i) : null;
    }

    @Override
    public final boolean hasView() {
        // Reports a view when either the host has one or the fragment's dialogReady flag is set.
        return this.host.hasView() || fragment.dialogReady;
    }
}
