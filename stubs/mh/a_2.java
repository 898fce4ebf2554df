// Stand-in for RxJava 3's Consumer (not served here): the onSuccess / onError callback of the app's
// background tasks (rh.d, app.tasks.AsyncTask2). It only declares the callback method.
package mh;

public interface a_2 {
    void b(Object value);
}
