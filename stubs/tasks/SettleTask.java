// Stand-in for material's bottom-sheet settle runnable under the used name: once run, a new settle
// may be posted.
package tasks;

import app.ui.callbacks.PendingSettle;

public class SettleTask implements Runnable {
    public final int kind;
    public final PendingSettle owner;

    public SettleTask(int kind, PendingSettle owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.posted = false;
    }
}
