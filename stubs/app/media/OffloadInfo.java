// Stand-in for ExoPlayer's AudioOffloadSupport under its bundled name: whether audio offload is
// supported for a format, and whether gapless playback is.
package app.media;

public final class OffloadInfo {
    public static final OffloadInfo UNSUPPORTED = new OffloadInfo(false, false);

    public final boolean formatSupported;
    public final boolean gaplessSupported;

    public OffloadInfo(boolean formatSupported, boolean gaplessSupported) {
        this.formatSupported = formatSupported;
        this.gaplessSupported = gaplessSupported;
    }
}
