// Stand-in for ExoPlayer's Assertions under a second bundled name (the video-sink copy).
package app.media;

public final class StateChecks {
    private StateChecks() {
    }

    public static Object checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static void checkArgument(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }
}
