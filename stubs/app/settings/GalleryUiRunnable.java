// Stand-in for the crash-reporting SDK's settings under the used name: expiry, session and feature
// values, the cache and on-demand limits.
package app.settings;

import app.limits.RetryLimits;
import app.refresh.ListRefreshTask;

public class GalleryUiRunnable {
    public final long expiresAtMillis;
    public final RetryLimits sessionData;
    public final ListRefreshTask featureFlags;
    public final double onDemandUploadRatePerMinute;
    public final double onDemandBackoffBase;
    public final int onDemandBackoffStepDurationSeconds;

    /**
     * Takes no settings version or cache duration, unlike Crashlytics' Settings, which holds both.
     */
    public GalleryUiRunnable(long expiresAtMillis, RetryLimits sessionData, ListRefreshTask featureFlags,
            double onDemandUploadRatePerMinute, double onDemandBackoffBase, int onDemandBackoffStepDurationSeconds) {
        this.expiresAtMillis = expiresAtMillis;
        this.sessionData = sessionData;
        this.featureFlags = featureFlags;
        this.onDemandUploadRatePerMinute = onDemandUploadRatePerMinute;
        this.onDemandBackoffBase = onDemandBackoffBase;
        this.onDemandBackoffStepDurationSeconds = onDemandBackoffStepDurationSeconds;
    }
}
