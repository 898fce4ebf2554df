// Stand-in for the ads SDK's logger; it records nothing.
package app.debug;

public final class Logger2 {
    private Logger2() {
    }

    public static void log(String message) {
    }
}
