// Stand-in for datatransport's TransportRuntime (not served), used only by duplicate.DispatchRunnable's merged
// library cases, which this app never builds: a() the runtime, whose uploader d is told to upload (nothing is sent).
package j6;

public class q_2 {
    private static final q_2 INSTANCE = new q_2();

    public final Uploader d = new Uploader();

    public static q_2 a() {
        return INSTANCE;
    }

    /** The uploader: a() would upload the context's events (there are none). */
    public static class Uploader {
        public void a(i_2 transportContext, int attempt) {
        }
    }
}
