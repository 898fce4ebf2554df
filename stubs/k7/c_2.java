// Stand-in for an ExoPlayer internal (under its obfuscated name) used by the merged classes: the asynchronous MediaCodec adapter: the codec and its two threads.
package k7;

import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.HandlerThread;
import android.view.Surface;

public class c_2 {
    public final MediaCodec codec;
    public final HandlerThread callbackThread;
    public final HandlerThread queueingThread;

    public c_2(MediaCodec codec, HandlerThread callbackThread, HandlerThread queueingThread) {
        this.codec = codec;
        this.callbackThread = callbackThread;
        this.queueingThread = queueingThread;
    }

    /** Configures the codec with the format, surface and crypto of the configuration. */
    public static void a(c_2 adapter, Object format, Object surface, Object crypto) {
        adapter.codec.configure((MediaFormat) format, (Surface) surface, (MediaCrypto) crypto, 0);
    }

    public void release() {
        codec.release();
    }
}
