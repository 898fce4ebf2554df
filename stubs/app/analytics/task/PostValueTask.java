// Stand-in for LiveData's post-value runnable (as androidx.work uses it): moves the pending value
// of its MutableStateData to value.
package app.analytics.task;

import app.livedata.MutableStateData;

public final class PostValueTask implements Runnable {
    public final MutableStateData data;

    public PostValueTask(MutableStateData data) {
        this.data = data;
    }

    @Override
    public void run() {
        Object pending;
        synchronized (data.a) {
            pending = data.f;
            data.f = MutableStateData.k;
        }
        data.value = pending;
    }
}
