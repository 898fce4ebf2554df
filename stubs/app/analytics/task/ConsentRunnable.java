// Stand-in for the consent SDK's payload-delivery runnable (AnalyticsTask kind 7). Consent asks for
// no form here, so running it does nothing.
package app.analytics.task;

import payload.ConsentPayload;

public final class ConsentRunnable implements Runnable {
    public final int kind;
    public final ConsentPayload payload;

    public ConsentRunnable(int kind, ConsentPayload payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public void run() {
    }
}
