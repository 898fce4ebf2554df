// Stand-in for RxJava 3's ConsumerSingleObserver: hands the task's result to onSuccess and its
// failure to onError.
package qh;

public final class c_2 {
    public final mh.a_2 onSuccess;
    public final mh.a_2 onError;

    public c_2(mh.a_2 onSuccess, mh.a_2 onError) {
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    public void onSuccess(Object value) {
        onSuccess.b(value);
    }

    public void onError(Throwable error) {
        onError.b(error);
    }
}
