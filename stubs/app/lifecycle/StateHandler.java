// Stand-in for a library saved-state hand-off: the delegate that restores a bundle.
package app.lifecycle;

import android.os.Bundle;

public final class StateHandler {
    public final Delegate delegate;

    public StateHandler(Delegate delegate) {
        this.delegate = delegate;
    }

    /** Restores saved state. */
    public interface Delegate {
        void restore(Bundle state);
    }
}
