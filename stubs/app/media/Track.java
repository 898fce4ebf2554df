// Stand-in for ExoPlayer's DefaultTrackSelector track info (audio and video) under a bundled name:
// the values tracks are ranked by.
package app.media;

public final class Track {
    public Object group;
    public boolean primary;
    public boolean selected;
    public boolean sampleRateMatches;
    public boolean mimeTypeMatches;
    public boolean scoreMatches;
    public boolean forced;
    public boolean hearingImpaired;
    public int channelCount;
    public int roleFlags;
    public Integer bitrate;
    public Integer width;
    public Integer height;
}
