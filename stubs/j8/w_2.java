// Stand-in for ExoPlayer's built TrackSelectionParameters under its obfuscated name.
package j8;

public class w_2 extends f_2 {
}
