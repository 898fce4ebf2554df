/*
 * Asks AudioManager whether the format and attributes can play offloaded; if not, it returns the
 * shared UNSUPPORTED value. Otherwise it builds info marking the format supported, with gapless
 * support copied from the caller's flag rather than queried.
 */
package app.media;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioManager;

import offload.OffloadInfoBuilder;

public abstract class OffloadSupport {
    public static OffloadInfo queryOffloadSupport(AudioFormat audioFormat, AudioAttributes audioAttributes, boolean isGapless) {
        boolean isOffloaded = AudioManager.isOffloadedPlaybackSupported(audioFormat, audioAttributes);
        if (!isOffloaded) {
            return OffloadInfo.UNSUPPORTED;
        }
        OffloadInfoBuilder builder = new OffloadInfoBuilder();
        builder.formatSupported = true;
        builder.gaplessSupported = isGapless;
        return builder.build();
    }
}
