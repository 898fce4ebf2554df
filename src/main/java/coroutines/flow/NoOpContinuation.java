package coroutines.flow;

/**
 * Continuation that ignores every result.
 */
public final class NoOpContinuation implements kotlin.coroutines.Continuation {
    /**
     * Single stateless instance; any result passed to resumeWith is dropped.
     */
    public static final NoOpContinuation INSTANCE = new NoOpContinuation();

    @Override
    public final void resumeWith(Object result) {}

    @Override
    public final kotlin.coroutines.CoroutineContext getContext() {
        return kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
    }
}
