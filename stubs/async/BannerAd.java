// Stand-in for Guava's ListenableFuture, as the shaded Guava futures of the first commit name it:
// a Future that can run a listener once done.
package async;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface BannerAd extends Future {
    void addListener(Runnable listener, Executor executor);
}
