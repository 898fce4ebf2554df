// Stand-in for androidx.work's Operation (renamed): pendingState is its IN_PROGRESS state.
package app.state;

import app.core.StateValue;

public interface VaultClickListener {
    StateValue pendingState = new StateValue() {
    };
}
