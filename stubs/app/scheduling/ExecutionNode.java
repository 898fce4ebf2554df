// Stand-in for kotlinx's LimitedDispatcher (its worker loop is CallbackTask's EE_RUN): the
// underlying dispatcher and the next queued task. Work dispatched here runs on the underlying
// dispatcher.
package app.scheduling;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public final class ExecutionNode extends CoroutineDispatcher {
    public final CoroutineDispatcher dispatcher;

    public ExecutionNode(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    /** Nothing is queued here. */
    public Runnable nextTask() {
        return null;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        dispatcher.dispatch(context, block);
    }
}
