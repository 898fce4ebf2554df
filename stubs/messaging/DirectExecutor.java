// Stand-in for play-services' direct executor: runs work on the calling thread.
package messaging;

import java.util.concurrent.Executor;

public final class DirectExecutor {
    public static final Executor DIRECT = Runnable::run;

    private DirectExecutor() {
    }
}
