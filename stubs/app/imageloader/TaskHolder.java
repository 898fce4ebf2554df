// Stand-in for the bundled image loader's task (Universal Image Loader, renamed) that a DisposeTask
// finishes: the runnable and result handler it was built with, and the listener told when it ends.
package app.imageloader;

import app.results.ResultHandler;

public final class TaskHolder {
    public GalleryUiRunnable uiRunnable;
    public ResultHandler resultHandler;
    public final Listener listener;

    public TaskHolder(Listener listener) {
        this.listener = listener;
    }

    /** Told when the task has finished. */
    public interface Listener {
        void onFinished();
    }
}
