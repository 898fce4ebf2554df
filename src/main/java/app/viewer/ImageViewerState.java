package app.viewer;

/** The image viewer's shared state, held statically by Show_ImageActivity (sharedViewerState). */
public final class ImageViewerState {
}
