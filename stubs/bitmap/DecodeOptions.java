// Stand-in for Glide's Downsampler options (bundled copy, renamed).
package bitmap;

import imageload.ColorProfile;
import imageload.DecodeFormat;
import imageload.OptionKey;

public final class DecodeOptions {
    public static final OptionKey<DecodeFormat> DECODE_FORMAT =
            new OptionKey<>("com.bumptech.glide.load.resource.bitmap.Downsampler.DecodeFormat", DecodeFormat.PREFER_ARGB_8888);
    public static final OptionKey<Boolean> ALLOW_HARDWARE =
            new OptionKey<>("com.bumptech.glide.load.resource.bitmap.Downsampler.AllowHardwareDecode", false);
    public static final OptionKey<ColorProfile> COLOR_SPACE =
            new OptionKey<>("com.bumptech.glide.load.resource.bitmap.Downsampler.PreferredColorSpace", null);

    private DecodeOptions() {
    }
}
