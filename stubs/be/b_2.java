// Stand-in for a Firebase components internal (under its obfuscated name; Firebase is not served), used only
// by duplicate.DispatchRunnable's merged library cases, which this app never builds: Provider.
package be;

public interface b_2 {
    Object get();
}
