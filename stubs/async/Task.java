// Stand-in for play-services' Task as used by the FCM ack in AnalyticsTask kind 9. Nothing is sent,
// so every task is already complete and a listener runs at once on the given executor.
package async;

import java.util.concurrent.Executor;

public final class Task {
    public void addListener(Executor executor, Runnable listener) {
        executor.execute(listener);
    }
}
