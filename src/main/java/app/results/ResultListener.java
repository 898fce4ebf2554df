package app.results;

/** Result or failure callback of a background task (app.tasks.AsyncTask2). */
public interface ResultListener extends mh.a_2 {
    void onResult(Object result);

    @Override
    default void b(Object value) {
        onResult(value);
    }
}
