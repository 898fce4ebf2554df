// Stand-in for an ads SDK internal (the ads SDK is not served here; no ad ever loads): a task host whose callback refreshes its data.
package app.analytics.task;

public class TaskHost {
    public Callback callback;

    public interface Callback {
        void refresh();
    }
}
