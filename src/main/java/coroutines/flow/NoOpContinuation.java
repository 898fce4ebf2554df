package coroutines.flow;

/**
 * Continuation that ignores every result.
 */
public final class NoOpContinuation implements ai.d {
    /**
     * Single stateless instance; any result passed to g is dropped.
     */
    public static final NoOpContinuation INSTANCE = new NoOpContinuation();

    @Override
    public final void g(Object result) {}

    @Override
    public final ai.i_2 getContext() {
        return ai.j_2.r;
    }
}
