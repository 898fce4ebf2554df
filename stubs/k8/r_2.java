// Stand-in for exoplayer-ui's R.layout (its resources are not packaged here).
package k8;

public final class r_2 {
    public static final int exo_styled_settings_list_item = 0x7f0e0001;

    private r_2() {
    }
}
