// Stand-in for ExoPlayer's MotionPhotoDescription.ContainerItem under a bundled name: one item of a
// motion photo's container directory.
package app.media;

public final class ContainerItem {
    public final long length;
    public final long padding;
    public final String mimeType;

    public ContainerItem(long length, long padding, String mimeType) {
        this.length = length;
        this.padding = padding;
        this.mimeType = mimeType;
    }
}
