/*
 * Reports one timed click on a watched view. When the tracked view is clicked with an id and start
 * time set, it sends an event with the elapsed milliseconds. It then clears its state and detaches
 * itself from the view. clickedView, messageId and clickStartTimeMs must be set on the public
 * fields before a click counts.
 */
package app.media;

import android.view.View;

import common.Clock;
import java.lang.ref.WeakReference;
import java.util.HashMap;

public final class OnePointFiveClickListener implements View.OnClickListener {
    public final EventReporter eventReporter;
    public final Clock clock;
    public String messageId;
    public WeakReference clickedView;
    public Long clickStartTimeMs;
    public ClickHandler clickHandler;
    public ClickCallback clickCallback;

    public OnePointFiveClickListener(EventReporter eventReporter, Clock clock) {
        this.eventReporter = eventReporter;
        this.clock = clock;
    }

    @Override
    public final void onClick(View view) {
        if (this.clickedView != null && this.clickedView.get() == view) {
            if (this.messageId != null && this.clickStartTimeMs != null) {
                HashMap<String, String> hashMap = new HashMap<String, String>();
                hashMap.put("id", this.messageId);
                this.clock.getClass();
                // The elapsed time uses System.currentTimeMillis: a click at 1750 with a start of
                // 1000 reports "750".
                hashMap.put("time_interval", String.valueOf(System.currentTimeMillis() - this.clickStartTimeMs.longValue()));
                hashMap.put("messageType", "onePointFiveClick");
                this.eventReporter.report(hashMap);
            }
            // State is cleared even when no report was sent, so the tracked view reacts only once.
            this.messageId = null;
            this.clickStartTimeMs = null;
            if (this.clickedView != null && (view = (View) this.clickedView.get()) != null) {
                view.setClickable(false);
                view.setOnClickListener(null);
                this.clickedView = null;
            }
        }
    }
}
