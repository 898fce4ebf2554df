package callbacks;

import rx.functions.Action1;

/**
 * An observer of the bus's event streams: {@code subscribe(listener, ...)} hands each event to
 * {@link #onResult}; when the listener is given as a stream's error end, the Throwable goes to
 * {@link #onError}, which ignores it unless overridden.
 */
public interface CompletionListener extends Action1<Object> {

    void onResult(Object value);

    default void onError(Object error) {
    }

    @Override
    default void call(Object value) {
        if (value instanceof Throwable) {
            onError(value);
        } else {
            onResult(value);
        }
    }
}
