package callback;

/**
 * The result (or error) callback of the app's background tasks and event streams: it receives the
 * one value the task produced. It is the tasks' consumer type (mh.a_2), whose b(value) calls
 * onResult.
 */
public interface ResultCallback extends mh.a_2 {

    void onResult(Object value);

    @Override
    default void b(Object value) {
        onResult(value);
    }
}
