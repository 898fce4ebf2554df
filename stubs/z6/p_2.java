// Stand-in for an ExoPlayer internal (under its obfuscated name), used only by duplicate.DispatchRunnable's
// merged library cases, which this app never builds (it makes kinds 0, 7 and 8): SeekMap.Unseekable with the given duration.
package z6;

public class p_2 implements u_2 {
    public final long durationUs;

    public p_2(long durationUs) {
        this.durationUs = durationUs;
    }

    @Override
    public long h() {
        return durationUs;
    }

    @Override
    public boolean e() {
        return false;
    }
}
