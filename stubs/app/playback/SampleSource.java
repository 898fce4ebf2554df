// Stand-in for ExoPlayer's SampleStream under the used name: readiness, reading and skipping.
package app.playback;

import app.buffers.DataBuffer;
import app.video.TrimVideoLaunch;

public interface SampleSource {
    boolean isEnabled();

    int readData(TrimVideoLaunch formatHolder, DataBuffer buffer, int flags);

    int getOffset(long positionUs);
}
