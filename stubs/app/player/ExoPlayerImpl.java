// Stand-in for ExoPlayer's ExoPlayerImpl internals that the merged player base reaches into (the
// real fields are private). Subclasses supply the player state.
package app.player;

import android.util.SparseBooleanArray;

import app.support.PlayerBase;

public abstract class ExoPlayerImpl extends PlayerBase {
    public final TrackSelections trackSelections = new TrackSelections();
    public PlaybackInfo playbackInfo = new PlaybackInfo();
    public final Timeline.Period period = new Timeline.Period();
    public int repeatMode;
    public boolean shuffleModeEnabled;

    public ExoPlayerImpl() {
        super(4);
    }

    public void verifyApplicationThread() {
    }

    public abstract Timeline getCurrentTimeline();

    public abstract int getCurrentWindowIndex();

    public abstract int getPlaybackState();

    public abstract boolean getPlayWhenReady();

    public abstract boolean isPlayingAd();

    public abstract long getCurrentPosition();

    public abstract void seekTo(int windowIndex, long positionMs);

    /** The current track selection result. */
    public static final class TrackSelections {
        public final Selection selection = new Selection();
    }

    /** Which renderer slots are selected. */
    public static final class Selection {
        public final SparseBooleanArray flags = new SparseBooleanArray();
    }
}
