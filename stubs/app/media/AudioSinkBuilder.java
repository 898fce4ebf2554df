// Stand-in for ExoPlayer's DefaultAudioSink.Builder under its bundled name.
package app.media;

import android.content.Context;

public class AudioSinkBuilder {
    public final Context context;
    public boolean built;
    public Object processorChain;
    public Object capabilities;

    public AudioSinkBuilder(Context context) {
        this.context = context;
    }
}
