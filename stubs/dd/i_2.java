// Stand-in for a Firebase components internal (under its obfuscated name; Firebase is not served), used only
// by duplicate.DispatchRunnable's merged library cases, which this app never builds: the delegating scheduled future (a resolvable future).
package dd;

public class i_2 extends a0.h_2 {
}
