// Stand-in for ExoPlayer's TrackSelectionOverride under its obfuscated name: a track group with the
// chosen track indices.
package j8;

public class t_2 {
    public static final Object t = new Object();
    public final w7.i0_2 r;
    public final sc.n0_2 indices;

    public t_2(w7.i0_2 group, sc.n0_2 indices) {
        this.r = group;
        this.indices = indices;
    }
}
