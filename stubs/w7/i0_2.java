// Stand-in for ExoPlayer's TrackGroup under its obfuscated name: its formats.
package w7;

public class i0_2 {
    public u6.i0_2[] t = new u6.i0_2[0];
}
