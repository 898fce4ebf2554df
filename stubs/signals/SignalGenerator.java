// Stand-in for an ads SDK internal (the ads SDK is not served here; no ad ever loads): the signal generator: its reporter, web-view state and init attempts;
// retrying the set-up does nothing.
package signals;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class SignalGenerator {
    public app.media.EventReporter eventReporter = new app.media.EventReporter();
    public final AtomicBoolean webViewReady = new AtomicBoolean();
    public final AtomicInteger initAttempts = new AtomicInteger();

    public void retryInitialization() {
    }
}
