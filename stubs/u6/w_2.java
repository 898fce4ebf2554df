// Stand-in for an ExoPlayer internal (under its obfuscated name), used only by duplicate.DispatchRunnable's
// merged library cases, which this app never builds (it makes kinds 0, 7 and 8): the player's component listener: its player r.
package u6;

public class w_2 {
    public z_2 r;
}
