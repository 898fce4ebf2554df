// Stand-in for ExoPlayer's WebVTT cue-info builder under its bundled name.
package app.webvtt;

import app.media.CueBuilder;

public class CueInfoBuilder {
    public CharSequence text;

    public CueBuilder toCueBuilder() {
        CueBuilder builder = new CueBuilder();
        builder.text = text;
        return builder;
    }
}
