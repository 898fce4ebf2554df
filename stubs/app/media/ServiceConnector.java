// Stand-in for an ads SDK internal under its renamed name: waits for a service connection: lock guards service; client is the connecting client.
package app.media;

public class ServiceConnector {
    public final Object lock = new Object();
    public RemoteService service;
    public Object client;
    public int state;

    public static void disconnect(ServiceConnector connector) {
        synchronized (connector.lock) {
            connector.service = null;
        }
    }
}
