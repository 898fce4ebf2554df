package app.core;

/**
 * Builder of a ClientEventMessage: the event records (EventMessage) are added one by one.
 */
public final class ClientEventBuilder extends GeneratedBuilder {

    public ClientEventBuilder(ClientEventMessage defaultInstance) {
        super(defaultInstance);
    }

    /** Adds the record built so far by the given builder. */
    public final void addEvent(RecordBuilder event) {
        ensureMutable();
        ClientEventMessage.addUserProperty((ClientEventMessage) message, (EventMessage) event.build());
    }
}
