// Stand-in for ExoPlayer's DRM builder parameters under a bundled name.
package app.drm;

public class DrmParams {
    public final int kind;

    public DrmParams(int kind, byte unused) {
        this.kind = kind;
    }
}
