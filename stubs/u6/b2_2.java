// Stand-in for an ExoPlayer internal (under its obfuscated name), used only by duplicate.DispatchRunnable's
// merged library cases, which this app never builds (it makes kinds 0, 7 and 8): Timeline: p() is isEmpty, g() fills a period.
package u6;

public class b2_2 {
    public boolean p() {
        return true;
    }

    public z1_2 g(Object periodUid, z1_2 period) {
        return period;
    }
}
