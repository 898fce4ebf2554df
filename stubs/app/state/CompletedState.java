// Stand-in for androidx.work's Operation.State.SUCCESS.
package app.state;

import app.core.StateValue;

public final class CompletedState extends StateValue {
}
