// Stand-in for ExoPlayer's MediaCodecVideoRenderer under its bundled name.
package app.media;

import android.content.Context;
import android.os.Handler;

public class VideoRenderer extends PlaybackRenderer {
    public VideoRenderer(Context context, CodecSelector selector, Handler handler, RendererListener listener) {
    }
}
