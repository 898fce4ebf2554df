// Stand-in for FCM's token sync task: the messaging instance and whether the device is online.
package app.media;

public final class ConnectivityTask {
    public final Object messaging;

    public ConnectivityTask(Object messaging) {
        this.messaging = messaging;
    }

    public boolean isConnected() {
        return false;
    }
}
