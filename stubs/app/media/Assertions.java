// Stand-in for ExoPlayer's assertions and its HDMI audio plug state (0 unknown, 1 out, 2 in).
package app.media;

/**
 * Runs every check unconditionally, unlike ExoPlayer's Assertions, whose checks do nothing when
 * its ASSERTIONS_ENABLED flag is false.
 */
public final class Assertions {
    public static int hdmiState;

    private Assertions() {
    }

    public static void require(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void requireState(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }

    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkState(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static <T> T checkStateNotNull(T reference) {
        if (reference == null) {
            throw new IllegalStateException();
        }
        return reference;
    }

    /** checkStateNotNull under its obfuscated name. */
    public static <T> T D(T reference) {
        return checkStateNotNull(reference);
    }
}
