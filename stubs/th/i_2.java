// Stand-in for RxJava 3's io scheduler: runs work on a cached pool of daemon threads.
package th;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class i_2 extends ih.f_2 {
    private final ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "io");
        thread.setDaemon(true);
        return thread;
    });

    @Override
    public void schedule(Runnable work) {
        executor.execute(work);
    }
}
