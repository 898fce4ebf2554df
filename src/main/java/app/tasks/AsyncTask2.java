package app.tasks;

import java.util.concurrent.Callable;

import app.analytics.task.CallbackObserver;
import app.observers.ConsumerPair;
import app.reactive.Disposable;

/**
 * Runs one background task (a Callable) on a scheduler and hands its result to the success
 * callback, or its failure to the error callbacks, on the scheduler's thread.
 */
public class AsyncTask2 implements Disposable {
    private final Callable task;
    private ih.f_2 scheduler;
    private mh.a_2 errorHook;

    public AsyncTask2(Callable task) {
        this.task = task;
    }

    public AsyncTask2 subscribeOn(ih.f_2 scheduler) {
        this.scheduler = scheduler;
        return this;
    }

    /** The failure goes to onError before any subscriber's own error callback. */
    public AsyncTask2 doOnError(mh.a_2 onError) {
        this.errorHook = onError;
        return this;
    }

    public void subscribe(mh.a_2 onSuccess) {
        run(onSuccess, null);
    }

    public void subscribe(ConsumerPair observer) {
        run(observer.onSuccess, observer.onError);
    }

    @Override
    public void subscribeObserver(CallbackObserver observer) {
        run(observer::onSuccess, observer::onError);
    }

    private void run(mh.a_2 onSuccess, mh.a_2 onError) {
        Runnable work = () -> {
            Object result;
            try {
                result = task.call();
            } catch (Throwable error) {
                if (errorHook != null) {
                    errorHook.b(error);
                }
                if (onError != null) {
                    onError.b(error);
                }
                return;
            }
            onSuccess.b(result);
        };
        if (scheduler != null) {
            scheduler.schedule(work);
        } else {
            work.run();
        }
    }
}
