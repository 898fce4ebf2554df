// Stand-in for ExoPlayer's display-info callback: refines 4G to 5G-NSA (type 10) for the monitor.
package app.media;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

public final class DisplayInfoCallback extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {
    public final NetworkTypeMonitor monitor;

    public DisplayInfoCallback(NetworkTypeMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public void onDisplayInfoChanged(TelephonyDisplayInfo displayInfo) {
        int override = displayInfo.getOverrideNetworkType();
        boolean is5gNsa = override == 3 || override == 4 || override == 5;
        NetworkTypeMonitor.updateNetworkType(monitor, is5gNsa ? 10 : 5);
    }
}
