// Stand-in for ExoPlayer's ExoPlayerImpl under its obfuscated name (bundled player internals no
// job runs): the track-selection parameters it was given (R) and their update (i0), and the state
// the merged playback-info and surface callbacks read and write; its update methods do nothing.
package u6;

import android.view.Surface;

import java.util.ArrayList;
import java.util.List;

public class z_2 implements l1_2 {
    public Object trackSelectionParameters = new j8.f_2();
    /** The analytics collector. */
    public app.media.ha0 I;
    /** The video size. */
    public n8.u_2 z0;
    /** The listener set. */
    public final Listeners D = new Listeners();
    /** Pending operation acks, and the latched discontinuity and play-when-ready change. */
    public int Y;
    public int Z;
    public boolean a0;
    public int b0;
    /** The playback info, the masked window index and position. */
    public f1_2 B0 = new f1_2();
    public int C0;
    public long D0;
    /** The media source holders. */
    public final List G = new ArrayList();
    /** A scratch period. */
    public final z1_2 F = new z1_2();

    public j8.f_2 R() {
        return (j8.f_2) trackSelectionParameters;
    }

    public void i0(j8.w_2 parameters) {
        this.trackSelectionParameters = parameters;
    }

    /** updatePlaybackInfo. */
    public void p0(f1_2 info, int a, int b, boolean c, boolean d, int e, long positionUs, int f) {
    }

    /** setVideoOutputInternal. */
    public void j0(Surface surface) {
    }

    public static class Listeners {
        /** sendEvent: no listeners here. */
        public void c(int eventFlag, Object event) {
        }
    }
}
