// Stand-in for RxJava 3's single scheduler: runs work in order on one daemon thread.
package th;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class q_2 extends ih.f_2 {
    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "single");
        thread.setDaemon(true);
        return thread;
    });

    @Override
    public void schedule(Runnable work) {
        executor.execute(work);
    }
}
