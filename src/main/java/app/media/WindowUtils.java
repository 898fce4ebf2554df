package app.media;

import android.widget.TextView;

/** Small text helpers for the passcode keypads and the duration labels. */
public final class WindowUtils {
    private WindowUtils() {
    }

    /** Puts the source's text plus the typed digit into target, using builder for the join. */
    public static void appendText(TextView source, StringBuilder builder, String digit, TextView target) {
        builder.append(source.getText().toString());
        builder.append(digit);
        target.setText(builder.toString());
    }

    /** prefix followed by the number, e.g. ("0", 5) gives "05". */
    public static String concat(String prefix, long number) {
        return prefix + number;
    }
}
