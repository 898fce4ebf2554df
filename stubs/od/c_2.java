// Stand-in for datatransport's Uploader (not served), used only by duplicate.DispatchRunnable's merged library
// cases, which this app never builds: its transport h.
package od;

public class c_2 {
    public x8.n_2 h;
}
