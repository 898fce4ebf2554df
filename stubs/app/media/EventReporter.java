// Stand-in for an ads SDK internal (the ads SDK is not served here; no ad ever loads): the event reporter; it records nothing.
package app.media;

import java.util.Map;

public class EventReporter {
    public void report(Map event) {
    }
}
