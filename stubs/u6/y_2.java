// Stand-in for an ExoPlayer internal (under its obfuscated name), used only by duplicate.DispatchRunnable's
// merged library cases, which this app never builds (it makes kinds 0, 7 and 8): a media source holder: its timeline b.
package u6;

public class y_2 {
    public b2_2 b;
}
