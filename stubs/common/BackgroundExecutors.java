// Stand-in for an ads SDK internal (the ads SDK is not served here; no ad ever loads): the background executor: runs work on a new thread.
package common;

import java.util.concurrent.Executor;

public final class BackgroundExecutors {
    public static final Executor background = work -> new Thread(work, "ads-background").start();

    private BackgroundExecutors() {
    }
}
