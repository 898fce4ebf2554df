// Stand-in for the consent SDK's main-thread hand-off (AnalyticsTask kind 7). Consent needs no
// form, so delivering the result to the holder does nothing.
package interaction;

import consent.ConsentFormHolder;
import consent.ConsentResult;

public final class UiAction implements Runnable {
    public final int kind;
    public final ConsentFormHolder holder;
    public final ConsentResult result;

    public UiAction(int kind, ConsentFormHolder holder, ConsentResult result) {
        this.kind = kind;
        this.holder = holder;
        this.result = result;
    }

    @Override
    public void run() {
    }
}
