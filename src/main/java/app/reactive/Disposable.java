package app.reactive;

import app.analytics.task.CallbackObserver;

/** A background task that an observer can be subscribed to. */
public interface Disposable {
    void subscribeObserver(CallbackObserver observer);
}
