// Stand-in for Guava's FluentFuture.ForwardingFluentFuture (shaded in the first commit): forwards
// every call to the future it wraps.
package app.media;

import async.BannerAd;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Unlike Guava's ForwardingFluentFuture, which also forwards toString to the wrapped future, this
 * stub keeps Object's own toString.
 */
public final class ForwardingFutureWrapper extends FutureWrapper {
    public final BannerAd delegate;

    public ForwardingFutureWrapper(BannerAd delegate) {
        this.delegate = delegate;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        delegate.addListener(listener, executor);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return delegate.cancel(mayInterruptIfRunning);
    }

    @Override
    public boolean isCancelled() {
        return delegate.isCancelled();
    }

    @Override
    public boolean isDone() {
        return delegate.isDone();
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return delegate.get();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return delegate.get(timeout, unit);
    }
}
