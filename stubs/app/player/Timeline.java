// Stand-in for ExoPlayer's Timeline as the merged player base reads it; this one is empty.
package app.player;

public class Timeline {
    public boolean isEmpty() {
        return true;
    }

    public Window getWindow(int index, Window window, long defaultPositionProjectionUs) {
        return window;
    }

    public int getPreviousWindowIndex(boolean shuffleModeEnabled, int windowIndex, int repeatMode) {
        return -1;
    }

    public int getNextWindowIndex(boolean shuffleModeEnabled, int windowIndex, int repeatMode) {
        return -1;
    }

    public Period getPeriodByUid(Object uid, Period period) {
        return period;
    }

    /** ExoPlayer's Timeline.Period: ad durations. */
    public static class Period {
        public long getAdDurationUs(int adGroupIndex, int adIndexInAdGroup) {
            return -9223372036854775807L;
        }
    }
}
