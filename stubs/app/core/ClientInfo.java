// Stand-in for a message of the measurement SDK's bundled config proto (the client info); it holds
// no fields.
package app.core;

public class ClientInfo {
    private static final ClientInfo DEFAULT_INSTANCE = new ClientInfo();

    public static ClientInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
