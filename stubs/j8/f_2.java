// Stand-in for ExoPlayer's TrackSelectionParameters under its obfuscated name: the overrides (O.r)
// and the disabled track types (P).
package j8;

public class f_2 {
    public final Overrides O = new Overrides(new sc.s0_2());
    public sc.d0_2 P = new sc.d0_2();

    public static class Overrides {
        public final sc.s0_2 r;

        public Overrides(sc.s0_2 r) {
            this.r = r;
        }
    }
}
