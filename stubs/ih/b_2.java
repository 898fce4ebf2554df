// Stand-in for RxJava 3's Single (RxJava 3 is not served here), as the app's background tasks use it:
// f(scheduler) subscribeOn, b(scheduler) observeOn, a(consumer) doOnError, d(consumer) subscribe with an
// onSuccess consumer, c(observer) subscribe with a qh.c_2 observer. Subscribing runs the source once on the
// subscribeOn scheduler (or the calling thread) and hands the value or the failure to the callbacks, on
// the observeOn scheduler when one is set.
package ih;

public abstract class b_2 {
    private f_2 subscribeScheduler;
    private f_2 observeScheduler;
    private mh.a_2 errorHook;

    /** Produces the value; a thrown exception is the failure. */
    protected abstract Object produce() throws Exception;

    public final b_2 f(f_2 scheduler) {
        this.subscribeScheduler = scheduler;
        return this;
    }

    public final b_2 b(f_2 scheduler) {
        this.observeScheduler = scheduler;
        return this;
    }

    public final b_2 a(mh.a_2 onError) {
        this.errorHook = onError;
        return this;
    }

    public final void d(mh.a_2 onSuccess) {
        subscribe(onSuccess, null);
    }

    public final void c(qh.c_2 observer) {
        subscribe(observer.onSuccess, observer.onError);
    }

    private void subscribe(mh.a_2 onSuccess, mh.a_2 onError) {
        Runnable work = () -> {
            Object value;
            try {
                value = produce();
            } catch (Throwable error) {
                deliver(() -> {
                    if (errorHook != null) {
                        errorHook.b(error);
                    }
                    if (onError != null) {
                        onError.b(error);
                    }
                });
                return;
            }
            deliver(() -> onSuccess.b(value));
        };
        if (subscribeScheduler != null) {
            subscribeScheduler.schedule(work);
        } else {
            work.run();
        }
    }

    private void deliver(Runnable result) {
        if (observeScheduler != null) {
            observeScheduler.schedule(result);
        } else {
            result.run();
        }
    }
}
