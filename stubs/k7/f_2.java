// Stand-in for an ExoPlayer internal (under its obfuscated name), used only by duplicate.DispatchRunnable's
// merged library cases, which this app never builds (it makes kinds 0, 7 and 8): AsynchronousMediaCodecCallback: lock a, shutdown l, pending flushes k, error m;
// b() clears its queues.
package k7;

public class f_2 {
    public final Object a = new Object();
    public boolean l;
    public long k;
    public IllegalStateException m;

    public void b() {
    }
}
