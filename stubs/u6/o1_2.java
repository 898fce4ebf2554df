// Stand-in for an ExoPlayer internal (under its obfuscated name), used only by duplicate.DispatchRunnable's
// merged library cases, which this app never builds (it makes kinds 0, 7 and 8): PlayerMessage: target a, type d, payload e; b() marks it processed.
package u6;

public class o1_2 {
    public Target a;
    public int d;
    public Object e;
    public boolean processed;

    public void b(boolean processed) {
        this.processed = processed;
    }

    /** PlayerMessage.Target. */
    public interface Target {
        void f(int messageType, Object payload) throws l;
    }
}
