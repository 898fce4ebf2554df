// Stand-in for androidx.core window-insets internals (WindowInsetsCompat and its impl) as the merged
// classes reach into them: four system-window inset values and a never-consumed impl.
package a1;

public class h2_2 {
    public final e2_2 a = new e2_2();
    private final int left;
    private final int top;
    private final int right;
    private final int bottom;

    public h2_2(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** Bottom inset. */
    public int a() {
        return bottom;
    }

    /** Left inset. */
    public int b() {
        return left;
    }

    /** Right inset. */
    public int c() {
        return right;
    }

    /** Top inset. */
    public int d() {
        return top;
    }

    /** A copy with the given system-window insets. */
    public h2_2 f(int left, int top, int right, int bottom) {
        return new h2_2(left, top, right, bottom);
    }
}
