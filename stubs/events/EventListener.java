// Stand-in for a library event listener interface (an event and a done signal); both are ignored
// unless overridden.
package events;

public interface EventListener {
    default void onEvent(Object event) {
    }

    default void onDone() {
    }
}
