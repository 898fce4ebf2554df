// Stand-in for material's date-picker UtcDates (package-private there) under a renamed name:
// calendars in UTC and localized date formats.
package ob;

import android.icu.text.DateFormat;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public final class n_2 {
    /** Today at UTC midnight. */
    public static Calendar f() {
        Calendar today = Calendar.getInstance();
        Calendar utc = g(null);
        utc.set(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        return utc;
    }

    /** An empty UTC calendar, or a UTC copy of the given one. */
    public static Calendar g(Calendar from) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        if (from == null) {
            calendar.clear();
        } else {
            calendar.setTimeInMillis(from.getTimeInMillis());
        }
        return calendar;
    }

    /** A UTC date format for the skeleton in the locale. */
    public static DateFormat b(String skeleton, Locale locale) {
        DateFormat format = DateFormat.getInstanceForSkeleton(skeleton, locale);
        format.setTimeZone(android.icu.util.TimeZone.getTimeZone("UTC"));
        return format;
    }
}
