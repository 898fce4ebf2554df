// Stand-in for an internal class of the bundled ads SDK (renamed), which is not rebuilt here: it holds only
// the members the first-commit code uses and does the plainest thing (no ad service runs; methods return nothing).
package app.media;

public interface EventListener {

    default void onEventBegin(TaskStage event, String key) {
    }

    default void onEventEnd(TaskStage event, String reason) {
    }

    default void onEventFailed(TaskStage event, String key, Throwable propagatedError) {
    }

    default void onEventStart(String event) {
    }
}
