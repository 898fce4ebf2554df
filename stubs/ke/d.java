// Stand-in for a Firebase components internal (under its obfuscated name; Firebase is not served), used only
// by duplicate.DispatchRunnable's merged library cases, which this app never builds: a holder of the future s.
package ke;

public class d {
    public Object s;
}
