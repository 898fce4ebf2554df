/*
 * Builds an immutable snapshot of a ConfigBuilder: size limits for memory and disk caching, the
 * two task executors, thread settings, the caches, the decoder, default options and logging flags.
 * It also derives two helpers from the decoder when it is constructed.
 */
package app.imageloader;

import android.content.res.Resources;

import java.util.concurrent.ThreadPoolExecutor;

import app.decode.ImageDecoder;
import app.diskcache.DiskCache;
import app.memcache.MemoryCache;
import app.options.DefaultOptions;

public final class ImageLoaderConfig {
    public final Resources resources;
    public final int maxImageWidthForMemoryCache;
    public final int maxImageHeightForMemoryCache;
    public final int maxImageWidthForDiskCache;
    public final int maxImageHeightForDiskCache;
    public final ThreadPoolExecutor taskExecutor;
    public final ThreadPoolExecutor taskExecutorForCachedImages;
    public final int threadPoolSize;
    public final int threadPriority;
    public final int tasksProcessingType;
    public final DiskCache diskCache;
    public final MemoryCache memoryCache;
    /**
     * Holds the DisplayOptions reference taken from builder.downloader.
     */
    public final DisplayOptions downloader;
    public final ImageDecoder decoder;
    public final DefaultOptions defaultDisplayImageOptions;
    public final boolean writeLogs;
    public final boolean warnOnSlowLoads;
    public final app.dispatch.Dispatcher engine;
    public final app.webkit.compat.DispatchAdapter displayHelper;

    /**
     * Copies the builder's values except threadPoolSize, which is fixed at 3 whatever the builder
     * holds. Only the Resources of builder.context are kept.
     */
    public ImageLoaderConfig(ConfigBuilder builder) {
        this.resources = builder.context.getResources();
        this.maxImageWidthForMemoryCache = builder.maxImageWidthForMemoryCache;
        this.maxImageHeightForMemoryCache = builder.maxImageHeightForMemoryCache;
        this.maxImageWidthForDiskCache = builder.maxImageWidthForDiskCache;
        this.maxImageHeightForDiskCache = builder.maxImageHeightForDiskCache;
        this.taskExecutor = builder.taskExecutor;
        this.taskExecutorForCachedImages = builder.taskExecutorForCachedImages;
        this.threadPoolSize = 3;
        this.threadPriority = builder.threadPriority;
        this.tasksProcessingType = builder.tasksProcessingType;
        this.diskCache = builder.diskCache;
        this.memoryCache = builder.memoryCache;
        this.downloader = builder.downloader;
        this.decoder = builder.decoder;
        this.defaultDisplayImageOptions = builder.defaultDisplayImageOptions;
        this.writeLogs = builder.writeLogs;
        this.warnOnSlowLoads = builder.warnOnSlowLoads;

        // These run after decoder is assigned, so both receive the builder's decoder. Each config
        // gets its own Dispatcher and DispatchAdapter, sharing that one decoder.
        this.engine = new app.dispatch.Dispatcher(8, this.decoder);
        this.displayHelper = new app.webkit.compat.DispatchAdapter(7, this.decoder);
    }
}
