/*
 * Wraps another context and answers each of its four lookups and combinations by calling the same
 * method on the delegate with the same arguments; the exception is only held in a public field for
 * code that reads it.
 */
package coroutines.flow;

import ii.p_2;

/**
 * Context that forwards every call to the wrapped context and keeps the exception.
 */
public final class FailedContext implements ai.i_2 {
    public final Throwable exception;
    public final ai.i_2 delegate;

    public FailedContext(ai.i_2 delegate, Throwable exception) {
        this.exception = exception;
        this.delegate = delegate;
    }

    @Override
    public final ai.i_2 a(ai.h_2 key) {
        return delegate.a(key);
    }

    @Override
    public final Object d(Object initial, p_2 operation) {
        return delegate.d(initial, operation);
    }

    @Override
    public final ai.g_2 f(ai.h_2 key) {
        return delegate.f(key);
    }

    @Override
    public final ai.i_2 h(ai.i_2 context) {
        return delegate.h(context);
    }
}
