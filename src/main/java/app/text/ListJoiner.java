package app.text;

import java.util.Collection;

/**
 * String building shared by the screens: the "done/" prefix of a progress text, and the joining of
 * a few parts into one string.
 */
public final class ListJoiner {

    private ListJoiner() {
    }

    /** Appends the number of processed items and the separator, e.g. "3/", before the total. */
    public static void join(Collection items, StringBuilder text, String separator) {
        text.append(items.size());
        text.append(separator);
    }

    public static void appendSize(Collection items, StringBuilder text, String separator) {
        join(items, text, separator);
    }

    public static void append(Collection items, StringBuilder text, String separator) {
        join(items, text, separator);
    }

    /** The builder's text followed by the two parts, e.g. a folder, "/" and a file name. */
    public static String join(StringBuilder first, String second, String third) {
        first.append(second);
        first.append(third);
        return first.toString();
    }

    public static String join(String first, String second, String third) {
        return first + second + third;
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
