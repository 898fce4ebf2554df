// Stand-in for an ExoPlayer internal (under its obfuscated name), used only by duplicate.DispatchRunnable's
// merged library cases, which this app never builds (it makes kinds 0, 7 and 8): an analytics listener event of the given kind (does nothing).
package v6;

public class b_2 {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }
}
