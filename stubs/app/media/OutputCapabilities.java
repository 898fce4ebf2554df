// Stand-in for ExoPlayer's AudioCapabilities, read from an HDMI plug intent.
package app.media;

import android.content.Context;
import android.content.Intent;

public final class OutputCapabilities {
    public final int maxChannelCount;

    public OutputCapabilities(int maxChannelCount) {
        this.maxChannelCount = maxChannelCount;
    }

    public static OutputCapabilities fromIntent(Context context, Intent intent, OutputAttributes attributes, OutputDevice device) {
        // Only the channel count is read (default 2), and the other arguments are ignored;
        // ExoPlayer also checks the plug state and the supported encodings.
        int channels = intent == null ? 2 : intent.getIntExtra("android.media.extra.MAX_CHANNEL_COUNT", 2);
        return new OutputCapabilities(channels);
    }
}
