// Stand-in for play-services' TaskExecutors: the immediate executor.
package app.tasks;

import app.concurrent.DirectExecutor;

public final class TaskExecutors {
    public static final DirectExecutor immediate = new DirectExecutor();

    private TaskExecutors() {
    }
}
