// Stand-in for the ads SDK's timing reporter; analytics records nothing.
package app.metrics;

import app.media.MetricsTarget;

public final class MetricsReporter {
    private MetricsReporter() {
    }

    public static void report(MetricsTarget target, String name, long value) {
    }
}
