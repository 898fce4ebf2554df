// Stand-in for the measurement SDK's network lock class; only its class monitor is used.
package core;

public final class ConnectionLock {
    private ConnectionLock() {
    }
}
