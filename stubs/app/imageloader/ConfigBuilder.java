// Stand-in for the bundled image loader's configuration builder (library internals no job runs):
// the values a configuration is built from.
package app.imageloader;

import android.content.Context;
import java.util.concurrent.ThreadPoolExecutor;
import app.decode.ImageDecoder;
import app.diskcache.DiskCache;
import app.memcache.MemoryCache;
import app.options.DefaultOptions;

public class ConfigBuilder {
    public Context context;
    public int maxImageWidthForMemoryCache;
    public int maxImageHeightForMemoryCache;
    public int maxImageWidthForDiskCache;
    public int maxImageHeightForDiskCache;
    public ThreadPoolExecutor taskExecutor;
    public ThreadPoolExecutor taskExecutorForCachedImages;
    public int threadPriority;
    public int tasksProcessingType;
    public DiskCache diskCache;
    public MemoryCache memoryCache;
    public DisplayOptions downloader;
    public ImageDecoder decoder;
    public DefaultOptions defaultDisplayImageOptions;
    public boolean writeLogs;
    public boolean warnOnSlowLoads;
}
