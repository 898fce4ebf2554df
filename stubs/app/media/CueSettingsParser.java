// Stand-in for ExoPlayer's WebVTT cue parser under its bundled name: settings are ignored and the
// text is taken as plain text.
package app.media;

import java.util.List;

import app.webvtt.CueInfoBuilder;

public final class CueSettingsParser {
    public static void parseSettings(String settings, CueInfoBuilder builder) {
    }

    public static CharSequence parseText(String id, String text, List styles) {
        return text;
    }
}
