// Stand-in for an ads SDK internal under its renamed name: keeps the current network's capabilities in the holder's payload.
package app.media;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public final class NetworkWatcher extends ConnectivityManager.NetworkCallback {
    public final int kind;
    public final WorkerAdapter holder;

    public NetworkWatcher(int kind, WorkerAdapter holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
        synchronized (WorkerAdapter.class) {
            holder.payload = capabilities;
        }
    }

    @Override
    public void onLost(Network network) {
        synchronized (WorkerAdapter.class) {
            holder.payload = null;
        }
    }
}
