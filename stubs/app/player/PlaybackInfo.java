// Stand-in for ExoPlayer's PlaybackInfo fields the merged player base reads.
package app.player;

import app.source.MediaPeriodId;

public final class PlaybackInfo {
    public Timeline timeline = new Timeline();
    public MediaPeriodId periodId = new MediaPeriodId();
    public int reason;
}
