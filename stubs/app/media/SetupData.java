// Stand-in for ExoPlayer's StreamReader.SetupData under a bundled name: the format and seeker that
// an Ogg stream's header packets give.
package app.media;

public final class SetupData {
    public Object format;
    public Object seeker;
}
