// Stand-in for RxJava 3's ConsumerSingleObserver: one consumer for the value, one for errors.
package app.reactive.observers;

import mh.a_2;

public final class ConsumerPair {
    public final a_2 onSuccess;
    public final a_2 onError;

    public ConsumerPair(a_2 onSuccess, a_2 onError) {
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
