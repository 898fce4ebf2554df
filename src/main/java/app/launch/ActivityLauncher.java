package app.launch;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The network gate of the app: the start-up remote fetch runs only online, and the connectivity
 * receiver registered on the resumed activity shows the offline dialog.
 */
public final class ActivityLauncher {

    /** The connectivity receiver of the resumed activity, unregistered when it pauses. */
    public static BroadcastReceiver receiver;

    private ActivityLauncher() {
    }

    /** Starts the process with no receiver registered. */
    public static void init(Application application) {
        receiver = null;
    }

    public static boolean isOnline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    /** Whether the start-up remote fetch can run: only when the device is online. */
    public static boolean canLaunch(Context context) {
        return isOnline(context);
    }
}
