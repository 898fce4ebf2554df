package app.launch;

import android.content.Intent;

import ads.ContinueCallback;
import app.collage.listeners.TypedHolder;

/**
 * Runs after the interstitial of the viewer's trim button: puts the video's path (the holder's
 * data) into the trim screen's intent as "trim_video_uri", before the caller launches it.
 */
public final class TrimVideoLaunch implements ContinueCallback {
    public final TypedHolder request;
    public final Intent intent;
    public final boolean compress;

    public TrimVideoLaunch(TypedHolder request, Intent intent, boolean compress) {
        this.request = request;
        this.intent = intent;
        this.compress = compress;
    }

    @Override
    public void onContinue() {
        intent.putExtra("trim_video_uri", (String) request.data);
    }
}
