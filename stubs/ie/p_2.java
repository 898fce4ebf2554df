// Stand-in for a Firebase components internal (under its obfuscated name; Firebase is not served), used only
// by duplicate.DispatchRunnable's merged library cases, which this app never builds: a value source: a() gives the value.
package ie;

public interface p_2 {
    Object a() throws Exception;
}
