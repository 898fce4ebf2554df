// Stand-in for exoplayer-ui's R.id (its resources are not packaged here).
package k8;

public final class p_2 {
    public static final int exo_overflow_show = 0x7f0b0001;
    public static final int exo_overflow_hide = 0x7f0b0002;

    private p_2() {
    }
}
