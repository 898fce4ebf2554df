// Stand-in for ExoPlayer's bandwidth-sample callback, bundled under this name: it reports samples to the
// analytics collector (app.media.PlaybackAnalytics stand-in) it was built with.
package bandwidth;

import app.media.PlaybackAnalytics;

public class BandwidthSampleSource {
    public final PlaybackAnalytics analytics;

    public BandwidthSampleSource(PlaybackAnalytics analytics) {
        this.analytics = analytics;
    }
}
