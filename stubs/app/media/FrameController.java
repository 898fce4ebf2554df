// Stand-in for ExoPlayer's VideoFrameReleaseControl under a bundled name: reset() forgets the frames
// it was timing.
package app.media;

public final class FrameController {
    public long lastReleaseTimeUs = -9223372036854775807L;

    public void reset() {
        lastReleaseTimeUs = -9223372036854775807L;
    }
}
