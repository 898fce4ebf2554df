/*
 * Abstract player base that keeps a single holder object whose real type depends on the
 * constructor: an AppContext, a List, a Window used as scratch space, a SizedBuffer or a
 * TaskWrapper. Each method casts holder to the type it needs, and the playback helpers also cast
 * this to ExoPlayerImpl, so a method only works on an instance built with the matching holder and
 * subclass. The navigation methods read the current timeline and window index, check the
 * application thread, then call seekTo. The mode field only changes how toString renders the
 * object.
 */
package app.support;

import android.content.Context;

import app.analytics.task.TaskWrapper;
import app.common.Preconditions;
import app.controller.Controller;
import app.crypto.CryptoConfig;
import app.measurement.AppContext;
import app.measurement.AppLogger;
import app.measurement.AudioRenderer;
import app.measurement.FlagSupplier;
import app.measurement.Supplier;
import app.measurement.TaskScheduler;
import app.measurement.VideoRenderer;
import app.media.CryptoHelper;
import app.model.ConfigHolder;
import app.model.DecoderHolder;
import app.model.DecoderWrapper;
import app.model.ModelHolder;
import app.model.SizedBuffer;
import app.player.ExoPlayerImpl;
import app.player.PlaybackInfo;
import app.player.Player;
import app.player.Timeline;
import app.player.Window;
import app.playlist.PlaylistItem;
import app.source.MediaPeriodId;
import app.time.Clock;
import app.util.Util;

import java.util.Arrays;
import java.util.List;

public abstract class PlayerBase implements Controller, ModelHolder, Player, Supplier {
    /**
     * Calling a method that expects a different holder type than the one stored throws
     * ClassCastException.
     */
    public final Object holder;
    public final int mode;

    public PlayerBase(int i, Object obj) {
        this.mode = i;
        this.holder = obj;
    }

    @Override
    public DecoderHolder createPlayerMessage(ConfigHolder configHolder) {
        // Builds the decoder from holder, treated as a SizedBuffer, alone.
        return new DecoderWrapper((SizedBuffer) this.holder);
    }

    public abstract void start();

    @Override
    public Context getContext() {
        return ((AppContext) this.holder).context;
    }

    @Override
    public List getPlaylist() {
        return (List) this.holder;
    }

    @Override
    public boolean isPlaylistEmpty() {
        List list = (List) this.holder;
        // The list counts as empty when it has no items, or exactly one item that reports isLast;
        // for example [last] gives true while [a, last] gives false.
        return list.isEmpty() || (list.size() == 1 && ((PlaylistItem) list.get(0)).isLast());
    }

    public boolean isTrackSelected(int i) {
        ExoPlayerImpl exoPlayerImpl = (ExoPlayerImpl) this;
        // The thread check runs before the selection flags are read; i indexes those flags.
        exoPlayerImpl.verifyApplicationThread();
        return exoPlayerImpl.trackSelections.selection.flags.get(i);
    }

    @Override
    public Clock getAnalytics() {
        return ((AppContext) this.holder).clock;
    }

    public boolean isCurrentWindowDynamic() {
        ExoPlayerImpl exoPlayerImpl = (ExoPlayerImpl) this;
        Timeline currentTimeline = exoPlayerImpl.getCurrentTimeline();
        // An empty timeline returns false without a lookup; otherwise holder serves as the Window
        // that getWindow fills in.
        return !currentTimeline.isEmpty() && currentTimeline.getWindow(exoPlayerImpl.getCurrentWindowIndex(), (Window) this.holder, 0L).isDynamic;
    }

    @Override
    public FlagSupplier getTrackSelector() {
        return ((AppContext) this.holder).trackSelector;
    }

    @Override
    public AppLogger getSubtitleDecoder() {
        AppLogger appLogger = ((AppContext) this.holder).subtitleDecoder;
        AppContext.ensureValid(appLogger);
        return appLogger;
    }

    @Override
    public TaskScheduler getAnalyticsCollector() {
        TaskScheduler taskScheduler = ((AppContext) this.holder).analyticsCollector;
        AppContext.ensureValid(taskScheduler);
        return taskScheduler;
    }

    public boolean isCurrentWindowSeekable() {
        ExoPlayerImpl exoPlayerImpl = (ExoPlayerImpl) this;
        Timeline currentTimeline = exoPlayerImpl.getCurrentTimeline();
        return !currentTimeline.isEmpty() && currentTimeline.getWindow(exoPlayerImpl.getCurrentWindowIndex(), (Window) this.holder, 0L).isSeekable();
    }

    public boolean isCurrentWindowLive() {
        ExoPlayerImpl exoPlayerImpl = (ExoPlayerImpl) this;
        Timeline currentTimeline = exoPlayerImpl.getCurrentTimeline();
        return !currentTimeline.isEmpty() && currentTimeline.getWindow(exoPlayerImpl.getCurrentWindowIndex(), (Window) this.holder, 0L).isLive;
    }

    public boolean isPlayingNow() {
        ExoPlayerImpl exoPlayerImpl = (ExoPlayerImpl) this;
        // Playing means state 3 with playWhenReady set and a playbackInfo reason of 0; the thread
        // check happens only once the first two conditions hold.
        if (exoPlayerImpl.getPlaybackState() == 3 && exoPlayerImpl.getPlayWhenReady()) {
            exoPlayerImpl.verifyApplicationThread();
            if (exoPlayerImpl.playbackInfo.reason == 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Seeks to the previous window when one exists; otherwise it restarts the current window, but
     * only if that window is seekable and dynamic.
     */
    public void seekToPreviousWindow() {
        int previousWindowIndex;
        int previousWindowIndex2;
        ExoPlayerImpl exoPlayerImpl = (ExoPlayerImpl) this;
        if (exoPlayerImpl.getCurrentTimeline().isEmpty() || exoPlayerImpl.isPlayingAd()) {
            return;
        }
        Timeline currentTimeline = exoPlayerImpl.getCurrentTimeline();
        boolean isEmpty = currentTimeline.isEmpty();
        if (isEmpty) {
            previousWindowIndex = -1;
        } else {
            int currentWindowIndex = exoPlayerImpl.getCurrentWindowIndex();
            exoPlayerImpl.verifyApplicationThread();
            int i = exoPlayerImpl.repeatMode;
            // Repeat mode 1 is passed to the timeline as 0; every other mode passes through
            // unchanged.
            if (i == 1) {
                i = 0;
            }
            exoPlayerImpl.verifyApplicationThread();
            previousWindowIndex = currentTimeline.getPreviousWindowIndex(exoPlayerImpl.shuffleModeEnabled, currentWindowIndex, i);
        }
        // The previous index is looked up a second time from a fresh timeline read, and the seek
        // happens only if that lookup also finds a window.
        if (previousWindowIndex != -1) {
            Timeline currentTimeline2 = exoPlayerImpl.getCurrentTimeline();
            if (currentTimeline2.isEmpty()) {
                previousWindowIndex2 = -1;
            } else {
                int currentWindowIndex2 = exoPlayerImpl.getCurrentWindowIndex();
                exoPlayerImpl.verifyApplicationThread();
                int i2 = exoPlayerImpl.repeatMode;
                if (i2 == 1) {
                    i2 = 0;
                }
                exoPlayerImpl.verifyApplicationThread();
                previousWindowIndex2 = currentTimeline2.getPreviousWindowIndex(exoPlayerImpl.shuffleModeEnabled, currentWindowIndex2, i2);
            }
            if (previousWindowIndex2 != -1) {
                // The position is the unset time, so no explicit offset within the window is
                // requested.
                exoPlayerImpl.seekTo(previousWindowIndex2, -9223372036854775807L);
            }
        } else if (isCurrentWindowSeekable() && isCurrentWindowDynamic()) {
            exoPlayerImpl.seekTo(exoPlayerImpl.getCurrentWindowIndex(), -9223372036854775807L);
        }
    }

    public void seekToPosition(long j) {
        ExoPlayerImpl exoPlayerImpl = (ExoPlayerImpl) this;
        // j is an offset in the same units as getCurrentPosition and may be negative, and the
        // result is clamped to [0, limit]. For example, at 5000 with j = -8000 the target -3000
        // becomes 0, and at 5000 with j = 10000 and a 12000 limit it becomes 12000.
        long currentPosition = exoPlayerImpl.getCurrentPosition() + j;
        exoPlayerImpl.verifyApplicationThread();
        // -9223372036854775807L stands for an unset time.
        long j2 = -9223372036854775807L;
        // During an ad the limit is the ad's duration. Otherwise it is the current window's
        // durationUs. Both are converted from microseconds to milliseconds.
        if (exoPlayerImpl.isPlayingAd()) {
            PlaybackInfo playbackInfo = exoPlayerImpl.playbackInfo;
            MediaPeriodId mediaPeriodId = playbackInfo.periodId;
            // getPeriodByUid fills exoPlayerImpl.period, which the next line reads for the ad's
            // duration.
            playbackInfo.timeline.getPeriodByUid(mediaPeriodId.periodUid, exoPlayerImpl.period);
            j2 = Util.usToMs(exoPlayerImpl.period.getAdDurationUs(mediaPeriodId.adGroupIndex, mediaPeriodId.adIndexInAdGroup));
        } else {
            Timeline currentTimeline = exoPlayerImpl.getCurrentTimeline();
            if (!currentTimeline.isEmpty()) {
                j2 = Util.usToMs(currentTimeline.getWindow(exoPlayerImpl.getCurrentWindowIndex(), (Window) exoPlayerImpl.holder, 0L).durationUs);
            }
        }
        // With no known limit, only the lower bound of 0 applies.
        if (j2 != -9223372036854775807L) {
            currentPosition = Math.min(currentPosition, j2);
        }
        exoPlayerImpl.seekTo(exoPlayerImpl.getCurrentWindowIndex(), Math.max(currentPosition, 0L));
    }

    /**
     * In a seekable, non-live window this moves to the next window if there is one and otherwise
     * does nothing. In other windows it moves to the next window only when the position is at most
     * 3000, and otherwise restarts the current window at 0. For example, a live window at 5000
     * with a next window restarts at 0.
     */
    public void seekToNextWindow() {
        int nextWindowIndex;
        int nextWindowIndex2;
        int nextWindowIndex3;
        ExoPlayerImpl exoPlayerImpl = (ExoPlayerImpl) this;
        if (exoPlayerImpl.getCurrentTimeline().isEmpty() || exoPlayerImpl.isPlayingAd()) {
            return;
        }
        Timeline currentTimeline = exoPlayerImpl.getCurrentTimeline();
        boolean isEmpty = currentTimeline.isEmpty();
        if (isEmpty) {
            nextWindowIndex = -1;
        } else {
            int currentWindowIndex = exoPlayerImpl.getCurrentWindowIndex();
            exoPlayerImpl.verifyApplicationThread();
            int i = exoPlayerImpl.repeatMode;
            if (i == 1) {
                i = 0;
            }
            exoPlayerImpl.verifyApplicationThread();
            nextWindowIndex = currentTimeline.getNextWindowIndex(exoPlayerImpl.shuffleModeEnabled, currentWindowIndex, i);
        }
        // z records whether a next window exists; the index itself is looked up again before each
        // seek.
        boolean z = nextWindowIndex != -1;
        if (isCurrentWindowSeekable() && !isCurrentWindowLive()) {
            if (!z) {
                return;
            }
            Timeline currentTimeline2 = exoPlayerImpl.getCurrentTimeline();
            if (currentTimeline2.isEmpty()) {
                nextWindowIndex3 = -1;
            } else {
                int currentWindowIndex2 = exoPlayerImpl.getCurrentWindowIndex();
                exoPlayerImpl.verifyApplicationThread();
                int i2 = exoPlayerImpl.repeatMode;
                if (i2 == 1) {
                    i2 = 0;
                }
                exoPlayerImpl.verifyApplicationThread();
                nextWindowIndex3 = currentTimeline2.getNextWindowIndex(exoPlayerImpl.shuffleModeEnabled, currentWindowIndex2, i2);
            }
            if (nextWindowIndex3 != -1) {
                exoPlayerImpl.seekTo(nextWindowIndex3, -9223372036854775807L);
                return;
            }
            return;
        }
        if (z) {
            long currentPosition = exoPlayerImpl.getCurrentPosition();
            exoPlayerImpl.verifyApplicationThread();
            // Positions above 3000 fall through to the restart at the end.
            if (currentPosition <= 3000) {
                Timeline currentTimeline3 = exoPlayerImpl.getCurrentTimeline();
                if (currentTimeline3.isEmpty()) {
                    nextWindowIndex2 = -1;
                } else {
                    int currentWindowIndex3 = exoPlayerImpl.getCurrentWindowIndex();
                    exoPlayerImpl.verifyApplicationThread();
                    int i3 = exoPlayerImpl.repeatMode;
                    if (i3 == 1) {
                        i3 = 0;
                    }
                    exoPlayerImpl.verifyApplicationThread();
                    nextWindowIndex2 = currentTimeline3.getNextWindowIndex(exoPlayerImpl.shuffleModeEnabled, currentWindowIndex3, i3);
                }
                if (nextWindowIndex2 != -1) {
                    exoPlayerImpl.seekTo(nextWindowIndex2, -9223372036854775807L);
                    return;
                }
                return;
            }
        }
        // Reached when the window is not seekable or is live, and either no next window exists or
        // the position is past 3000.
        exoPlayerImpl.seekTo(exoPlayerImpl.getCurrentWindowIndex(), 0L);
    }

    @Override
    public String toString() {
        // Mode 2 renders the holder list as values=[...], or an empty string when the list is
        // empty; other modes use Object's default text.
        switch (this.mode) {
            case 2:
                StringBuilder sb = new StringBuilder();
                List list = (List) this.holder;
                if (!list.isEmpty()) {
                    sb.append("values=");
                    sb.append(Arrays.toString(list.toArray()));
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }

    public CryptoConfig getCryptoConfig() {
        // Needs a TaskWrapper holder, as the int-only constructor makes for any mode other than 4.
        return CryptoHelper.instance.create((TaskWrapper) this.holder);
    }

    public PlayerBase(AppContext appContext) {
        this.mode = 5;
        // appContext goes through Preconditions.checkNotNull before it is stored, and mode is
        // fixed at 5.
        Preconditions.checkNotNull(appContext);
        this.holder = appContext;
    }

    public AudioRenderer getAudioRenderer() {
        AudioRenderer audioRenderer = ((AppContext) this.holder).audioRenderer;
        // Renderers are passed through AppContext.ensureActive, whereas the decoder and collector
        // getters use ensureValid.
        AppContext.ensureActive(audioRenderer);
        return audioRenderer;
    }

    public VideoRenderer getVideoRenderer() {
        VideoRenderer videoRenderer = ((AppContext) this.holder).videoRenderer;
        AppContext.ensureActive(videoRenderer);
        return videoRenderer;
    }

    public PlayerBase(int i) {
        this.mode = i;
        // Mode 4 gets a fresh Window, the scratch object that the window queries fill. Every other
        // mode gets a TaskWrapper of kind 3 that references this player, which is the form
        // getCryptoConfig expects.
        switch (i) {
            case 4:
                this.holder = new Window();
                return;
            default:
                this.holder = new TaskWrapper(3, this);
                return;
        }
    }

    public void releaseInternal() {
        // The collector is passed through ensureValid before release is called on it.
        TaskScheduler analyticsCollector = ((AppContext) this.holder).analyticsCollector;
        AppContext.ensureValid(analyticsCollector);
        analyticsCollector.release();
    }
}
