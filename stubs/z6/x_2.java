// Stand-in for an ExoPlayer internal (under its obfuscated name) used by the merged classes: TrackOutput: takes the track format.
package z6;

public class x_2 {
    public Object format;

    public void d(u6.i0_2 format) {
        this.format = format;
    }
}
