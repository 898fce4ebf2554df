// Stand-in for a play-services task result under a renamed name.
package app.tasks;

public interface AsyncResult {
    boolean isSuccessful();

    Object getResult();
}
