// Stand-in for an ExoPlayer internal (under its obfuscated name), used only by duplicate.DispatchRunnable's
// merged library cases, which this app never builds (it makes kinds 0, 7 and 8): PlaylistTimeline: its child timelines y.
package u6;

public class p1_2 extends b2_2 {
    public b2_2[] y = new b2_2[0];
}
