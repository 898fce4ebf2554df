// Stand-in for an ExoPlayer internal (under its obfuscated name), used only by duplicate.DispatchRunnable's
// merged library cases, which this app never builds (it makes kinds 0, 7 and 8): a video listener dispatcher: its component b.
package n8;

public class t_2 {
    public u6.w_2 b;
}
