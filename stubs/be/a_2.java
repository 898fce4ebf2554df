// Stand-in for a Firebase components internal (under its obfuscated name; Firebase is not served), used only
// by duplicate.DispatchRunnable's merged library cases, which this app never builds: Deferred.DeferredHandler: told the provider once it is there.
package be;

public interface a_2 {
    void a(b_2 provider);
}
