package app.events;

import rx.functions.Action1;

/**
 * An observer of the app's event streams: {@code subscribe(listener, ...)} hands each event to
 * {@link #onActionEvent}. Implementers that serve other roles ignore the events.
 */
public interface CompletionListener extends Action1<Object> {

    default void onActionEvent(Object event) {
    }

    @Override
    default void call(Object event) {
        onActionEvent(event);
    }
}
