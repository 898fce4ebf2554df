// Stand-in for a Universal-Image-Loader internal (under its obfuscated name; the library is not served), used
// only by the collage picker's loader set-up (SelectPictureActivityCollage). The picker's grid displays through
// the app.imageloader.ImageLoader stand-in (Glide), so this makes a plain executor.
// DefaultConfigurationFactory: g(poolSize, priority, order) = the task executor (a fixed pool; threads start
// only when a task is given, and none is).
package ha;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class h_2 {
    public static Executor g(int threadPoolSize, int threadPriority, int tasksProcessingType) {
        return Executors.newFixedThreadPool(threadPoolSize);
    }
}
