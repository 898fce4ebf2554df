// Stand-in for the ads SDK's flag definitions. a() loads nothing; the flags keep their defaults.
package app.media;

import android.content.Context;

public final class we_2 {
    /** Run ad loads on a background executor. */
    public static final Flag ia_3 = new Flag("gads:load_on_background_executor", Boolean.FALSE);
    /** Post request-type events. */
    public static final Flag o6 = new Flag("gads:request_type_events", Boolean.FALSE);

    public static void a(Context context) {
    }
}
