package listener;

/** An event-bus subscriber (app.media3.MultiHost): each event is handed to onEvent. */
public interface EventListener extends rx.functions.Action1<Object> {
    void onEvent(Object event);

    @Override
    default void call(Object event) {
        onEvent(event);
    }
}
