/*
 * Static helpers, each wrapping one platform step: setting an ImageDecoder allocator or low-RAM
 * memory policy, setting JobInfo.Builder network and foreground options, reading a DisplayCutout
 * bottom inset, and casting an object to ImageDecoder.Source.
 */
package app.decode;

import android.app.job.JobInfo;
import android.graphics.ImageDecoder;
import android.net.NetworkRequest;
import android.view.DisplayCutout;

/**
 * Static wrappers around single platform API calls.
 */
public abstract class DecoderCompat {

    public static void castToImageSource(Object callback) {
        ImageDecoder.Source source = (ImageDecoder.Source) callback;
    }

    public static void readSafeInsetBottom(DisplayCutout cutout) {
        cutout.getSafeInsetBottom();
    }

    public static void requireNetwork(JobInfo.Builder builder, NetworkRequest request) {
        builder.setRequiredNetwork(request);
    }

    public static void markImportantWhileForeground(JobInfo.Builder builder) {
        builder.setImportantWhileForeground(true);
    }

    public static void useLowRamPolicy(ImageDecoder decoder) {
        decoder.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_LOW_RAM);
    }

    /**
     * Software-allocated bitmaps keep pixels the CPU can read and edit. Hardware-allocated ones,
     * chosen in the next method, live in graphics memory and are immutable.
     */
    public static void useSoftwareAllocator(ImageDecoder decoder) {
        decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
    }

    public static void useHardwareAllocator(ImageDecoder decoder) {
        decoder.setAllocator(ImageDecoder.ALLOCATOR_HARDWARE);
    }
}
