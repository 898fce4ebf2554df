// Stand-in for the ads SDK's background executors: b runs tasks on a background thread.
package b9;

import android.os.AsyncTask;

import java.util.concurrent.Executor;

public final class b_2 {
    public static final Executor b = AsyncTask.THREAD_POOL_EXECUTOR;
}
