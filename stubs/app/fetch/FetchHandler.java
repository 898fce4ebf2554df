// Stand-in for Firebase Remote Config's fetch handler. No fetch is made, so a fetch fails and the
// bundled defaults stand.
package app.fetch;

import app.tasks.Task;

import java.util.HashMap;

public final class FetchHandler {
    public Object process(Task task, long minimumFetchIntervalSeconds, HashMap headers) {
        Task failed = new Task();
        failed.setException(new IllegalStateException("Remote config fetch is not available"));
        return failed;
    }
}
