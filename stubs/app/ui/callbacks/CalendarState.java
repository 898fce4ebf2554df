// Stand-in for material's MaterialCalendar internals (its private selector mode and setter, its year
// frame and getString): mode 1 is the day grid, 2 the year grid.
package app.ui.callbacks;

public class CalendarState {
    public int s0 = 1;
    /** The year grid's frame (G11, for AccessibilityDelegateAdapter). */
    public android.view.View z0;
    /** The context the calendar shows in. */
    public android.content.Context context;

    /** A string resource (the fragment's getString). */
    public String r(int resId) {
        return context.getString(resId);
    }

    public void Y(int mode) {
        this.s0 = mode;
    }
}
