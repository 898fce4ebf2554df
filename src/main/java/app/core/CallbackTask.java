/*
 * Callable that turns its context into an InternalEvent: kind 0 makes a callback-registration
 * event carrying the context's parameters, and any other kind names the event after the context.
 */
package app.core;

import java.util.concurrent.Callable;

public final class CallbackTask implements Callable {
    public TaskContext context;
    public final int kind;

    public CallbackTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object call() {
        InternalEvent event;
        TaskContext context;
        switch (kind) {
            case 0:
                context = this.context;
                // context must be set before call(); a null context throws NullPointerException
                // here.
                context.getClass();
                event = new InternalEvent("internal.registerCallback");
                event.payload = context.parameters;
                return event;
            default:
                return new InternalEvent(this.context.name);
        }
    }
}
