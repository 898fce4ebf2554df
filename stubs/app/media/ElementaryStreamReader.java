// Stand-in for ExoPlayer's ElementaryStreamReader under its bundled name: reads one elementary
// stream out of PES packets.
package app.media;

public interface ElementaryStreamReader {
    /** Forgets any partly read data (a seek happened). */
    void reset();

    void createTracks(ExtractorOutput output, TrackIds idGenerator);

    /** A packet starts, with its flags and time. */
    void seek(int flags, long timeUs);

    void consume(ParsableByteArray data);

    /** The packet ended. */
    void finishFrame(boolean endOfStream);
}
