// Stand-in for the bundled image loader's UI-thread task (Universal Image Loader, renamed): only the
// type.
package app.imageloader;

public interface GalleryUiRunnable extends Runnable {
}
