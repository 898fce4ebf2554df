// Stand-in for androidx.work's Operation.State.FAILURE: cause is why the operation failed.
package app.state;

import app.core.StateValue;

public final class FailedState extends StateValue {
    public final Throwable cause;

    public FailedState(Throwable cause) {
        this.cause = cause;
    }
}
