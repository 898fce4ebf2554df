package app.analytics.task;

import app.observers.ConsumerPair;

/**
 * Observer of one background task: the result goes to the pair's success callback and then
 * onComplete runs; a failure goes to the pair's error callback and then to onError.
 */
public final class CallbackObserver {
    public final ConsumerPair callbacks;
    public final mh.a_2 onError;
    public final Runnable onComplete;

    public CallbackObserver(ConsumerPair callbacks, mh.a_2 onError, Runnable onComplete) {
        this.callbacks = callbacks;
        this.onError = onError;
        this.onComplete = onComplete;
    }

    public void onSuccess(Object value) {
        callbacks.onSuccess.b(value);
        onComplete.run();
    }

    public void onError(Object error) {
        callbacks.onError.b(error);
        onError.b(error);
    }
}
