// Stand-in for play-services' continuation completion: the continuation and the task it completes.
package app.tasks;

public final class TaskSource implements OnSuccessListener, OnFailureListener {
    public final Continuation continuation;
    public final Task resultTask;

    public TaskSource(Continuation continuation, Task resultTask) {
        this.continuation = continuation;
        this.resultTask = resultTask;
    }

    @Override
    public void onSuccess(Object value) {
        resultTask.setResult(value);
    }

    @Override
    public void onFailure(Exception error) {
        resultTask.setException(error);
    }
}
