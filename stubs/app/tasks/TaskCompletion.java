// Stand-in for play-services' listener completion: primary is the lock (or continuation) and
// secondary the listener; failures and cancels go to its task.
package app.tasks;

public final class TaskCompletion implements OnSuccessListener, OnFailureListener {
    public final Object primary;
    public Object secondary;
    public final Task task = new Task();

    public TaskCompletion(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public void onSuccess(Object value) {
        task.setResult(value);
    }

    @Override
    public void onFailure(Exception error) {
        task.setException(error);
    }

    public void onCanceled() {
        task.cancel();
    }
}
