// Stand-in for ExoPlayer's Cue.Builder under its bundled name: text and build().
package app.media;

import com.google.android.exoplayer2.text.Cue;

public class CueBuilder {
    public CharSequence text;

    public Cue build() {
        return new Cue.Builder().setText(text).build();
    }
}
