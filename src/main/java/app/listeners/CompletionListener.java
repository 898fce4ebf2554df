package app.listeners;

import rx.functions.Action1;

/**
 * An observer of the bus's event streams: {@code subscribe(listener, ...)} hands each event to
 * {@link #onComplete}.
 */
public interface CompletionListener extends Action1<Object> {

    void onComplete(Object event);

    @Override
    default void call(Object event) {
        onComplete(event);
    }
}
