// Stand-in for an ExoPlayer internal (under its obfuscated name), used only by duplicate.DispatchRunnable's
// merged library cases, which this app never builds (it makes kinds 0, 7 and 8): PlaybackInfo: timeline a, period id b, requested position d and position s (us).
package u6;

public class f1_2 {
    public b2_2 a;
    public w7.o_2 b;
    public long d;
    public long s;
}
