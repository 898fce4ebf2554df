// Stand-in for ExoPlayer's ExtractorOutput under its bundled name: where an extractor puts its
// tracks and seek map. The bundled copies name the seek-map call two ways.
package app.media;

public interface ExtractorOutput {
    TrackOutput track(int id, int type);

    void endTracks();

    void seekMap(SeekMap seekMap);

    void setSeekMap(SeekIndex seekIndex);

    /** track under the obfuscated name one bundled copy calls. */
    default TrackOutput v(int id, int type) {
        return track(id, type);
    }
}
