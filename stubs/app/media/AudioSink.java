// Stand-in for ExoPlayer's DefaultAudioSink under its bundled name.
package app.media;

public class AudioSink {
    public final AudioSinkBuilder builder;

    public AudioSink(AudioSinkBuilder builder) {
        this.builder = builder;
    }
}
