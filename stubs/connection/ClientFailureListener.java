// Stand-in for play-services' OnConnectionFailedListener.
package connection;

import com.google.android.gms.common.ConnectionResult;

public interface ClientFailureListener {
    void onConnectionFailed(ConnectionResult result);
}
