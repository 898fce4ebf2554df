// Stand-in for a direct executor: runs work on the calling thread.
package app.concurrent;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
