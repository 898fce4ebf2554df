// Stand-in for a datatransport internal (datatransport is not served here): the uploader: scheduled work runs at once.
package q6;

public class i_2 {
    public i_2(n5.e clock, n1.a_2 uptime, e scheduler, k_2 store, xh.a_2 workInitializer) {
    }

    public void i(Runnable work) {
        work.run();
    }
}
