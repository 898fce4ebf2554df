// Stand-in for RxJava 3's Single.fromCallable: runs the callable on subscribe and hands the result
// or error to the consumer pair.
package app.reactive.ops;

import java.util.concurrent.Callable;

import app.reactive.Source;
import app.reactive.observers.ConsumerPair;

public final class CallableSource extends Source {
    public final Callable callable;

    public CallableSource(Callable callable) {
        this.callable = callable;
    }

    @Override
    public void subscribe(Object observer) {
        ConsumerPair pair = (ConsumerPair) observer;
        Object result;
        try {
            result = callable.call();
        } catch (Throwable t) {
            pair.onError(t);
            return;
        }
        pair.onSuccess(result);
    }
}
