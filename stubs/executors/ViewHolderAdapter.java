// Stand-in for a bundled library's serial executor (BackgroundTask kind 20 queues a task on it): tasks
// run in order on the calling thread.
package executors;

public class ViewHolderAdapter {
    public void enqueue(Runnable task) {
        task.run();
    }
}
