// Stand-in for the consent SDK's background executor: runs each task on a new thread.
package consent;

import java.util.concurrent.Executor;

public class WorkerExecutor implements Executor {
    @Override
    public void execute(Runnable task) {
        new Thread(task).start();
    }
}
