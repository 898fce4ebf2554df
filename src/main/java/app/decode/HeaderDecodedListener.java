/*
 * Configures an ImageDecoder once the image header is known, so the bitmap comes out at the
 * requested size, pixel format and color space. The constructor copies the request's options into
 * final fields. onHeaderDecoded then asks the shared RequestTracker whether hardware bitmaps are
 * allowed and picks the allocator. It applies the low-RAM policy for RGB_565 requests, sets the
 * target size from the DownsampleStrategy scale, and finally chooses a target color space. Width,
 * height and options are fixed at construction, so each instance serves one request shape.
 */
package app.decode;

import android.graphics.ColorSpace;
import android.graphics.ImageDecoder;
import android.os.Build;
import android.util.Log;
import android.util.Size;

import imageload.ColorProfile;
import imageload.DecodeFormat;
import imageload.OptionKey;
import imageload.Options;

import bitmap.DecodeOptions;
import bitmap.DownsampleStrategy;
import bitmap.RequestTracker;

/**
* A callback for parameterizing the decoder to produce a Bitmap
* conforming to the requested configuration options.
*/
public final class HeaderDecodedListener implements ImageDecoder.OnHeaderDecodedListener {

    private static final String TAG = "ImageDecoder";

    public final RequestTracker tracker = RequestTracker.getInstance();

    public final int requestedWidth;
    public final int requestedHeight;
    public final DecodeFormat decodeFormat;
    public final DownsampleStrategy downsampleStrategy;
    public final boolean allowHardware;
    public final ColorProfile colorSpace;

    public HeaderDecodedListener(int requestedWidth, int requestedHeight, Options options) {
        this.requestedWidth = requestedWidth;
        this.requestedHeight = requestedHeight;
        this.decodeFormat = options.get(DecodeOptions.DECODE_FORMAT);
        this.downsampleStrategy = options.get(DownsampleStrategy.DOWNSAMPLE_STRATEGY);
        OptionKey<Boolean> allowHardwareKey = DecodeOptions.ALLOW_HARDWARE;
        // A missing ALLOW_HARDWARE option counts as false. The null check also avoids a
        // NullPointerException from unboxing a null Boolean.
        this.allowHardware = options.get(allowHardwareKey) != null
                && options.get(allowHardwareKey);
        this.colorSpace = options.get(DecodeOptions.COLOR_SPACE);
    }

    @Override
    public void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        boolean isHardwareAllowed = tracker.isHardwareAllowed(
                requestedWidth,    // requested width
                requestedHeight,   // requested height
                allowHardware,
                false
        );
        if (isHardwareAllowed) {
            DecoderCompat.useHardwareAllocator(decoder);
        } else {
            DecoderCompat.useSoftwareAllocator(decoder);
        }
        // Only an explicit PREFER_RGB_565 request switches to the low-RAM policy. Other formats
        // leave the decoder's default memory policy.
        if (decodeFormat == DecodeFormat.PREFER_RGB_565) {
            DecoderCompat.useLowRamPolicy(decoder);
        }

        decoder.setOnPartialImageListener(new ErrorLogger());

        Size size = info.getSize();
        // Integer.MIN_VALUE means no requested size in that dimension, so the source's own size is
        // used as the target and the scale is computed against it.
        int targetWidth = requestedWidth == Integer.MIN_VALUE ? size.getWidth() : requestedWidth;
        int targetHeight = requestedHeight == Integer.MIN_VALUE ? size.getHeight() : requestedHeight;
        float scaleFactor = downsampleStrategy.calculateScale(size.getWidth(), size.getHeight(), targetWidth, targetHeight);
        // Both sides are scaled by one factor, which keeps the aspect ratio. For a 4000x3000
        // source and a strategy returning 0.25, the target is 1000x750. Math.round settles
        // fractional products, so 300.3 becomes 300.
        int resizeX = Math.round(scaleFactor * size.getWidth());
        int resizeY = Math.round(scaleFactor * size.getHeight());
        if (Log.isLoggable(TAG, Log.VERBOSE)) {
            size.getWidth();
            size.getHeight();
        }
        decoder.setTargetSize(resizeX, resizeY);
        // With no color option, the decoder keeps its default color space. On P and later, Display
        // P3 is chosen only when it was requested and the source reports a wide-gamut color space.
        // Every other case, including API levels from O up to P, gets sRGB.
        if (colorSpace != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                if (colorSpace == ColorProfile.DISPLAY_P3
                        && info.getColorSpace() != null
                        && info.getColorSpace().isWideGamut()) {
                    decoder.setTargetColorSpace(
                            ColorSpace.get(ColorSpace.Named.DISPLAY_P3)
                    );
                } else {
                    decoder.setTargetColorSpace(
                            ColorSpace.get(ColorSpace.Named.SRGB)
                    );
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                decoder.setTargetColorSpace(
                        ColorSpace.get(ColorSpace.Named.SRGB)
                );
            }
        }
    }
}
