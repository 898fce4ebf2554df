// Stand-in for the ads SDK's debug-logging state.
package app.debug;

public final class Log {
    public static final Object lock = new Object();
    public static boolean enabled;
    public static boolean pending;

    private Log() {
    }
}
