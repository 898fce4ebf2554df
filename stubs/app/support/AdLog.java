// Stand-in for an ads SDK internal under its renamed name: the SDK's log; it logs nothing.
package app.support;

public final class AdLog {
    public static void debug(String message) {
    }
}
