/*
 * Defers one of two actions that pass a long to the target. Kind 0 hands it to the target as an
 * ErrorLogConsumer. Any other kind records it through the time tracker of the target as a
 * DatabaseHelper, then clears that helper's pending field. The target's runtime type must match
 * the kind, or the cast fails.
 */
package app.measurement;

/** Runnable that dispatches on {@code kind} to one of two actions. */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final AppComponent target;
    public final long argument;

    private static final int ERROR_LOG_KEEPALIVE = 0;

    public TaskRunnable(AppComponent target, long argument, int discriminator) {
        kind = discriminator;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case ERROR_LOG_KEEPALIVE:
                ((ErrorLogConsumer) target).consume(argument);
                return;
            default:
                DatabaseHelper helper = (DatabaseHelper) target;
                ((AppContext) helper.holder).getTimeTracker().record(argument);
                helper.pending = null;
        }
    }
}
