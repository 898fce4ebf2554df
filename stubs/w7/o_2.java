// Stand-in for an ExoPlayer internal (under its obfuscated name), used only by duplicate.DispatchRunnable's
// merged library cases, which this app never builds (it makes kinds 0, 7 and 8): MediaPeriodId: period uid a; a() tells whether it is an ad.
package w7;

public class o_2 {
    public Object a;

    public boolean a() {
        return false;
    }
}
