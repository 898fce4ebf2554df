package coroutines.flow;

import java.util.concurrent.CancellationException;

import m1.r_2;

/**
 * Thrown to stop a collection early; keeps the collector that stopped it.
 * The stack trace is left empty because the exception only signals control flow.
 */
public final class AbortFlowException extends CancellationException {
    public final transient r_2 owner;

    /**
     * The owner field is transient, so it is not serialized with the exception.
     */
    public AbortFlowException(r_2 owner) {
        super("Flow was aborted, no more elements needed");
        this.owner = owner;
    }

    /**
     * Installs an empty trace instead of capturing one, which keeps each throw cheap.
     */
    @Override
    public final Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
