// Stand-in for ExoPlayer's MediaCodecAudioRenderer under its bundled name.
package app.media;

import android.content.Context;
import android.os.Handler;

public class AudioRenderer extends PlaybackRenderer {
    public AudioRenderer(Context context, CodecSelector selector, Handler handler, RendererListener listener, AudioSink sink) {
    }
}
