// Stand-in for a library internal (under its obfuscated name), used only by duplicate.DispatchRunnable's merged
// library cases, which this app never builds: a view tagger: tag keys p (stamped with the time) and q (cleared); -1 is off.
package h0;

public class e0_2 {
    public int p = -1;
    public int q = -1;
}
