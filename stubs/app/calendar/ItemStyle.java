// Stand-in for material's CalendarItemStyle under a renamed name: the style resource of a calendar
// item.
package app.calendar;

import android.content.Context;

public final class ItemStyle {
    public final int styleResId;

    private ItemStyle(int styleResId) {
        this.styleResId = styleResId;
    }

    public static ItemStyle create(Context context, int styleResId) {
        return new ItemStyle(styleResId);
    }
}
