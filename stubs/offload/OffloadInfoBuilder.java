// Stand-in for ExoPlayer's AudioOffloadSupport.Builder under its bundled name.
package offload;

import app.media.OffloadInfo;

public final class OffloadInfoBuilder {
    public boolean formatSupported;
    public boolean gaplessSupported;

    public OffloadInfo build() {
        return new OffloadInfo(formatSupported, gaplessSupported);
    }
}
