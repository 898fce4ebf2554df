// Stand-in for an event subscription record under a renamed name: its channel takes observers.
package app.events;

public class EventData {
    public Channel channel;

    public interface Channel {
        void attach(Object observer);
    }
}
