// Stand-in for an ExoPlayer internal (under its obfuscated name), used only by duplicate.DispatchRunnable's
// merged library cases, which this app never builds (it makes kinds 0, 7 and 8): Timeline.Period: its offset v in the window (us).
package u6;

public class z1_2 {
    public long v;
}
