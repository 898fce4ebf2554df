// Stand-in for ExoPlayer's DefaultAnalyticsCollector internals, bundled under this name (BackgroundTask
// kinds 12 and 26). No analytics listener is registered here, so sending an event does nothing and
// event times are the plain period objects.
package app.media;

import com.google.android.exoplayer2.util.FlagSet;

import java.util.concurrent.CopyOnWriteArraySet;

public class PlaybackAnalytics {
    /** The media-period queue tracker (a binding.DialogProgressBinding record). */
    public Object queueTracker;
    public final Listeners listeners = new Listeners();

    public Object eventTimeFor(Object period) {
        return period;
    }

    public Object currentEventTime() {
        return null;
    }

    public void sendEvent(Object eventTime, int eventFlag, Object event) {
    }

    /** The listener set: its entries, the iteration-finished event and the released flag. */
    public static final class Listeners {
        public final CopyOnWriteArraySet<Entry> entries = new CopyOnWriteArraySet<>();
        public final IterationEvent iterationEvent = (listener, flags) -> {
        };
        public boolean released;
    }

    public static final class Entry {
        public Object listener;
        public boolean isReleased;
        public boolean needsFinishEvent;
        public final FlagSet.Builder flagsBuilder = new FlagSet.Builder();
    }

    public interface IterationEvent {
        void fire(Object listener, FlagSet flags);
    }
}
