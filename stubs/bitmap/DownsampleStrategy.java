// Stand-in for Glide's DownsampleStrategy (bundled copy, renamed): the scale from a source size to a
// requested size. The default, as in Glide, fills the requested size (CENTER_OUTSIDE).
package bitmap;

import imageload.OptionKey;

public abstract class DownsampleStrategy {
    public static final DownsampleStrategy CENTER_OUTSIDE = new DownsampleStrategy() {
        @Override
        public float calculateScale(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            return Math.max((float) requestedWidth / sourceWidth, (float) requestedHeight / sourceHeight);
        }
    };

    public static final OptionKey<DownsampleStrategy> DOWNSAMPLE_STRATEGY =
            new OptionKey<>("com.bumptech.glide.load.resource.bitmap.Downsampler.DownsampleStrategy", CENTER_OUTSIDE);

    public abstract float calculateScale(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight);
}
