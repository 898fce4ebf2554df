// Stand-in for ExoPlayer's ListenerSet.Event lambdas (the playback analytics events under a
// renamed name). The PlaybackAnalytics stand-in ignores them, so this only holds the event kind.
package analyticsevents;

public final class AnalyticsEvent {
    public final int kind;

    public AnalyticsEvent(int kind) {
        this.kind = kind;
    }
}
