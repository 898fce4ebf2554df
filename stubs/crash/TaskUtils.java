// Stand-in for Crashlytics' task await helper; tasks here are already complete.
package crash;

public final class TaskUtils {
    private TaskUtils() {
    }

    public static Object await(tasks.Task task) throws Exception {
        return null;
    }
}
