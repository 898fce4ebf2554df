// Stand-in for RxJava 3's computation scheduler: runs work on a fixed pool of daemon threads.
package th;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class e extends ih.f_2 {
    private final ExecutorService executor = Executors.newFixedThreadPool(Math.max(1, Runtime.getRuntime().availableProcessors()), runnable -> {
        Thread thread = new Thread(runnable, "computation");
        thread.setDaemon(true);
        return thread;
    });

    @Override
    public void schedule(Runnable work) {
        executor.execute(work);
    }
}
