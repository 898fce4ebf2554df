// Stand-in for an ExoPlayer internal (under its obfuscated name), used only by duplicate.DispatchRunnable's
// merged library cases, which this app never builds (it makes kinds 0, 7 and 8): a value a guarded by lock b.
package m8;

public class w_2 {
    public final Object b = new Object();
    public int a;
}
