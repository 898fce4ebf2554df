// Stand-in for FCM's completion listener: counts the latch down when the task completes.
package sync;

import java.util.concurrent.CountDownLatch;

public final class CountDownCallback implements Runnable {
    public final CountDownLatch latch;

    public CountDownCallback(CountDownLatch latch) {
        this.latch = latch;
    }

    @Override
    public void run() {
        latch.countDown();
    }
}
