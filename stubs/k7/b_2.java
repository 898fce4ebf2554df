// Stand-in for an ExoPlayer internal (under its obfuscated name) used by the merged classes: the supplier of a codec callback / queueing thread, numbered by index.
package k7;

import android.os.HandlerThread;

public class b_2 {
    public final int trackType;
    public final int index;

    public b_2(int trackType, int index) {
        this.trackType = trackType;
        this.index = index;
    }

    public Object get() {
        return new HandlerThread("ExoPlayer:MediaCodec:" + trackType + ":" + index);
    }
}
