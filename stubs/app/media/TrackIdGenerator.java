// Stand-in for ExoPlayer's TsPayloadReader.TrackIdGenerator under a bundled name: the generator as
// built by the extractors (see TrackIds).
package app.media;

public final class TrackIdGenerator extends TrackIds {
    public TrackIdGenerator(int programNumber, int firstTrackId, int trackIdIncrement) {
        super(programNumber, firstTrackId, trackIdIncrement);
    }
}
