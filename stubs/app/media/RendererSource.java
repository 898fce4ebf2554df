// Stand-in for an ads SDK internal under its renamed name: makes the playback renderers.
package app.media;

import android.os.Handler;

public interface RendererSource {
    PlaybackRenderer[] buildRenderers(Handler handler, RendererListener videoListener, RendererListener audioListener);
}
