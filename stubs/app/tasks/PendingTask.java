// Stand-in for a play-services Task (not served here): tells a listener when it is done.
package app.tasks;

import java.util.concurrent.Executor;

public interface PendingTask {
    PendingTask addCompleteListener(Executor executor, Object listener);
}
