// Stand-in for the zoom settings of alexvasilkov's gestures library (not served): the zoom limits
// the image editor sets on its GestureImageView.
package gesture;

public final class ZoomSettings {
    public float minZoom = 1f;
    public float maxZoom = 2f;
}
