// Stand-in for Guava's and Dagger's Preconditions (shaded in the first commit).
package app.media;

public final class Checks {
    private Checks() {
    }

    /** The value, or a NullPointerException naming it when it is null. */
    public static Object notNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name + " cannot be null");
        }
        return value;
    }

    public static Object checkNotNull(Object value, String name) {
        return notNull(value, name);
    }

    public static Object requireNonNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static int checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be in 0.." + size);
        }
        return index;
    }
}
