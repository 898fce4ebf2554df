// Stand-in for androidx.core window-insets internals (WindowInsetsCompat and its impl) as the merged
// classes reach into them: four system-window inset values and a never-consumed impl.
package a1;

public class e2_2 {
    /** isConsumed: these insets are never consumed. */
    public boolean m() {
        return false;
    }
}
