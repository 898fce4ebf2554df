/*
 * Runnable that calls onFinished on the listener of the given TaskHolder. The first constructor
 * sets mode 0 and the second mode 1, and both branches end in that same call. The code and error
 * passed to the first constructor are not kept.
 */
package app.imageloader;

import app.results.ResultHandler;

public final class DisposeTask implements Runnable {
    public final int mode;
    public final TaskHolder target;

    public DisposeTask(TaskHolder taskHolder, int code, Throwable error) {
        this.mode = 0;
        this.target = taskHolder;
    }

    public DisposeTask(TaskHolder taskHolder) {
        this.mode = 1;
        this.target = taskHolder;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                GalleryUiRunnable uiRunnable = this.target.uiRunnable;
                this.target.listener.onFinished();
                return;
            }
            default: {
                ResultHandler resultHandler = this.target.resultHandler;
                this.target.listener.onFinished();
                return;
            }
        }
    }
}
