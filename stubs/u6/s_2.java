// Stand-in for an ExoPlayer internal (under its obfuscated name), used only by duplicate.DispatchRunnable's
// merged library cases, which this app never builds (it makes kinds 0, 7 and 8): a listener event of the given kind carrying a value (does nothing).
package u6;

public class s_2 {
    public final int kind;
    public final Object value;

    public s_2(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
