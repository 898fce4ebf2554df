// Stand-in for the measurement API's thread factory: makes threads with the factory it is given.
package app.core;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public ThreadFactory delegate;

    @Override
    public Thread newThread(Runnable runnable) {
        return delegate.newThread(runnable);
    }
}
