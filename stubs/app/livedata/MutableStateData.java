// Stand-in for the internals of androidx.lifecycle's MutableLiveData as androidx.work's
// OperationImpl reaches into them: a is the data lock, f the pending value (k when none), j the
// task that moves the pending value to value on the main thread. No observer is kept.
package app.livedata;

import app.analytics.task.PostValueTask;

public final class MutableStateData {
    public static final Object k = new Object();

    public final Object a = new Object();
    public volatile Object f = k;
    public final PostValueTask j = new PostValueTask(this);
    public volatile Object value;
}
