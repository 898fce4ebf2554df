// Stand-in for the ads SDK's executors under a renamed name: a runs tasks on a background thread.
package app.media;

import android.os.AsyncTask;

import java.util.concurrent.Executor;

public final class nq {
    public static final Executor a = AsyncTask.THREAD_POOL_EXECUTOR;
}
