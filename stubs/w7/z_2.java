// Stand-in for an ExoPlayer internal (under its obfuscated name), used only by duplicate.DispatchRunnable's
// merged library cases, which this app never builds (it makes kinds 0, 7 and 8): ProgressiveMediaPeriod's seek-map state: Icy headers H, seek map O, duration P,
// length V, live Q, data type R, prepared L, listener x; u() continues preparation.
package w7;

import com.google.android.exoplayer2.metadata.icy.IcyHeaders;

public class z_2 {
    public IcyHeaders H;
    public z6.u_2 O;
    public long P;
    public long V;
    public boolean Q;
    public int R;
    public boolean L;
    public Listener x;

    public void u() {
    }

    /** Told the duration, whether the source can seek and whether it is live. */
    public interface Listener {
        void p(long durationUs, boolean seekable, boolean live);
    }
}
