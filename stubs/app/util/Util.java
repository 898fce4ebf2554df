// Stand-in for ExoPlayer's Util.usToMs.
package app.util;

public final class Util {
    private Util() {
    }

    public static long usToMs(long timeUs) {
        return (timeUs == -9223372036854775807L || timeUs == Long.MIN_VALUE) ? timeUs : timeUs / 1000;
    }
}
