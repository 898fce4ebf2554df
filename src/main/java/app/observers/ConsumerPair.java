package app.observers;

/** The success and error callbacks of one background task. */
public final class ConsumerPair {
    public final mh.a_2 onSuccess;
    public final mh.a_2 onError;

    public ConsumerPair(mh.a_2 onSuccess, mh.a_2 onError) {
        this.onSuccess = onSuccess;
        this.onError = onError;
    }
}
