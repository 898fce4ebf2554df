// Stand-in for play-services' Tasks.forResult as used by the bundled FCM ack: an already complete
// task.
package forms;

import async.Task;

public final class ViewFinder {
    private ViewFinder() {
    }

    public static Task completedTask(Object result) {
        return new Task();
    }
}
