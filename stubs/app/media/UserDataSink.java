// Stand-in for ExoPlayer's UserDataReader under a bundled name: takes the user data (captions) of
// an MPEG video stream.
package app.media;

public interface UserDataSink {
    void createTracks(ExtractorOutput output, TrackIds idGenerator);

    void consume(long timeUs, ParsableByteArray userData);
}
