/*
 * Holds an operation's current state in a MutableStateData and mirrors terminal states into a
 * ResultFuture. The constructor starts in the pending state. setState stores the new value under
 * the data's lock and posts the data's PostValueTask to the main thread only when the slot held
 * the sentinel k before the write. A CompletedState completes the future, a FailedState fails it
 * with its cause, and any other state only updates the data.
 */
package app.ui;

import android.os.Looper;

import app.analytics.task.PostValueTask;
import app.core.StateValue;
import app.executor.MainThreadExecutor;
import app.executor.TaskExecutor;
import app.livedata.MutableStateData;
import app.results.ResultFuture;
import app.state.CompletedState;
import app.state.FailedState;
import app.state.VaultClickListener;

public final class LifecycleStateHolder implements VaultClickListener {
    public final MutableStateData lifecycleRegistry;
    public final ResultFuture eventQueue;

    public LifecycleStateHolder() {
        MutableStateData stateData = new MutableStateData();
        this.lifecycleRegistry = stateData;
        this.eventQueue = new ResultFuture();
        setState(VaultClickListener.pendingState);
    }

    public final void setState(StateValue state) {
        boolean z;
        MutableStateData liveData = this.lifecycleRegistry;
        synchronized (liveData.a) {
            // z is true only when this write replaced the sentinel k; a write over any other value
            // skips the post.
            z = liveData.f == MutableStateData.k;
            liveData.f = state;
        }
        if (z) {
            TaskExecutor executor = TaskExecutor.getInstance();
            PostValueTask task = liveData.j;
            MainThreadExecutor mainExecutor = executor.delegate;
            // the main-thread handler is created lazily on first use
            if (mainExecutor.handler == null) {
                Object lock = mainExecutor.lock;
                synchronized (lock) {
                    // Checked again inside the lock so two threads racing past the outer check
                    // create only one handler.
                    if (mainExecutor.handler == null) {
                        mainExecutor.handler = MainThreadExecutor.createHandler(Looper.getMainLooper());
                    }
                }
            }
            mainExecutor.handler.post(task);
        }
        // The future is completed after the post is queued; a pending or other non-terminal state
        // leaves the future untouched.
        if (state instanceof CompletedState) {
            this.eventQueue.complete((CompletedState) state);
        } else if (state instanceof FailedState) {
            this.eventQueue.fail(((FailedState) state).cause);
        }
    }
}
