// Stand-in for play-services' ConnectionCallbacks.
package connection;

public interface ClientConnectionCallbacks {
    void onConnected();

    void onConnectionSuspended(int cause);
}
