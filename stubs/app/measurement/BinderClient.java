// Stand-in for Firebase measurement's binder client: its connection.
package app.measurement;

public final class BinderClient {
    public final Connection connection = new Connection();

    /** The connection to the measurement service; connecting binds nothing. */
    public static final class Connection {
        public final ServiceSession session = new ServiceSession();

        public void connect() {
        }
    }
}
