// Stand-in for a Firebase components internal (under its obfuscated name; Firebase is not served), used only
// by duplicate.DispatchRunnable's merged library cases, which this app never builds: OptionalProvider: handler a, provider b (d until provided).
package cd;

public class s_2 {
    public static final be.b_2 d = () -> null;

    public be.a_2 a;
    public be.b_2 b = d;
}
