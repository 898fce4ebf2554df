// Stand-in for ExoPlayer's telephony listener; the tracker keeps the type it was given.
package playback;

import android.telephony.PhoneStateListener;

public final class DisplayInfoListener extends PhoneStateListener {
    public final NetworkTypeTracker tracker;

    public DisplayInfoListener(NetworkTypeTracker tracker) {
        this.tracker = tracker;
    }
}
