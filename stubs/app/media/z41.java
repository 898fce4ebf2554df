// Stand-in for an ExoPlayer internal (under its obfuscated name), used only by duplicate.DispatchRunnable's
// merged library cases, which this app never builds (it makes kinds 0, 7 and 8): PlaybackInfoUpdate: operation acks b, discontinuity d with reason c, play-when-ready
// change f with reason e, playback info g.
package app.media;

public class z41 {
    public int b;
    public boolean d;
    public int c;
    public boolean f;
    public int e;
    public Object g;
}
