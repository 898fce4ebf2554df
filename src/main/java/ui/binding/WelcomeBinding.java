/*
 * Wraps the welcome screen's continue button around the root view passed to the superclass, and
 * keeps a dirty-flag word that A() clears and B() tests, both under this instance's lock.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

/**
 * Binding of the welcome screen (layout activity_welcome): the continue button.
 */
public final class WelcomeBinding extends k1.h_2 {
    public final TextView continueButton;
    /**
     * Zero means nothing pending; any set bit makes B() return true until A() runs.
     */
    public long mDirtyFlags;

    public WelcomeBinding(View rootView, TextView continueButton) {
        super(rootView);
        this.continueButton = continueButton;
    }

    @Override
    public final void A() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean B() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }
}
