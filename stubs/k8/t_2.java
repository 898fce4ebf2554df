// Stand-in for exoplayer-ui's R.string (its resources are not packaged here).
package k8;

public final class t_2 {
    public static final int exo_track_selection_auto = 0x7f0f0001;

    private t_2() {
    }
}
