// Stand-in for an ads SDK internal under its renamed name: Volley's request log; it logs nothing.
package app.media;

public final class RequestLog {
    public static boolean verbose;

    public static void log(String message) {
    }

    public static void logFormat(String format, Object... args) {
    }
}
