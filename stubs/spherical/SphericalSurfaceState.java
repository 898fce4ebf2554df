// Stand-in for the private surface state of ExoPlayer's SphericalGLSurfaceView (its fields are private, so they
// cannot be reached on the real view), used only by duplicate.DispatchRunnable's merged library cases, which this
// app never builds: the current texture x and surface y, and the video surface listeners r.
package spherical;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.concurrent.CopyOnWriteArrayList;

public class SphericalSurfaceState {
    public SurfaceTexture x;
    public Surface y;
    public final CopyOnWriteArrayList r = new CopyOnWriteArrayList();
}
