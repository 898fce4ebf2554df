// Stand-in for ExoPlayer's ExoPlayerImpl.ComponentListener under its bundled name: the player whose
// analytics collector renderer events are reported to.
package app.media;

public final class AnalyticsOwner {
    public final Player player;

    public AnalyticsOwner(Player player) {
        this.player = player;
    }

    /** The player side: its analytics collector. */
    public static final class Player {
        public final AnalyticsCollector analyticsCollector = new AnalyticsCollector();
    }
}
