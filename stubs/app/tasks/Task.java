// Stand-in for play-services' Task (not served) as the merged task callbacks use it: holds a
// result, an error or a cancel. Listeners are not kept; the merged callbacks report completion
// themselves.
package app.tasks;

import java.util.concurrent.Executor;

public class Task {
    public boolean canceled;
    public Object result;
    public Exception error;

    public void cancel() {
        canceled = true;
    }

    public void setResult(Object result) {
        this.result = result;
    }

    public void setException(Exception error) {
        this.error = error;
    }

    public Object getResult() {
        return result;
    }

    public Exception getError() {
        return error;
    }

    public Task addOnSuccessListener(Executor executor, OnSuccessListener listener) {
        return this;
    }

    public Task addOnFailureListener(Executor executor, OnFailureListener listener) {
        return this;
    }

    public Task addOnCanceledListener(Executor executor, Object listener) {
        return this;
    }
}
